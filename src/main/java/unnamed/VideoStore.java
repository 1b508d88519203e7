/*
 * Queries the external video table of the media store through the content resolver and turns each
 * cursor row into a VideoItem. getAllVideos and getVideosInFolder both go through one path-sorted
 * query, and deleteVideos removes the file and then its media-store row for each item.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and deletes video rows of the device's media store.
 */
public class VideoStore {
    /**
     * This order fixes the cursor indexes that query reads, 0 for the path through 7 for the size,
     * so any insert or reorder here must be mirrored there.
     */
    private static final String[] COLUMNS = {
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.RESOLUTION,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE
    };

    private final ContentResolver resolver;

    public VideoStore(Context context) {
        resolver = context.getContentResolver();
    }

    public List<VideoItem> getAllVideos() {
        return query(null, null);
    }

    /**
     * Only the videos directly in path: the LIKE also matches subfolders, which are dropped here.
     */
    public List<VideoItem> getVideosInFolder(String path) {
        // For path /sdcard/Movies the pattern is /sdcard/Movies/%, which also matches
        // /sdcard/Movies/old/a.mp4; the loop keeps a video only when its parent folder is exactly
        // path.
        List<VideoItem> videos = query(MediaStore.Video.Media.DATA + " LIKE ?", new String[]{path + "/%"});
        List<VideoItem> direct = new ArrayList<>();
        for (VideoItem video : videos) {
            if (new File(video.getPath()).getParent().equals(path)) {
                direct.add(video);
            }
        }
        return direct;
    }

    public void deleteVideos(List<VideoItem> videos) {
        for (VideoItem video : videos) {
            new File(video.getPath()).delete();
            // Each row is matched back by its path in the DATA column.
            resolver.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Video.Media.DATA + " = ?", new String[]{video.getPath()});
        }
    }

    /**
     * Sorted by path, so the videos of one folder come together and in name order.
     */
    private List<VideoItem> query(String selection, String[] args) {
        List<VideoItem> videos = new ArrayList<>();
        Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, COLUMNS, selection, args,
                MediaStore.Video.Media.DATA);
        // A null cursor gives an empty list rather than an exception.
        if (cursor == null) {
            return videos;
        }
        try {
            while (cursor.moveToNext()) {
                videos.add(new VideoItem(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getLong(3), cursor.getString(4), cursor.getString(5), cursor.getLong(6),
                        cursor.getLong(7)));
            }
        } finally {
            // Closed in finally so a failing read still releases the cursor.
            cursor.close();
        }
        return videos;
    }
}
