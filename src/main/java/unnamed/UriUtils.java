package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * The player opens the file in its own process, so a plain file URI is enough.
 */
public final class UriUtils {

    private UriUtils() {
    }

    public static Uri getUriForFile(Context context, File file) {
        // A file scheme URI built from the file's path alone.
        return Uri.fromFile(file);
    }
}
