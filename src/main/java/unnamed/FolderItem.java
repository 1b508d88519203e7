package unnamed;

/**
 * A folder that holds videos, with their count and summed size in bytes.
 */
public class FolderItem {
    private final String path;
    private final String name;
    private int videoCount;
    private long size;

    FolderItem(String path, String name) {
        this.path = path;
        this.name = name;
    }

    /**
     * The only way counts and sizes change, and they only grow. Each scan makes new items.
     */
    void addVideo(VideoItem video) {
        videoCount++;
        size += video.getSize();
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public long getSize() {
        return size;
    }
}
