/*
 * Tests the video list screen against an in-memory media store: setUp adds four video rows through
 * the MediaRows rule, and each test opens VideoActivity with or without a folder and then reads
 * the list, its dialogs or the intents it started. open() runs the activity's lifecycle and then
 * idles the main looper, because the screen's AsyncTasks run inline but their results only arrive
 * through the looper. Actions on checked rows go through MediaRows.choose, which reaches the
 * list's multi-choice action mode. The write-settings app-op is set before opening wherever a
 * tap's outcome depends on it.
 */
package znj.tune.videoplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;
import java.io.File;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import unnamed.VideoItem;
import znj.tune.videoplayer.R;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    @Rule
    public MediaRows media = new MediaRows();

    /**
     * The folder passed as the "path" extra, also used to build the expected file paths in
     * assertions.
     */
    private File movies;
    private VideoActivity activity;
    private ListView list;

    /** Two folders, one holding a subfolder: Movies/a, Movies/b, Movies/Clips/d, Camera/c. */
    @Before
    public void setUp() throws Exception {
        movies = new File(tmp.getRoot(), "Movies");
        MediaRows.add(movies, "a.mp4", 1000, 65000);
        // 3723000 ms is 3723 s, which is 1 h 2 min 3 s and is shown as "1:02:03"; a's 65000 ms is
        // shown as "1:05".
        MediaRows.add(movies, "b.mp4", 2000, 3723000);
        // d lies one folder deeper, and the Movies list counts only a and b, so subfolder videos
        // are left out there while the all-videos list shows all four.
        MediaRows.add(new File(movies, "Clips"), "d.mp4", 700, 1000);
        MediaRows.add(new File(tmp.getRoot(), "Camera"), "c.mp4", 500, 1000);
    }

    /** What the user chose on the write-settings screen. */
    private static void writeSettings(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        // Sets this app's WRITE_SETTINGS mode in the shadow AppOpsManager; tests that never call
        // this keep Robolectric's default mode.
        shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), mode);
    }

    private void open(Intent intent) {
        activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        // Delivers the results that the inline AsyncTasks posted, so the adapter is filled before
        // any assertion reads it.
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.listview);
    }

    private void openMovies() {
        open(new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("path", movies.getPath()).putExtra("name", "Movies"));
    }

    private String row(int position, int id) {
        // Builds a fresh row view from the adapter instead of reading an on-screen child, so the
        // check works without a layout pass.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listsTheFoldersVideosAndPlaysTheTappedOne() {
        // Allowed, so the tap below starts the player rather than the settings request tested in
        // tapWithoutWriteSettingsAsksForIt.
        writeSettings(AppOpsManager.MODE_ALLOWED);
        openMovies();

        assertEquals("Movies", ((TextView) activity.findViewById(R.id.folder_title)).getText().toString());
        assertEquals(2, list.getCount());
        assertEquals("a", row(0, R.id.row_title));
        assertEquals("1:05", row(0, R.id.row_duration));
        assertEquals("1000 B", row(0, R.id.row_size));
        assertEquals("1:02:03", row(1, R.id.row_duration));

        // Position 1 is b; the player gets that index together with the whole list of both rows.
        list.performItemClick(null, 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), started.getComponent().getClassName());
        Bundle info = started.getBundleExtra("video_info");
        assertEquals(1, info.getInt("video_index"));
        List<VideoItem> videos = (List<VideoItem>) info.getSerializable("video_list");
        assertEquals(new File(movies, "b.mp4").getPath(), videos.get(1).getPath());
        assertEquals(2, videos.size());
    }

    @Test
    public void withoutExtrasListsAllVideos() {
        // With no "path" or "name" extra the screen shows every row in the store, from both
        // folders and the subfolder.
        open(new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class));
        assertEquals("All Videos", ((TextView) activity.findViewById(R.id.folder_title)).getText().toString());
        assertEquals(4, list.getCount());
    }

    @Test
    public void backIconOpensTheFolderList() {
        openMovies();
        activity.findViewById(R.id.ic_back).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tapWithoutWriteSettingsAsksForIt() {
        // Refused, so the tap opens the system write-settings screen for this package and expects
        // a result.
        writeSettings(AppOpsManager.MODE_ERRORED);
        openMovies();
        list.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, asked.intent.getAction());
        assertEquals("package:" + activity.getPackageName(), asked.intent.getDataString());
    }

    @Test
    public void detailsOfOneVideoOrOfSeveral() {
        openMovies();

        // Checks row 0, which opens the action mode, then picks Info; one checked row gives the
        // single-video dialog.
        MediaRows.choose(list, R.id.info, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("a", text(dialog, R.id.video_title));
        assertEquals("a.mp4", text(dialog, R.id.video_name));
        assertEquals(new File(movies, "a.mp4").getPath(), text(dialog, R.id.video_path));
        assertEquals("video/mp4", text(dialog, R.id.video_mime));
        assertEquals("640x360", text(dialog, R.id.video_resolution));
        assertEquals("1:05", text(dialog, R.id.video_duration));
        assertEquals("1000 B", text(dialog, R.id.video_size));
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());

        // Row 0 is still checked from the first call, so two rows are selected; their sizes are
        // 1000 + 2000 = 3000 B, and 3000 / 1024 ≈ 2.93, shown as "2.9 KiB".
        MediaRows.choose(list, R.id.info, 1);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("2", text(dialog, R.id.total_selected));
        assertEquals("2.9 KiB", text(dialog, R.id.video_size));
    }

    @Test
    public void confirmedDeleteRemovesTheVideosAndRows() {
        openMovies();

        MediaRows.choose(list, R.id.delete, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // The rows stay until the main thread takes them out and tells the list.
        assertEquals(2, list.getAdapter().getCount());
        // Runs the removal that was posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, list.getCount());
        assertEquals("b", row(0, R.id.row_title));
        assertFalse(new File(movies, "a.mp4").exists());
        // One of the four store rows is gone.
        assertEquals(3, MediaRows.count());
    }
}
