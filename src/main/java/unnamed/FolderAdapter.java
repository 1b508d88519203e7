/*
 * Adapts the caller's list of FolderItem for an Android list view, reusing or inflating each row
 * and filling in the name, the video count and the size in binary units. Highlighting is kept
 * apart from the list, in a SparseBooleanArray keyed by row position. setSelected and
 * clearSelection redraw at once. removeFolders edits the shared list in place and leaves notifying
 * to the caller.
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

import java.util.Iterator;
import java.util.List;

import znj.tune.videoplayer.R;

/**
 * Rows of folders with their video count and size; checked rows are highlighted.
 */
public class FolderAdapter extends BaseAdapter {
    private final Context context;
    private final List<FolderItem> folders;
    /**
     * Marks belong to positions, not folders, so they stay where they are when removeFolders
     * shifts rows; clearSelection drops all of them.
     */
    private final SparseBooleanArray selected = new SparseBooleanArray();

    /**
     * Keeps the caller's list itself rather than a copy, so removeFolders also changes what the
     * caller holds.
     */
    public FolderAdapter(Context context, List<FolderItem> folders) {
        this.context = context;
        this.folders = folders;
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public Object getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a row's id changes once rows before it are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the list offers one; inflating with attachToRoot false
        // leaves attaching to the list.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.row_folder, parent, false);
        FolderItem folder = folders.get(position);
        ((TextView) row.findViewById(R.id.row_name)).setText(folder.getName());
        ((TextView) row.findViewById(R.id.row_count)).setText("Videos: " + folder.getVideoCount());
        ((TextView) row.findViewById(R.id.row_size)).setText(SizeUtils.formatSize(folder.getSize(), false));
        // The background is set in both cases because a reused row may still carry another row's
        // highlight.
        row.setBackgroundColor(selected.get(position)
                ? ContextCompat.getColor(context, R.color.selected_row) : Color.TRANSPARENT);
        return row;
    }

    public void setSelected(int position, boolean checked) {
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
    public void removeFolders(List<String> paths) {
        // Removing through the iterator lets the list change while it is walked; each folder costs
        // one scan of paths.
        for (Iterator<FolderItem> it = folders.iterator(); it.hasNext(); ) {
            if (paths.contains(it.next().getPath())) {
                it.remove();
            }
        }
    }
}
