/*
 * Tests MainActivity's folder list. Each test adds video files with sizes to folders under a
 * temporary directory through MediaRows, opens the activity and idles the main looper so the rows
 * are loaded, then reads adapter rows, taps a folder, or uses MediaRows.choose to pick a menu item
 * and works the dialog it shows, checking rows, files and MediaRows.count.
 */
package znj.tune.videoplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import java.io.File;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import znj.tune.videoplayer.R;

@RunWith(RobolectricTestRunner.class)
public class FolderListTest {
    /**
     * TemporaryFolder gives each test a fresh root and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    @Rule
    public MediaRows media = new MediaRows();

    private File camera;
    private File movies;
    private MainActivity activity;

    @Before
    public void setUp() {
        camera = new File(tmp.getRoot(), "Camera");
        movies = new File(tmp.getRoot(), "Movies");
    }

    private ListView open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs work posted to the main looper before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.listview);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String row(ListView list, int position, int id) {
        // Passing null as the old view makes the adapter build a fresh row each call.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private ListView twoFolders() throws Exception {
        MediaRows.add(camera, "c.mp4", 500, 1000);
        MediaRows.add(movies, "a.mp4", 1000, 1000);
        MediaRows.add(movies, "b.mp4", 2000, 1000);
        return open();
    }

    @Test
    public void listsFoldersAndOpensTheTappedOne() throws Exception {
        ListView list = twoFolders();

        assertEquals(2, list.getCount());
        assertEquals("Camera", row(list, 0, R.id.row_name));
        assertEquals("Videos: 1", row(list, 0, R.id.row_count));
        // 500 bytes is below 1 KiB and shown in bytes; Movies holds 1000 + 2000 = 3000 bytes,
        // 3000/1024 ≈ 2.93, shown as "2.9 KiB".
        assertEquals("500 B", row(list, 0, R.id.row_size));
        assertEquals("Movies", row(list, 1, R.id.row_name));
        assertEquals("Videos: 2", row(list, 1, R.id.row_count));
        assertEquals("2.9 KiB", row(list, 1, R.id.row_size));

        // Tapping the Movies row starts VideoActivity with its path and name extras and finishes
        // MainActivity.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(movies.getPath(), started.getStringExtra("path"));
        assertEquals("Movies", started.getStringExtra("name"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailsOfOneFolderOrOfSeveral() throws Exception {
        ListView list = twoFolders();

        MediaRows.choose(list, R.id.menu_details, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Movies", text(dialog, R.id.folder_name));
        assertEquals(movies.getPath(), text(dialog, R.id.folder_path));
        assertEquals("2", text(dialog, R.id.total_videos));
        assertEquals("2.9 KiB", text(dialog, R.id.size));
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());

        MediaRows.choose(list, R.id.menu_details, 0);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("2", text(dialog, R.id.total_selected));
        // This second dialog reports 2 selected and the combined 3500 bytes, 3500/1024 ≈ 3.42,
        // shown as "3.4 KiB".
        assertEquals("3.4 KiB", text(dialog, R.id.video_size));
    }

    @Test
    public void confirmedDeleteRemovesTheFoldersVideosAndRows() throws Exception {
        ListView list = twoFolders();

        MediaRows.choose(list, R.id.menu_delete, 1);
        // OK confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // The rows stay until the main thread takes them out and tells the list.
        assertEquals(2, list.getAdapter().getCount());
        shadowOf(Looper.getMainLooper()).idle();

        // After idling only Camera is left, and only c.mp4 is still on disk.
        assertEquals(1, list.getCount());
        assertEquals("Camera", row(list, 0, R.id.row_name));
        assertFalse(new File(movies, "a.mp4").exists());
        assertFalse(new File(movies, "b.mp4").exists());
        assertTrue(new File(camera, "c.mp4").exists());
        // One media row remains, the one for c.mp4.
        assertEquals(1, MediaRows.count());
    }

    @Test
    public void cancelledDeleteRemovesNothing() throws Exception {
        ListView list = twoFolders();

        MediaRows.choose(list, R.id.menu_delete, 1);
        // Cancel leaves both rows, the files and all three media rows.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, list.getCount());
        assertTrue(new File(movies, "a.mp4").exists());
        assertEquals(3, MediaRows.count());
    }

    @Test
    public void noVideosListsNoFolders() {
        // With no media rows added, no folders are listed.
        ListView list = open();
        assertEquals(0, list.getCount());
    }
}
