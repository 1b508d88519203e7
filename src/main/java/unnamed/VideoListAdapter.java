/*
 * Feeds a list view from a list of VideoItem rows held by reference, filling each row's title,
 * duration and size and tinting rows whose position is marked in a sparse selection map.
 * setItemSelected and clearSelection change that map and redraw at once, while removeVideos
 * shrinks the shared list and leaves the redraw to the caller.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import znj.tune.videoplayer.R;

/**
 * Rows of videos with title, duration and size; checked rows are highlighted.
 */
public class VideoListAdapter extends BaseAdapter {
    private final Context context;
    private final List<VideoItem> videos;
    /**
     * Keyed by row position; a position that was never put reads as false, so unmarked rows stay
     * transparent.
     */
    private final SparseBooleanArray selected = new SparseBooleanArray();

    public VideoListAdapter(Context context, List<VideoItem> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a video only while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row from the list view is reused and a new one is inflated only when none is
        // handed in; every text and the background are set below, so nothing from the row's
        // previous video stays.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.row_video, parent, false);
        VideoItem video = videos.get(position);
        ((TextView) row.findViewById(R.id.row_title)).setText(video.getTitle());
        ((TextView) row.findViewById(R.id.row_duration)).setText(video.getDuration());
        ((TextView) row.findViewById(R.id.row_size)).setText(video.getFormattedSize());
        // Both branches set a color, because a recycled row that was highlighted would otherwise
        // keep its tint.
        row.setBackgroundColor(selected.get(position)
                ? ContextCompat.getColor(context, R.color.selected_row) : Color.TRANSPARENT);
        return row;
    }

    public void setItemSelected(int position, boolean checked) {
        selected.put(position, checked);
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selected.clear();
        notifyDataSetChanged();
    }

    /**
     * Drops the rows without notifying: the caller does that on the main thread.
     */
    public void removeVideos(List<VideoItem> removed) {
        // removeAll drops each row equal to one in removed, and VideoItem does not override
        // equals, so rows match by identity.
        videos.removeAll(removed);
    }
}
