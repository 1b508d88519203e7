/*
 * Lists the device's video folders and lets the user open one, or multi-select folders to delete
 * them or view their details. LoadFoldersTask scans on a background thread and fills `folders`. On
 * the main thread it then builds the FolderAdapter that every later step reads. A tap opens
 * VideoActivity for the tapped folder. In the list's modal multi-choice mode, MultiChoiceListener
 * keeps `selectedPaths` and `selectedFolders` in step with the checked rows. The delete and
 * details actions in the action mode menu read those two lists, and DeleteFoldersTask deletes the
 * folders and then removes their rows.
 */
package znj.tune.videoplayer.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.FolderAdapter;
import unnamed.FolderItem;
import unnamed.SizeUtils;
import unnamed.FolderScanner;

import znj.tune.videoplayer.Activity.VideoActivity;
import znj.tune.videoplayer.R;

public class FolderFragment extends Fragment {
    /**
     * Replaced as a whole by LoadFoldersTask; the adapter is built on this same list, so list
     * positions index into it directly.
     */
    private List<FolderItem> folders = new ArrayList<>();
    /**
     * Checked FolderItems in the current action mode; the details dialog reads sizes, counts and
     * names from it.
     */
    private List<FolderItem> selectedFolders = new ArrayList<>();
    private ListView listView;
    private FolderAdapter adapter;
    private Runnable emptyTask = new EmptyRunnable(this);
    /**
     * Paths of the checked folders, kept parallel to selectedFolders; DeleteFoldersTask hands them
     * to the scanner for deletion and then to the adapter to drop rows.
     */
    private List<String> selectedPaths = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_folder, container, false);
        // The task starts before listView is assigned, but onPostExecute runs on the main thread,
        // which is busy in this method until it returns, so listView is set by the time it is
        // used.
        new LoadFoldersTask(this).execute();

        listView = view.findViewById(R.id.listview);
        listView.setOnItemClickListener(new ItemClickListener(this));
        listView.setOnItemLongClickListener(new ItemLongClickListener(this));
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
        listView.setMultiChoiceModeListener(new MultiChoiceListener(this));
        return view;
    }


    class LoadFoldersTask extends AsyncTask<Void, Void, Void> {
        final FolderFragment fragment;

        private LoadFoldersTask(FolderFragment f) {
            fragment = f;
        }

        @Override
        protected Void doInBackground(Void... params) {
            FolderScanner scanner = new FolderScanner(getContext());
            scanner.scan();
            // Written on the background thread and read only in onPostExecute, which AsyncTask
            // runs after doInBackground has finished.
            fragment.folders = scanner.getFolders();
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            // The adapter only exists from here on; MultiChoiceListener and DeleteFoldersTask
            // dereference fragment.adapter, so they rely on loading having completed.
            fragment. adapter = new FolderAdapter(getContext(), fragment.folders);
            fragment.listView.setAdapter(fragment.adapter);

            super.onPostExecute(v);
        }
    }


    class DeleteFoldersTask extends AsyncTask<Void, Void, Void> {
        final FolderFragment fragment;

        private DeleteFoldersTask(FolderFragment f) {
            fragment = f;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            FolderScanner scanner = new FolderScanner(getContext());
            // Deletes whatever selectedPaths holds at the moment the background work runs, not at
            // the moment the task was created.
            scanner.deleteFolders(fragment.selectedPaths);

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // The rows go on the main thread, together with telling the list view.
            fragment.adapter.removeFolders(fragment.selectedPaths);
            fragment.adapter.notifyDataSetChanged();
            super.onPostExecute(aVoid);
        }
    }


    class EmptyRunnable implements Runnable {
        final FolderFragment fragment;

        EmptyRunnable(FolderFragment f) {
            fragment = f;
        }

        @Override
        public void run() {
        }
    }


    class ItemClickListener implements AdapterView.OnItemClickListener {
        Intent intent;
        final FolderFragment fragment;

        ItemClickListener(FolderFragment f) {
            fragment = f;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectedPosition = position;
            intent = new Intent(view.getContext(), VideoActivity.class);
            // Position maps straight into folders because the adapter was built from that same
            // list.
            intent.putExtra("path", folders.get(position).getPath());
            intent.putExtra("name", folders.get(position).getName());
            view.getContext().startActivity(intent);
            // The host activity is closed right after VideoActivity is launched, so going back
            // does not return to this list.
            getActivity().finish();


        }

    }

    int selectedPosition;

    class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
        final FolderFragment fragment;

        ItemLongClickListener(FolderFragment f) {
            fragment = f;
        }

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            return false;
        }
    }


    class MultiChoiceListener implements AbsListView.MultiChoiceModeListener {
        final FolderFragment fragment;

        MultiChoiceListener(FolderFragment f) {
            fragment = f;

        }

        /**
         * Counts checked rows only for the action mode title; it starts at zero in each new mode
         * and after a delete.
         */
        private int selectedCount = 0;

        @Override
        public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
            if (checked) {
                selectedCount++;
                // Adapter items are cast to FolderItem; the path and the item are added together
                // so both selection lists stay aligned.
                fragment.selectedPaths.add(((FolderItem) fragment.adapter.getItem(position)).getPath());

                fragment.selectedFolders.add((FolderItem) fragment.adapter.getItem(position));

            } else {
                // remove(Object) drops the first matching entry, so each uncheck undoes exactly
                // one earlier add.
                fragment.selectedPaths.remove(((FolderItem) fragment.adapter.getItem(position)).getPath());
                fragment.selectedFolders.remove(fragment.adapter.getItem(position));
                selectedCount--;
            }
            fragment.adapter.setSelected(position, checked);
            // For example, three checked rows show "3 selected".
            mode.setTitle(selectedCount + " selected");

        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            selectedCount = 0;
            // Selections of an earlier action mode must not carry over
            fragment.selectedPaths.clear();
            fragment.selectedFolders.clear();
            getActivity().getMenuInflater().inflate(R.menu.menu_cab_folders, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed here.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_delete:
                    View dialogLayout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_box_delete, null);
                    TextView message = dialogLayout.findViewById(R.id.message);
                    TextView title_text = dialogLayout.findViewById(R.id.title_text);
                    title_text.setText(getResources().getString(R.string.delete_folder));
                    message.setText(getResources().getString(R.string.this_will_delete_folder));

                    Button btn_ok_exit = dialogLayout.findViewById(R.id.btn_ok);
                    Button btn_cancel_exit = dialogLayout.findViewById(R.id.btn_cancel);

                    final Dialog dialog = new Dialog(getActivity());
                    dialog.setContentView(dialogLayout);

                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // The platform title divider is looked up by name; the null check below covers
                    // a dialog that has no such view.
                    int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);

                    View divider = dialog.findViewById(dividerId);
                    if (divider != null)
                        divider.setBackgroundColor(Color.TRANSPARENT);
                    dialog.show();


                    dialog.show();

                    btn_ok_exit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Delete the selected folders
                            new DeleteFoldersTask(FolderFragment.this).execute();
                            // Reset here because mode.finish() ends this action mode; the next
                            // mode starts from zero again anyway.
                            selectedCount = 0;
                            dialog.dismiss();
                            // Finishing the mode leads to onDestroyActionMode, which clears the
                            // adapter's highlight.
                            mode.finish();

                        }
                    });
                    btn_cancel_exit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Dismiss the dialog
                            dialog.dismiss();
                        }
                    });
                    break;


                case R.id.menu_details:
                    View detailsLayout;
                    TextView size, folder_path, folder_name, total_videos, total_selected;
                    final Button btn_ok;
                    // Exactly one folder gets the single-folder layout with name, path, video
                    // count and size; any other count, including zero, gets the multi-folder
                    // layout with a count and a summed size.
                    if (selectedFolders.size() == 1) {

                        detailsLayout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_box_details_folder, null);
                        folder_path = detailsLayout.findViewById(R.id.folder_path);
                        total_videos = detailsLayout.findViewById(R.id.total_videos);
                        size = detailsLayout.findViewById(R.id.size);
                        folder_name = detailsLayout.findViewById(R.id.folder_name);
                        btn_ok = detailsLayout.findViewById(R.id.btn_ok);
                        folder_name.setText(selectedFolders.get(0).getName());
                        folder_path.setText(selectedFolders.get(0).getPath());

                        // Locale.US keeps the count in ASCII digits whatever the device locale is.
                        total_videos.setText(String.format(Locale.US, "%d", selectedFolders.get(0).getVideoCount()));
                        size.setText(SizeUtils.formatSize(selectedFolders.get(0).getSize(), false));

                    } else {

                        detailsLayout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_box_details_multiple_folder, null);
                        total_selected = detailsLayout.findViewById(R.id.total_selected);
                        size = detailsLayout.findViewById(R.id.video_size);
                        btn_ok = detailsLayout.findViewById(R.id.btn_ok);
                        total_selected.setText("" + selectedFolders.size());
                        // The total is kept in a long; for example, folders of 300 and 500 bytes
                        // give 800, which formatSize then renders.
                        long total_size = 0;
                        for (int i = 0; i < selectedFolders.size(); i++) {

                            total_size += selectedFolders.get(i).getSize();
                        }
                        size.setText(SizeUtils.formatSize(total_size, false));

                    }
                    final Dialog detailsDialog = new Dialog(getActivity());
                    detailsDialog.setContentView(detailsLayout);
                    detailsDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
                    detailsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    int detailsDividerId = detailsDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);

                    View detailsDivider = detailsDialog.findViewById(detailsDividerId);
                    if (detailsDivider != null)
                        detailsDivider.setBackgroundColor(Color.TRANSPARENT);
                    detailsDialog.show();
                    btn_ok.setOnClickListener(new View.OnClickListener()

                    {
                        @Override
                        public void onClick(View view) {
                            // Dismiss the dialog
                            detailsDialog.dismiss();
                        }
                    });

                    break;
            }
            return false;

        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Only the adapter's highlight is cleared here; the selection lists are emptied when
            // the next action mode is created.
            fragment.adapter.clearSelection();
        }
    }
}
