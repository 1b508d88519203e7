package znj.tune.videoplayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static znj.tune.videoplayer.AppLauncher.finishTasks;
import static znj.tune.videoplayer.AppLauncher.grid;

import adservice.AdService;
import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import znj.tune.videoplayer.Activity.MainActivity;

/** The start screen with the ad service stand-in answering; the ad SDK stand-ins fill no ad. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class StartScreenTest {
    /**
     * The package name the app sends to the service; the service leaves it out of the promoted
     * list and counts downloads and clicks under it.
     */
    private static final String APP = "znj.tune.videoplayer";
    /**
     * JUnit builds a new test instance per test, so every test starts with zeroed counters.
     */
    private AdService service = new AdService();

    @Before
    public void startService() throws Exception {
        service.start();
    }

    @After
    public void stopService() {
        // withTheServiceDownTheScreensOpenWithoutGrid stops the service itself and sets this field
        // to null, so it is not stopped twice.
        if (service != null) {
            service.stop();
        }
    }

    private static Start_Activity launch() throws InterruptedException {
        Start_Activity activity = Robolectric.buildActivity(Start_Activity.class).setup().get();
        // Without this wait the grid, the download post and the permission request may not have
        // happened yet.
        finishTasks();
        return activity;
    }

    private static String started(ShadowActivity activity) {
        Intent intent = activity.getNextStartedActivity();
        // Explicit intents give their class name; store and web links are implicit VIEW intents,
        // so their data URI is returned instead.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void showsThePromotedAppsAndStartOpensTheFolderList() throws Exception {
        Start_Activity activity = launch();
        // Polls the main looper up to 100 times until every row's icon is set, so the icon checks
        // below don't see a null drawable.
        RecyclerView grid = grid(activity);

        // The first 12 of the service's apps, the asking app left out, each with its icon.
        String[] names = new String[grid.getChildCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) grid.getChildAt(i).findViewById(R.id.title)).getText().toString();
        }
        assertArrayEquals(("Red Notes,Green Maps,Blue Weather,Orange Radio,Purple Puzzle,Teal Tasks,Red Camera,"
                + "Green Garden,Blue Books,Orange Recipes,Purple Piano,Teal Tides").split(","), names);
        // Each value is the top-left pixel of the decoded icon as ARGB, with full alpha in the top
        // byte, so it matches the PNG the service sent for that row.
        assertEquals(0xffd32f2f, icon(grid, 0));
        assertEquals(0xff388e3c, icon(grid, 1));
        // Each of the three load tasks shows the grid; it is there once.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adView)).getChildCount());

        // The interstitial found no fill, so Start goes straight on.
        activity.findViewById(R.id.lin_start).performClick();
        assertEquals(MainActivity.class.getName(), started(shadowOf(activity)));
    }

    private static int icon(RecyclerView grid, int position) {
        ImageView icon = grid.getChildAt(position).findViewById(R.id.icon);
        return ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void tappingAPromotedAppOpensItsStorePageAndCountsTheClick() throws Exception {
        Start_Activity activity = launch();
        // Row 1 is Green Maps; the second finishTasks lets work that the click queued on the
        // serial executor end, so the click is counted before clicks() reads it.
        grid(activity).getChildAt(1).performClick();
        finishTasks();

        assertEquals("market://details?id=example.promoted.greenmaps", started(shadowOf(activity)));
        // The service keys a click by the sending package, the clicked package and the ad type the
        // app sent, here "1".
        assertEquals(1, service.clicks(APP, "example.promoted.greenmaps", "1"));
    }

    @Test
    public void moreOpensTheStorePageOrElseTheWebPage() throws Exception {
        Start_Activity activity = launch();
        activity.findViewById(R.id.more).performClick();
        // Robolectric by default records a started intent without checking that any app can take
        // it, so the market link is what the app tries first.
        assertEquals("market://details?id=" + APP, started(shadowOf(activity)));

        // Without a store app only a browser takes the page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("example.browser", "example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        // The only registered handler takes http VIEW intents, so the web address is the one that
        // goes through.
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        activity.findViewById(R.id.more).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=" + APP, started(shadowOf(activity)));
    }

    @Test
    public void asksForStorageAndCameraUntilBothAreGranted() throws Exception {
        String[] both = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        ShadowActivity.PermissionsRequest request = shadowOf(launch()).getLastRequestedPermission();
        assertArrayEquals(both, request.requestedPermissions);
        // Both permissions are asked for together under request code 1.
        assertEquals(1, request.requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Having only one of the two granted still makes the screen ask for both.
        assertArrayEquals(both, shadowOf(launch()).getLastRequestedPermission().requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(both);
        // With both granted the screen asks for nothing.
        assertNull(shadowOf(launch()).getLastRequestedPermission());
    }

    @Test
    public void onlyTheFirstLaunchPostsTheDownloadCount() throws Exception {
        launch();
        assertEquals(1, service.downloads(APP));
        launch();
        // The second launch in the same test posts nothing new, so what the first launch recorded
        // survives into the next activity.
        assertEquals(1, service.downloads(APP));
    }

    @Test
    public void withTheServiceDownTheScreensOpenWithoutGrid() throws Exception {
        service.stop();
        // Nulled so @After skips stopping it again.
        service = null;
        // What an earlier start in this process loaded.
        Start_Activity.AdData.setExtraAds(new ArrayList<Start_Activity.AdData>());
        // With the service down and the shared list emptied, the load gives no apps.
        Start_Activity activity = launch();

        // No grid view was added to the ad container.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.adView)).getChildCount());
        assertTrue(activity.findViewById(R.id.lin_start).isShown());

        activity.onBackPressed();
        AdViewExit exit = Robolectric.buildActivity(AdViewExit.class, shadowOf(activity).getNextStartedActivity())
                .setup().get();
        // The exit screen also shows no grid when there are no apps.
        assertNull(exit.findViewById(R.id.ad_recycle_view));
        exit.findViewById(R.id.btn_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming on the exit screen finishes the start screen once the main looper has run
        // what the click posted.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOpensTheExitScreenWithThePromotedAppsWhoseConfirmClosesTheApp() throws Exception {
        Start_Activity activity = launch();
        activity.onBackPressed();
        Intent exit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdViewExit.class.getName(), exit.getComponent().getClassName());

        // Two exit screens are built from the same intent: this one is cancelled and the one at
        // the end is confirmed.
        AdViewExit cancelled = Robolectric.buildActivity(AdViewExit.class, exit).setup().get();
        RecyclerView apps = grid(cancelled);
        assertEquals("Red Notes", ((TextView) apps.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Green Maps", ((TextView) apps.getChildAt(1).findViewById(R.id.title)).getText().toString());
        assertEquals(0xff388e3c, icon(apps, 1));
        apps.getChildAt(1).performClick();
        // Promoted apps on the exit screen open the same store link as on the start screen.
        assertEquals("market://details?id=example.promoted.greenmaps", started(shadowOf(cancelled)));

        cancelled.findViewById(R.id.btn_no).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled.isFinishing());
        // No closes only the exit screen and leaves the start screen running.
        assertFalse(activity.isFinishing());

        AdViewExit confirmed = Robolectric.buildActivity(AdViewExit.class, exit).setup().get();
        confirmed.findViewById(R.id.btn_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed.isFinishing());
        // Yes closes the exit screen and the start screen together.
        assertTrue(activity.isFinishing());
    }
}
