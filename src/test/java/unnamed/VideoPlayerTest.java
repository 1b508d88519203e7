/*
 * Drives VideoPlayActivity under Robolectric with ShadowMediaPlayer in place of a real decoder.
 * setUp registers three files of DURATION ms and a create listener that records each MediaPlayer
 * and gives it the frame size in videoWidth and videoHeight. playList or play builds the activity,
 * fires surfaceCreated by hand, idles the main looper and reports the frame size; tests then click
 * controller buttons, swipe the surface or advance the looper clock and check the player and the
 * views. player() is the latest player, so it is only valid after play.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import znj.tune.videoplayer.Activity.VideoPlayActivity;
import znj.tune.videoplayer.R;
import znj.tune.videoplayer.VideoPlayer.ResizeSurfaceView;

/** VideoPlayActivity with its controller, on Robolectric's default 320x470 portrait screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    /**
     * 90000 ms is shown as "1:30".
     */
    private static final int DURATION = 90000;
    private static final String[] TITLES = {"Beach", "City", "Forest"};

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every MediaPlayer created during a test, in creation order.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    /**
     * Read each time a player is created, so a change affects only players made afterwards, as the
     * orientation test relies on.
     */
    private int videoWidth = 640, videoHeight = 360;
    private VideoPlayActivity activity;
    private ResizeSurfaceView surface;

    @Before
    public void setUp() {
        // What the device's decoder would report: each file's length, and the frame size.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            players.add(player);
            // Written into the shadow's fields by name so the player reports this frame size.
            ReflectionHelpers.setField(shadow, "videoWidth", videoWidth);
            ReflectionHelpers.setField(shadow, "videoHeight", videoHeight);
        });
        // Registering each title's file gives the shadow a length of DURATION for that source.
        for (String title : TITLES)
            addMedia(fileUri(title));
    }

    private static Uri fileUri(String title) {
        return Uri.fromFile(new File("/sdcard/Movies/" + title + ".mp4"));
    }

    private void addMedia(Uri uri) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), new ShadowMediaPlayer.MediaInfo(DURATION, 0));
    }

    private void playList(int index) {
        ArrayList<VideoItem> list = new ArrayList<>();
        for (String title : TITLES)
            list.add(new VideoItem(fileUri(title).getPath(), title, title + ".mp4", 0, "video/mp4", "", DURATION, 0));
        Bundle info = new Bundle();
        // The activity reads the start index and the full list from the "video_info" bundle.
        info.putInt("video_index", index);
        info.putSerializable("video_list", list);
        play(new Intent().putExtra("video_info", info));
    }

    private void play(Intent intent) {
        activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        surface = activity.findViewById(R.id.videoSurface);
        // Each callback the activity added to the fake holder is told the surface exists, then the
        // looper runs the work that posts.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks())
            callback.surfaceCreated(surface.getHolder());
        idle();
        // Once prepared, the device reports the frame size.
        activity.onVideoSizeChanged(player(), videoWidth, videoHeight);
    }

    private MediaPlayer player() {
        // Next and previous reuse one player, so the latest is the one playing.
        return players.get(players.size() - 1);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private String surfaceSize() {
        ViewGroup.LayoutParams lp = surface.getLayoutParams();
        return lp.width + "x" + lp.height;
    }

    private void assertPlaying(String title) {
        // Source, playing state and title label are checked together.
        assertEquals(DataSource.toDataSource(context, fileUri(title)), shadowOf(player()).getDataSource());
        assertTrue(player().isPlaying());
        assertEquals(title, text(R.id.video_title));
    }

    private void swipe(float x, float y, float toX, float toY) {
        // Down at t, move 50 ms later, up at 60 ms, all with the same down time; equal start and
        // end points make a tap.
        long t = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, toY, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, toX, toY, 0));
        idle();
    }

    @Test
    public void playsTheChosenVideoUnderTheController() {
        playList(1);

        assertPlaying("City");
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        assertEquals("1:30", text(R.id.time_total));
        assertEquals("Pause", text(R.id.btn_play_pause));
        // 2100 ms of looper time moves the position past two seconds, shown as "0:02".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("0:02", text(R.id.time_current));

        // At the end it offers Play, which starts the video over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DURATION));
        // Another DURATION ms of looper time runs the video to its end.
        assertTrue(activity.isComplete());
        assertEquals("Play", text(R.id.btn_play_pause));
        click(R.id.btn_play_pause);
        assertFalse(activity.isComplete());
        assertTrue(player().isPlaying());
    }

    @Test
    public void pausesPlaysAndSeeks() {
        playList(0);

        click(R.id.btn_play_pause);
        assertFalse(player().isPlaying());
        assertEquals("Play", text(R.id.btn_play_pause));
        click(R.id.btn_play_pause);
        assertTrue(player().isPlaying());
        assertEquals("Pause", text(R.id.btn_play_pause));

        SeekBar bar = activity.findViewById(R.id.seek_bar);
        // The listener is called directly with fromUser true, as a drag of the bar would.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 45000, true);
        idle();
        assertEquals(45000, player().getCurrentPosition());
        assertEquals("0:45", text(R.id.time_current));
    }

    @Test
    public void resumesWithTheControllerWhenTheSurfaceComesBack() {
        playList(0);
        click(R.id.btn_play_pause);

        // Home takes the surface away; returning to the app creates it again.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            // Each callback gets destroyed then created before the looper idles.
            callback.surfaceDestroyed(surface.getHolder());
            callback.surfaceCreated(surface.getHolder());
        }
        idle();
        // Although it was paused before the surface went away, playback runs again and the clock
        // advances.
        assertTrue(player().isPlaying());
        assertEquals("Pause", text(R.id.btn_play_pause));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("0:02", text(R.id.time_current));
    }

    @Test
    public void nextWrapsToTheFirstAndPreviousStopsThere() {
        playList(2);
        assertPlaying("Forest");

        // Next from the last title wraps to the first; previous on the first stays there.
        click(R.id.btn_next);
        assertPlaying("Beach");
        click(R.id.btn_prev);
        assertPlaying("Beach");
        click(R.id.btn_next);
        assertPlaying("City");
        click(R.id.btn_prev);
        assertPlaying("Beach");
        // One player serves the whole list.
        assertEquals(1, players.size());
    }

    @Test
    public void scaleButtonCyclesThroughTheModes() {
        playList(0);
        // Fit Screen scales 640x360 to the width 320, so 320x180.
        assertEquals("320x180", surfaceSize());

        // 640x360 on a 320x470 screen: fill the height, fill the screen, fit the width.
        click(R.id.btn_scale);
        assertEquals("Crop", text(R.id.btn_scale));
        // Crop scales to the height: 640 times 470/360 is 835.6, truncated to 835.
        assertEquals("835x470", surfaceSize());
        click(R.id.btn_scale);
        assertEquals("Stretch", text(R.id.btn_scale));
        // Stretch takes the screen's size exactly.
        assertEquals("320x470", surfaceSize());
        click(R.id.btn_scale);
        assertEquals("Fit Screen", text(R.id.btn_scale));
        assertEquals("320x180", surfaceSize());
    }

    @Test
    public void zoomStepsStayWithinLimitsAndShowThePercentage() {
        playList(0);

        // Percentages are of the 213x119 "100%" size.
        click(R.id.btn_zoom_in);
        // Zooming in adds 60 to the width, 320 to 380, with height 380 times 360/640 = 213.75,
        // truncated to 213.
        assertEquals("380x213", surfaceSize());
        assertEquals("178%", text(R.id.zoom_text));
        click(R.id.btn_zoom_out);
        assertEquals("320x180", surfaceSize());
        assertEquals("151%", text(R.id.zoom_text));
        // The lower limit is a third of the video: 213 wide; 200 would pass it.
        for (int i = 0; i < 3; i++)
            click(R.id.btn_zoom_out);
        // Only one of the three steps is taken: 320 to 260, after which 200 would pass the limit;
        // 260 times 360/640 is 146.25, so 146.
        assertEquals("260x146", surfaceSize());
        assertEquals("122%", text(R.id.zoom_text));
    }

    @Test
    public void orientationFollowsTheVideoShapeAndToggles() {
        playList(0);
        // 640x360 is wider than tall, so landscape; the button toggles between the two.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        click(R.id.btn_orientation);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        click(R.id.btn_orientation);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // A square video counts as portrait.
        videoWidth = videoHeight = 480;
        playList(0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void exitAndBackReleaseThePlayerAndFinish() {
        playList(0);
        click(R.id.btn_exit);
        // END is the shadow's state once the player has been released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player()).getState());
        assertTrue(activity.isFinishing());

        // A second activity and player are built in the same test, so activity and player() now
        // refer to the new ones.
        playList(0);
        activity.onBackPressed();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player()).getState());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVideoThatCannotBeReadClosesThePlayer() {
        // Setting this source will throw the IOException, so the player is released and the
        // activity finishes instead of playing.
        ShadowMediaPlayer.addException(DataSource.toDataSource(context, fileUri("City")), new IOException("unreadable"));
        playList(1);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player()).getState());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void viewIntentPlaysItsUri() {
        Uri uri = Uri.parse("content://media/external/video/media/7");
        addMedia(uri);
        // An ACTION_VIEW intent with a content URI and no video_info bundle.
        play(new Intent(Intent.ACTION_VIEW, uri));

        assertEquals(DataSource.toDataSource(context, uri), shadowOf(player()).getDataSource());
        assertTrue(player().isPlaying());
    }

    @Test
    public void swipesSetPositionVolumeAndBrightnessAndTapsToggleTheControls() {
        playList(0);
        View bars = activity.findViewById(R.id.controller_bars);
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Volume starts at 0 so the swipe alone sets the level.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // Paused, so the position moves only by the swipe.
        click(R.id.btn_play_pause);
        int position = player().getCurrentPosition();

        // Across half the 320x470 container: half the length, half the volume, a fifth of the brightness.
        swipe(40, 90, 200, 90);
        assertEquals(position + DURATION / 2, player().getCurrentPosition());
        // 235 px up on the right side, half of 470, sets half the maximum volume, rounded.
        swipe(280, 150, 280, 150 - 235);
        assertEquals(Math.round(max / 2f), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // 94 px up on the left side, a fifth of 470, leaves brightness at 0.7.
        swipe(40, 150, 40, 150 - 94);
        assertEquals(0.7f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        // The gesture label is hidden again once the swipe ends.
        assertEquals(View.GONE, activity.findViewById(R.id.gesture_info).getVisibility());

        // A tap on the video or on the area around it.
        swipe(100, 100, 100, 100);
        assertEquals(View.GONE, bars.getVisibility());
        activity.findViewById(R.id.video_container).performClick();
        assertEquals(View.VISIBLE, bars.getVisibility());
    }
}
