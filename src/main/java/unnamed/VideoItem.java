package unnamed;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One media-store video row. Serializable because the whole list travels to the player in an
 * intent.
 */
public class VideoItem implements Serializable {
    private final String path;
    private final String title;
    private final String displayName;
    private final long dateAdded;
    private final String mimeType;
    private final String resolution;
    private final long duration;
    private final long size;

    /**
     * dateAdded is in seconds and duration in milliseconds, as the media store keeps them.
     */
    VideoItem(String path, String title, String displayName, long dateAdded, String mimeType,
              String resolution, long duration, long size) {
        this.path = path;
        this.title = title;
        this.displayName = displayName;
        this.dateAdded = dateAdded;
        this.mimeType = mimeType;
        this.resolution = resolution;
        this.duration = duration;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDateAdded() {
        // The media store keeps seconds and Date wants milliseconds, so 1500000000 becomes
        // 1500000000000. The text follows the device's default locale and time zone.
        return DateFormat.getDateTimeInstance().format(new Date(dateAdded * 1000));
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getResolution() {
        return resolution;
    }

    /**
     * Minutes and seconds, with hours in front only when there are any: 1:05, 1:02:03.
     */
    public String getDuration() {
        // Integer division drops the leftover milliseconds, so 65999 ms is 65 s and shows as
        // "1:05".
        long seconds = duration / 1000;
        if (seconds >= 3600) {
            // seconds / 60 % 60 is the minutes within the hour: 3723 s gives 1:02:03.
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        // Locale.US keeps the digits ASCII whatever the device language is.
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    public long getSize() {
        return size;
    }

    public String getFormattedSize() {
        return SizeUtils.formatSize(size, false);
    }
}
