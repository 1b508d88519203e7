#!/usr/bin/env bash
# Maven puts no AAR on a classpath: this unpacks the support libraries' AARs into the class
# folders and lets Debian's aapt merge their resources with the app's, writing R and the
# resource apk that Robolectric reads.
set -euo pipefail
out=$1
base=$(cd "$(dirname "$0")/.." && pwd)
x=$out/aar/x
rm -rf "$x" "$out/generated-sources/r"
mkdir -p "$x" "$out/classes" "$out/test-classes" "$out/generated-sources/r"

res_args=()
packages=()
for aar in "$out"/aar/all/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$x/$name"
    if [ -f "$out/aar/main/$name.aar" ]; then dest=$out/classes; else dest=$out/test-classes; fi
    for jar in "$x/$name"/classes.jar "$x/$name"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
    done
    [ "$dest" = "$out/classes" ] || continue
    [ -d "$x/$name/res" ] && res_args+=(-S "$x/$name/res")
    if [ -s "$x/$name/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/$name/AndroidManifest.xml" | head -n 1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S "$base/src/main/res" "${res_args[@]}" \
    -J "$out/generated-sources/r" \
    --extra-packages "$extra" \
    -F "$out/resources.ap_"
