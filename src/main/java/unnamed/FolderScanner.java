package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups the media store's videos by the folder that directly holds them.
 */
public class FolderScanner {
    private final VideoStore store;
    /**
     * Each scan replaces this list with a new one, and this class never changes it in place. Lists
     * handed out earlier keep the old folders.
     */
    private List<FolderItem> folders = new ArrayList<>();

    public FolderScanner(Context context) {
        store = new VideoStore(context);
    }

    public void scan() {
        // Videos come sorted by path, so folders keep that order.
        Map<String, FolderItem> byPath = new LinkedHashMap<>();
        for (VideoItem video : store.getAllVideos()) {
            // Grouped by direct parent only, so a video in a subfolder counts toward that
            // subfolder and not its ancestors.
            File folder = new File(video.getPath()).getParentFile();
            FolderItem item = byPath.get(folder.getPath());
            if (item == null) {
                item = new FolderItem(folder.getPath(), folder.getName());
                byPath.put(folder.getPath(), item);
            }
            item.addVideo(video);
        }
        folders = new ArrayList<>(byPath.values());
    }

    public List<FolderItem> getFolders() {
        return folders;
    }

    /**
     * Deletes the videos (files and rows) the folders hold directly; the folders themselves stay.
     */
    public void deleteFolders(List<String> paths) {
        for (String path : paths) {
            store.deleteVideos(store.getVideosInFolder(path));
        }
    }
}
