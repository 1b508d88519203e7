package znj.tune.videoplayer;

import static org.robolectric.Shadows.shadowOf;

import adservice.AdService;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.providers.media.MediaProvider;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import znj.tune.videoplayer.Activity.MainActivity;

/**
 * Starts the app in Robolectric, as README's start command does (mvn -q test -Dtest=AppLauncher; its
 * name keeps it out of the test run): the ad service stand-in up, the device's media store
 * registered, the start screen launched and what it shows printed, then Start pressed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AppLauncher {

    @Test
    public void run() throws Exception {
        AdService service = new AdService();
        service.start();
        try {
            // The folder list opened after Start queries this store.
            Robolectric.setupContentProvider(MediaProvider.class, "media");
            Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
            finishTasks();
            RecyclerView grid = grid(start);
            ShadowActivity.PermissionsRequest asked = shadowOf(start).getLastRequestedPermission();
            System.out.println("Start screen: buttons [" + start.findViewById(R.id.lin_start).getContentDescription()
                    + "] [" + start.findViewById(R.id.more).getContentDescription() + "], no ad (the ad SDKs fill none)");
            System.out.println("Permissions asked: " + (asked == null ? "none" : String.join(", ", asked.requestedPermissions)));
            System.out.println("Promoted apps (" + (grid == null ? "no grid" : grid.getChildCount() + ", 3 columns") + "):");
            for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
                ImageView icon = grid.getChildAt(i).findViewById(R.id.icon);
                System.out.printf("  %-16s icon #%06x%n", ((TextView) grid.getChildAt(i).findViewById(R.id.title)).getText(),
                        ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(0, 0) & 0xffffff);
            }
            System.out.println("Download count posted to the ad service: " + service.downloads(start.getPackageName()));

            start.findViewById(R.id.lin_start).performClick();
            Intent next = shadowOf(start).getNextStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            System.out.println("Start -> " + main.getClass().getSimpleName() + " (folder list) opened");
        } finally {
            // Runs even when a step throws, so port 80 is given back for the next run.
            service.stop();
        }
    }

    /** Lets the screen's AsyncTasks end (they run one after another on AsyncTask's serial executor) and delivers their results. */
    static void finishTasks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The serial executor runs this only after every task queued before it has ended.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        // The result is not checked. After 10 s it goes on with whatever has finished.
        done.await(10, TimeUnit.SECONDS);
        // Results of the ended tasks are posted to the main looper. They arrive only on idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The promoted-apps grid once Picasso has put every shown icon in place, or null when there is none. */
    static RecyclerView grid(Activity activity) throws InterruptedException {
        RecyclerView grid = activity.findViewById(R.id.ad_recycle_view);
        // At most 100 rounds, each with 100 ms of looper time and 20 ms of real time for the icon
        // loads. After that the grid is returned as it is.
        for (int wait = 0; grid != null && wait < 100 && !iconsShown(grid); wait++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return grid;
    }

    private static boolean iconsShown(RecyclerView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((ImageView) grid.getChildAt(i).findViewById(R.id.icon)).getDrawable() == null) {
                return false;
            }
        }
        // An empty grid counts as not shown, so the wait goes on until rows appear.
        return grid.getChildCount() > 0;
    }
}
