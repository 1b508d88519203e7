package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size of the current configuration; "pixel" gives pixels, any other unit gives dp.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context, String unit) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // dp is pixels divided by density, then truncated. 1080 px at density 2.625 gives 411 dp.
        return "pixel".equals(unit) ? dm.widthPixels : (int) (dm.widthPixels / dm.density);
    }

    public static int getScreenHeight(Context context, String unit) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return "pixel".equals(unit) ? dm.heightPixels : (int) (dm.heightPixels / dm.density);
    }
}
