package znj.tune.videoplayer.Activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.MediaStore.Video.Media;
import android.view.ActionMode;
import android.widget.AbsListView;
import android.widget.ListView;
import com.android.providers.media.MediaProvider;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

/** What the lists' tests share: the device's media store with its scanner, and the list's action mode. */
final class MediaRows extends ExternalResource {
    /**
     * Registered fresh in each before() and shut down in after(), so rows added in one test are
     * not seen by the next.
     */
    private MediaProvider provider;

    /** Registers the media store and runs the screens' AsyncTasks at once (their results still wait for the looper). */
    @Override
    protected void before() {
        provider = Robolectric.setupContentProvider(MediaProvider.class, "media");
        // Background work now runs on the calling thread, but onPostExecute is still posted, so
        // tests must idle the main looper to see results.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Override
    protected void after() {
        provider.shutdown();
    }

    /** Writes a video file of the given size and adds its row, as the media scanner would. */
    static File add(File folder, String name, int bytes, long durationMs) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        Files.write(file.toPath(), new byte[bytes]);
        ContentValues row = new ContentValues();
        row.put(Media.DATA, file.getPath());
        // The name needs a dot: without one lastIndexOf gives -1 and substring throws.
        row.put(Media.TITLE, name.substring(0, name.lastIndexOf('.')));
        row.put(Media.DISPLAY_NAME, name);
        row.put(Media.DATE_ADDED, 1700000000L);
        row.put(Media.MIME_TYPE, "video/mp4");
        row.put(Media.RESOLUTION, "640x360");
        row.put(Media.DURATION, durationMs);
        // Taken from the file just written, so it equals bytes; 1000 shows as "1000 B".
        row.put(Media.SIZE, file.length());
        RuntimeEnvironment.getApplication().getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, row);
        return file;
    }

    static int count() {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return c.getCount();
        }
    }

    /** Checks the rows, which starts the list's action mode, then picks a menu item of that mode. */
    static void choose(ListView list, int itemId, int... positions) {
        for (int position : positions) {
            list.setItemChecked(position, true);
        }
        // With no positions nothing is checked, the mode never starts and this is null, so the
        // call below throws.
        ActionMode mode = ReflectionHelpers.getField(list, "mChoiceActionMode");
        AbsListView.MultiChoiceModeListener callback = ReflectionHelpers.getField(list, "mMultiChoiceModeCallback");
        // itemId must be in the mode's menu, or findItem gives null.
        callback.onActionItemClicked(mode, mode.getMenu().findItem(itemId));
    }
}
