/*
 * Lists the videos of one folder, or of all videos when the launching intent names no folder, and
 * starts the player for a tapped row. LoadTask loads off the UI thread and fills videoList, which
 * the row adapter, the play intent and the multi-select actions all share. A tap first shows an
 * interstitial if one is loaded, and the pending play then starts from onAdClosed; with no ad
 * loaded it starts at once. From API 25 on, playing also needs permission to write system
 * settings, and without it the user is sent to the settings screen. A long press starts a
 * selection mode with delete and details dialogs, and DeleteTask does the deletion.
 */
package znj.tune.videoplayer.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.SizeUtils;
import unnamed.VideoItem;
import unnamed.VideoListAdapter;
import unnamed.VideoStore;

import znj.tune.videoplayer.ConstActivity;
import znj.tune.videoplayer.R;

public class VideoActivity extends AppCompatActivity
{
    private ListView listView;
    private VideoListAdapter videoAdapter;
    /**
     * Videos checked in the selection mode; MultiChoiceListener fills and empties it, and
     * DeleteTask uses it whole.
     */
    private List<VideoItem> selectedVideos = new ArrayList<>();
    /**
     * Replaced by LoadTask once loading ends and empty until then; it is sent to the player as the
     * playlist.
     */
    private List<VideoItem> videoList = new ArrayList<>();
    Intent playIntent;
    Bundle playBundle;
    /**
     * Position of the tapped row, set in ItemClickListener and read when the play intent is built,
     * either at once or after the ad closes.
     */
    int videoIndex;
    private Runnable emptyTask = new EmptyRunnable(this);
    /**
     * Set only when the delete action is chosen, so DeleteTask and onPause can end the selection
     * mode.
     */
    private ActionMode actionMode;
    /**
     * folderPath and folderName come from the intent extras "path" and "name"; if either one is
     * set, LoadTask queries a single folder.
     */
    private String folderPath;
    private String folderName;
    /**
     * Created in every onCreate but given an ad unit and loaded only when ConstActivity.showAds is
     * true; otherwise it never reports loaded and taps play directly.
     */
    private InterstitialAd interstitialAd;
    /**
     * onAdClosed starts playback only when this is 0, and ItemClickListener sets it to 0 before
     * the ad is shown.
     */
    int pendingAction;

