package unnamed;

import java.util.Locale;

/**
 * Readable file sizes. si picks decimal steps (1000, kB, MB) over binary ones (1024, KiB, MiB).
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    public static String formatSize(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        // exp counts whole unit steps. 1536 bytes in binary gives exp 1 and "1.5 KiB".
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), prefix);
    }
}
