package znj.tune.videoplayer.VideoPlayer;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Sizes are width x height in pixels; the screens are mdpi, so dp are pixels. */
@RunWith(RobolectricTestRunner.class)
public class ResizeSurfaceViewTest {
    /**
     * Runs before the constructor body, which gives the view a parent.
     */
    private final ResizeSurfaceView view = new ResizeSurfaceView(RuntimeEnvironment.getApplication());

    public ResizeSurfaceViewTest() {
        // Only a view with layout params can be resized. The 1x1 start size is replaced by each
        // layout.
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(view, new FrameLayout.LayoutParams(1, 1));
    }

    private String size() {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        return lp.width + "x" + lp.height;
    }

    private String layout(float displayWidth, float displayHeight, int videoWidth, int videoHeight, String option) {
        view.applyLayout(displayWidth, displayHeight, videoWidth, videoHeight, option);
        return size();
    }

    private String zoom(String option, String type) {
        view.stepZoom(360, 640, 640, 360, option, type);
        return size();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-port")
    public void portraitScreenFitsCropsAndStretches() {
        // 360 * 720 / 1280 = 202.5, cut to 202.
        assertEquals("360x202", layout(360, 640, 1280, 720, "Fit Screen"));
        // Too tall when fitted by width: fitted by height instead.
        assertEquals("177x100", layout(360, 100, 1280, 720, "Fit Screen"));
        // Crop fills the height: 640 * 1280 / 720 = 1137.7, cut to 1137.
        assertEquals("1137x640", layout(360, 640, 1280, 720, "Crop"));
        // 300 * 1280 / 720 = 533.3, cut to 533.
        assertEquals("300x533", layout(300, 640, 720, 1280, "Fit Screen"));
        assertEquals("360x640", layout(360, 320, 720, 1280, "Crop"));
        // Stretch takes the screen's 360x640 whatever display size is passed.
        assertEquals("360x640", layout(100, 100, 1280, 720, "Stretch"));
        // No video size: nothing to lay out.
        assertEquals("0x0", layout(360, 640, 0, 720, "Fit Screen"));
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void landscapeScreenFitsAndCrops() {
        // A wide video fills the height when its frame is at least that tall ...
        assertEquals("640x360", layout(640, 360, 1280, 720, "Fit Screen"));
        // ... else the width when the fitted height stays inside the screen ...
        assertEquals("640x320", layout(640, 360, 400, 200, "Fit Screen"));
        // ... else both move by the overflow.
        assertEquals("520x300", layout(640, 360, 400, 300, "Fit Screen"));
        assertEquals("760x380", layout(640, 360, 1000, 500, "Crop"));
        // 360 * 720 / 1280 = 202.5, cut to 202.
        assertEquals("202x360", layout(640, 360, 720, 1280, "Fit Screen"));
        assertEquals("640x1137", layout(640, 360, 720, 1280, "Crop"));
        // A square video fits the screen height: 360x360.
        assertEquals("360x360", layout(640, 360, 500, 500, "Fit Screen"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-port")
    public void zoomStepsSixtyPixelsWithinTheLimits() {
        view.applyLayout(360, 640, 640, 360, "Fit Screen");
        // Limits not computed yet: every step is out of range.
        assertEquals("360x202", zoom("Fit Screen", "z_in"));

        view.computeZoomLimits(640, 360);
        // One step adds 60 to the width. The height keeps the video's shape: 420 * 360 / 640 =
        // 236.25, cut to 236.
        assertEquals("420x236", zoom("Fit Screen", "z_in"));
        assertEquals(174, view.getZoomPercentage());
        // 420 to 360, 300 and 240. The step to 180 would go below 213, so it is refused and the
        // size stays 240.
        for (int i = 0; i < 5; i++)
            zoom("Fit Screen", "z_out");
        // Down to a third of the video's width (213); the "100%" size is 240x135.
        assertEquals("240x135", size());
        assertEquals(100, view.getZoomPercentage());
        // Steps stop at 4500, since one more (4560) would pass 4551. The height is 4500 * 360 /
        // 640 = 2531.
        for (int i = 0; i < 80; i++)
            zoom("Fit Screen", "z_in");
        // Up to four screen heights (2560) or the width that goes with them (4551).
        assertEquals("4500x2531", size());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-port")
    public void stretchStepsOnceFromTheStretchedSizeThenFromTheCurrentOne() {
        view.applyLayout(360, 640, 640, 360, "Stretch");
        view.computeZoomLimits(640, 360);
        // The first step grows the stretched height and gives the width the video's shape.
        assertEquals("1244x700", zoom("Stretch", "z_in"));
        // Now from the current size: 1244 + 60 = 1304, and 1304 * 360 / 640 = 733.5, cut to 733.
        assertEquals("1304x733", zoom("Stretch", "z_in"));
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void landscapeZoomStepsTheWidth() {
        view.applyLayout(640, 360, 640, 360, "Fit Screen");
        view.computeZoomLimits(640, 360);
        view.stepZoom(640, 360, 640, 360, "Fit Screen", "z_in");
        // 640 + 60 = 700 wide, and 700 * 360 / 640 = 393.75, cut to 393.
        assertEquals("700x393", size());
        assertEquals(218, view.getZoomPercentage());
    }
}