    @Override
    public void onBackPressed()
    {
        // Back starts MainActivity explicitly and closes this screen instead of relying on the
        // back stack.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    @SuppressLint({"NewApi", "WrongConstant"})
    public void onActivityResult(int reqcode, int rescode, Intent data)
    {
        super.onActivityResult(reqcode, rescode, data);
        // Reached when the write-settings screen returns with request code 0; nothing is played
        // from here, and a toast shows if the permission is still missing.
        if(!Settings.System.canWrite(this)) {
            Toast.makeText(this, "This permission is required.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The folder layout supplies the back icon, header title, list and banner ad view that are
        // looked up below.
        setContentView(R.layout.fragment_folders);

        this.interstitialAd = new InterstitialAd(this);

        if (ConstActivity.showAds)
        {
            this.interstitialAd.setAdUnitId(this.getString(R.string.admob_interstitial));
            this.interstitialAd.setAdListener(new InterstitialListener());
            this.loadTestAd();
        }

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // With no extras both folder fields stay null, which selects the all-videos query and the
        // "All Videos" title.
        Bundle bundle = this.getIntent().getExtras();

        if(bundle != null)
        {
            this.folderPath = bundle.getString("path");
            this.folderName = bundle.getString("name");
        }

        View btn_back = this.findViewById(R.id.ic_back);
        btn_back.setOnClickListener(new VideoActivity.BackClickListener());
        this.listView = this.findViewById(R.id.listview);

        if(this.folderName != null)
        {
            this.setTitle(folderName);
        }

        // Loading starts before the listeners are set, and the list shows nothing until
        // onPostExecute attaches the adapter.
        new LoadTask(this).execute();
        this.listView.setOnItemClickListener(new ItemClickListener());
        // In modal multi-choice mode a long press starts an action mode run by
        // MultiChoiceListener, while plain taps still reach ItemClickListener.
        this.listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        this.listView.setMultiChoiceModeListener(new MultiChoiceListener(this));
    }

    private void loadTestAd()
    {
        // Builds a request with a test-device entry and loads it; onAdClosed calls this again so a
        // fresh interstitial is ready for the next tap.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        this.interstitialAd.loadAd(adRequest);
    }

    // Starts the pending playback once the interstitial is closed, then loads the next ad.
    class InterstitialListener extends AdListener
    {
        @Override
        public void onAdLoaded()
        {

        }

        @Override
        @SuppressLint("WrongConstant")
        public void onAdClosed()
        {
            if (pendingAction == 0)
            {
                // This repeats ItemClickListener's play path: below API 25 the player starts at
                // once; from API 25 it needs Settings.System.canWrite, and otherwise the app's
                // write-settings page is opened for a result.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1)
                {
                    playIntent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                    playBundle = new Bundle();
                    playBundle.putInt("video_index", videoIndex);
                    // The bundle carries the index and the whole list; the cast needs the list
                    // from VideoStore to be Serializable at runtime, and its items must serialize
                    // as well.
                    playBundle.putSerializable("video_list", (Serializable) videoList);
                    playIntent.putExtra("video_info", playBundle);
                    startActivity(playIntent);
                } else
                {
                    if (Settings.System.canWrite(VideoActivity.this))
                    {
                        playIntent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                        playBundle = new Bundle();
                        playBundle.putInt("video_index", videoIndex);
                        playBundle.putSerializable("video_list", (Serializable) videoList);
                        playIntent.putExtra("video_info", playBundle);
                        startActivity(playIntent);
                    } else
                    {
                        Toast.makeText(VideoActivity.this, "Permission is required", Toast.LENGTH_SHORT).show();
                        Intent i = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        // "package:" plus the package name points the settings screen at this app.
                        i.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(i, 0);
                    }
                }
            }

            // The next ad is loaded after every close, whether or not a play was pending.
            loadTestAd();
        }
    }

    /**
     * A Runnable whose run does nothing; the emptyTask field holds one tied to this activity.
     */
    class EmptyRunnable implements Runnable
    {
        final VideoActivity activity;

        EmptyRunnable(VideoActivity activity)
        {
            this.activity = activity;
        }

        @Override
        public void run()
        {

        }
    }

    @Override
    public void onPause()
    {
        // Ends a selection mode started through delete when the screen leaves the foreground;
        // actionMode stays null until delete has been chosen.
        if(this.actionMode != null)
            this.actionMode.finish();

        super.onPause();
    }

    // The screen has no action bar, so its header shows the title.
    @Override
    protected void onTitleChanged(CharSequence title, int color)
    {
        super.onTitleChanged(title, color);
        ((TextView) findViewById(R.id.folder_title)).setText(title);
    }

    @Override
    public void onResume()
    {
        // The title is set on every resume and falls back to "All Videos" when no folder name was
        // passed; onTitleChanged copies it to the header.
        if(this.folderName != null)
            this.setTitle(folderName);
        else
            this.setTitle("All Videos");

        super.onResume();
    }

    class LoadTask extends AsyncTask<Void, Void, Void>
    {
        final VideoActivity activity;

        private LoadTask(VideoActivity activity)
        {
            this.activity = activity;
        }

        protected Void doInBackground(Void... voids)
        {
            // Either extra selects the folder query, which always takes folderPath as its
            // argument; with neither, all videos are loaded. This runs on a worker thread and only
            // assigns the result.
            if(this.activity.folderPath != null || this.activity.folderName != null)
                activity.videoList = new VideoStore(activity).getVideosInFolder(this.activity.folderPath);
            else
                activity.videoList = new VideoStore(activity).getAllVideos();

            return null;
        }

        protected void onPostExecute(Void result)
        {
            // On the UI thread a new adapter wraps the loaded list, and the selection and delete
            // code read rows back through it.
            this.activity.videoAdapter = new VideoListAdapter(this.activity, this.activity.videoList);
            this.activity.listView.setAdapter(this.activity.videoAdapter);
            super.onPostExecute(result);
        }
    }

    class ItemClickListener implements AdapterView.OnItemClickListener
    {
        @Override
        @SuppressLint("WrongConstant")
        public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long id)
        {
            // Remembers the row for the play path, which may run now or later in onAdClosed.
            videoIndex = pos;
            VideoActivity.this.pendingAction = 0;

            // A ready interstitial is shown and playback waits for onAdClosed; otherwise the same
            // play path runs at once.
            if (interstitialAd.isLoaded())
            {
                interstitialAd.show();
            } else
            {
                // For example, on API 24 the player starts at once, while on API 25 and later it
                // starts only if canWrite is true.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1)
                {
                    playIntent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                    playBundle = new Bundle();
                    playBundle.putInt("video_index", videoIndex);
                    playBundle.putSerializable("video_list", (Serializable) videoList);
                    playIntent.putExtra("video_info", playBundle);
                    startActivity(playIntent);
                } else
                {
                    if (Settings.System.canWrite(VideoActivity.this))
                    {
                        playIntent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                        playBundle = new Bundle();
                        playBundle.putInt("video_index", videoIndex);
                        playBundle.putSerializable("video_list", (Serializable) videoList);
                        playIntent.putExtra("video_info", playBundle);
                        startActivity(playIntent);
                    } else
                    {
                        Toast.makeText(VideoActivity.this, "Permission is required", Toast.LENGTH_SHORT).show();
                        Intent i = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        i.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(i, 0);
                    }
                }
            }
        }
    }

    class MultiChoiceListener implements AbsListView.MultiChoiceModeListener
    {
        final VideoActivity activity;
        /**
         * Number of checked rows, used only for the mode title; it is reset with the selection
         * list when a new mode starts.
         */
        private int selectedCount = 0;

        MultiChoiceListener(VideoActivity activity)
        {
            this.activity = activity;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu)
        {
            // Each new action mode starts from an empty selection, so rows from an earlier mode do
            // not reach delete or details.
            selectedCount = 0;
            this.activity.selectedVideos.clear();
            this.activity.getMenuInflater().inflate(R.menu.menu_cab_videos, menu);
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode)
        {
            // Clears the adapter's row highlighting when the mode ends, whether by back, after
            // delete, or in onPause.
            activity.videoAdapter.clearSelection();
        }

        @Override
        public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked)
        {
            if (checked)
            {
                // The item is read from the adapter at the checked position; for example, checking
                // rows 2 and 5 and then unchecking 2 leaves one item and the title "1 selected".
                activity.selectedVideos.add((VideoItem) activity.videoAdapter.getItem(position));
                selectedCount++;
            } else
            {
                // List.remove(Object) removes the first element equal to the row's item.
                activity.selectedVideos.remove(activity.videoAdapter.getItem(position));
                selectedCount--;
            }

            activity.videoAdapter.setItemSelected(position, checked);
            mode.setTitle(selectedCount + " selected");
        }

        public boolean onPrepareActionMode(ActionMode mode, Menu menu)
        {
            // Returning false tells the framework the menu needs no update.
            return false;
        }

        @Override
        @SuppressLint("WrongConstant")
        public boolean onActionItemClicked(ActionMode mode, MenuItem item)
        {
            switch (item.getItemId())
            {
                case R.id.delete:
                    LayoutInflater inflater = LayoutInflater.from(this.activity);
                    // The dialog's text and buttons come from a custom layout; OK deletes and
                    // Cancel only dismisses.
                    View dialogView = inflater.inflate(R.layout.dialog_box_delete, null);
                    TextView messageText = dialogView.findViewById(R.id.message);
                    TextView titleText = dialogView.findViewById(R.id.title_text);
                    titleText.setText(this.activity.getResources().getString(R.string.delete_video));
                    messageText.setText(this.activity.getResources().getString(R.string.this_will_delete_video));
                    Button btn_ok = dialogView.findViewById(R.id.btn_ok);
                    Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
                    final Dialog dialog = new Dialog(this.activity);
                    dialog.setContentView(dialogView);
                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Looks up the platform title divider by name and, if the dialog has one,
                    // makes it transparent to match the see-through background.
                    int resId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
                    View divider = dialog.findViewById(resId);

                    if (divider != null)
                    {
                        divider.setBackgroundColor(Color.TRANSPARENT);
                    }

                    dialog.show();
                    // Kept so DeleteTask can end the mode once deletion finishes.
                    actionMode = mode;
                    btn_ok.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            // The task reads selectedVideos both on the worker thread and
                            // afterwards on the UI thread.
                            new DeleteTask().execute();
                            dialog.dismiss();
                        }
                    });

                    btn_cancel.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            dialog.dismiss();
                        }
                    });

                    break;

                case R.id.info:

                    LayoutInflater layoutInflater;
                    View dialogDetailsView;
                    TextView videoTitle;
                    TextView videoName;
                    TextView videoResolution;
                    TextView videoDuration;
                    TextView videoPath;
                    TextView videoMime;
                    TextView videoSize;
                    TextView videoDate;
                    TextView totalSelected;

                    FloatingActionButton btnOk;

                    // Exactly one selection shows that video's fields; any other count shows the
                    // count and the combined size.
                    if (this.activity.selectedVideos.size() == 1)
                    {
                        layoutInflater = LayoutInflater.from(this.activity);
                        dialogDetailsView = layoutInflater.inflate(R.layout.dialog_box_details_video, null);
                        videoTitle = dialogDetailsView.findViewById(R.id.video_title);
                        videoName = dialogDetailsView.findViewById(R.id.video_name);
                        videoPath = dialogDetailsView.findViewById(R.id.video_path);
                        videoDate = dialogDetailsView.findViewById(R.id.video_date_added);
                        videoMime = dialogDetailsView.findViewById(R.id.video_mime);
                        videoResolution = dialogDetailsView.findViewById(R.id.video_resolution);
                        videoDuration = dialogDetailsView.findViewById(R.id.video_duration);
                        videoSize = dialogDetailsView.findViewById(R.id.video_size);
                        btnOk = dialogDetailsView.findViewById(R.id.btn_ok);

                        // A null entry shows a toast with the selection count instead of the
                        // details.
                        if (this.activity.selectedVideos.get(0) != null)
                        {
                            videoTitle.setText(this.activity.selectedVideos.get(0).getTitle());
                            videoName.setText(this.activity.selectedVideos.get(0).getDisplayName());
                            videoPath.setText(this.activity.selectedVideos.get(0).getPath());
                            videoDate.setText(this.activity.selectedVideos.get(0).getDateAdded());
                            videoMime.setText(this.activity.selectedVideos.get(0).getMimeType());
                            videoResolution.setText(this.activity.selectedVideos.get(0).getResolution());
                            videoDuration.setText(this.activity.selectedVideos.get(0).getDuration());
                            videoSize.setText(this.activity.selectedVideos.get(0).getFormattedSize());
                        } else
                        {
                            Toast.makeText(activity, "Size " + this.activity.selectedVideos.size(), Toast.LENGTH_SHORT).show();
                        }

                    } else
                    {
                        layoutInflater = LayoutInflater.from(this.activity);
                        dialogDetailsView = layoutInflater.inflate(R.layout.dialog_box_details_multiple_video, null);
                        totalSelected = dialogDetailsView.findViewById(R.id.total_selected);
                        videoSize = dialogDetailsView.findViewById(R.id.video_size);
                        btnOk = dialogDetailsView.findViewById(R.id.btn_ok);

                        totalSelected.setText("" + this.activity.selectedVideos.size());
                        // Sizes are summed in a long; for example, three videos of 10, 20 and 30
                        // bytes give 60, which SizeUtils.formatSize formats with false as its
                        // second argument.
                        long size = 0;

                        for (VideoItem video : this.activity.selectedVideos)
                        {
                            size += video.getSize();
                        }

                        videoSize.setText(SizeUtils.formatSize(size, false));
                    }

                    // Same window setup as the delete dialog: a transparent background and a
                    // hidden title divider.
                    final Dialog dialogDetails = new Dialog(this.activity);
                    dialogDetails.setContentView(dialogDetailsView);
                    dialogDetails.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
                    dialogDetails.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    resId = dialogDetails.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
                    divider = dialogDetails.findViewById(resId);

                    if (divider != null)
                    {
                        divider.setBackgroundColor(Color.TRANSPARENT);
                    }

                    dialogDetails.show();
                    btnOk.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            dialogDetails.dismiss();
                        }
                    });

                    break;
            }

            // Returns false for both actions, and neither branch ends the mode here.
            return false;
        }
    }

    class DeleteTask extends AsyncTask<Void, Void, Void>
    {
        protected Void doInBackground(Void... voids)
        {
            // Runs off the UI thread on the same selectedVideos list the user checked.
            new VideoStore(VideoActivity.this).deleteVideos(selectedVideos);
            return null;
        }

        protected void onPostExecute(Void result)
        {
            // The rows go on the UI thread, together with telling the list view.
            videoAdapter.removeVideos(selectedVideos);
            videoAdapter.notifyDataSetChanged();
            // Finishing the mode triggers onDestroyActionMode, which clears the adapter's
            // selection.
            actionMode.finish();
            super.onPostExecute(result);
        }
    }

    class BackClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            // The header back icon acts like the back key and returns to MainActivity.
            onBackPressed();
        }
    }
}
