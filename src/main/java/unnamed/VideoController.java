/*
 * Puts the playback overlay inside the given container and turns button taps, seek-bar drags and
 * swipes on the surface into calls on a PlayerControl. The Builder collects the title, the surface
 * and which swipe jobs are on; build inflates the layout and wires each button to onClick. A
 * main-looper Runnable redraws the seek bar and times, reposting itself every half second only
 * while the player reports playing; refresh restarts it, while a seek-bar drag and playback
 * completion stop it. The swipe state (the chosen job plus the position, volume and brightness at
 * its start) is shared by onTouch and SwipeListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

import znj.tune.videoplayer.R;

/**
 * On-screen controls laid over the video, plus swipe gestures on the surface for volume,
 * brightness and position; all playback goes through the PlayerControl it was built with.
 */
public class VideoController implements View.OnClickListener, View.OnTouchListener,
        SeekBar.OnSeekBarChangeListener {

    /** What the controller asks of the player; the activity playing the video implements it. */
    public interface PlayerControl {
        void start();
        void pause();
        /**
         * Durations and positions are in milliseconds, as the seek bar and formatTime treat them.
         */
        int getDuration();
        int getCurrentPosition();
        void seekTo(int msec);
        boolean isPlaying();
        boolean isComplete();
        /**
         * Read as 0 to 100; showProgress scales the duration by it for the secondary bar.
         */
        int getBufferPercentage();
        void exit();
        void toggleOrientation();
        /**
         * Receives one of the SCALE_MODES labels, in cycle order.
         */
        void changeScaleMode(String mode);
        /**
         * Receives "z_in" or "z_out" from the two zoom buttons.
         */
        void zoom(String zoomType);
        void playNext();
        void playPrevious();
    }

    /**
     * Toggles start off and title and surface start null, so build works after any subset of the
     * with calls.
     */
    public static class Builder {
        private final Activity activity;
        private final PlayerControl control;
        private String title;
        /**
         * Without a surface no swipe handling is set up, whatever the toggles say.
         */
        private SurfaceView surfaceView;
        private boolean volumeControl, brightnessControl, seekControl;

        public Builder(Activity activity, PlayerControl control) {
            this.activity = activity;
            this.control = control;
        }

        public Builder withVideoTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withSurfaceView(SurfaceView surfaceView) {
            this.surfaceView = surfaceView;
            return this;
        }

        public Builder withVolumeControl(boolean on) {
            volumeControl = on;
            return this;
        }

        public Builder withBrightnessControl(boolean on) {
            brightnessControl = on;
            return this;
        }

        public Builder withSeekControl(boolean on) {
            seekControl = on;
            return this;
        }

        /**
         * Each call inflates and adds another overlay to the container.
         */
        public VideoController build(FrameLayout container) {
            return new VideoController(this, container);
        }
    }

    /**
     * The modes ResizeSurfaceView lays out: it tells "Fit Screen" and "Stretch" apart, and any
     * other mode fills the screen with the video's shape kept, cropping what overflows.
     */
    private static final String[] SCALE_MODES = {"Fit Screen", "Crop", "Stretch"};
    /**
     * Milliseconds between progress redraws while playing.
     */
    private static final int PROGRESS_INTERVAL = 500;
    /**
     * GESTURE_NONE means the current swipe has not picked a job yet; GESTURE_OFF means it picked a
     * disabled one, so the rest of that swipe is ignored and not consumed.
     */
    private static final int GESTURE_NONE = 0, GESTURE_SEEK = 1, GESTURE_VOLUME = 2,
            GESTURE_BRIGHTNESS = 3, GESTURE_OFF = 4;

    private final Activity activity;
    private final PlayerControl control;
    private final FrameLayout container;
    private final SurfaceView surfaceView;
    private final boolean volumeControl, brightnessControl, seekControl;
    /**
     * Bound to the main looper, so posted progress updates touch views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View bars;
    private final TextView title, currentTime, totalTime, zoomText, gestureInfo;
    private final Button playPause, scale;
    private final SeekBar seekBar;
    /**
     * Stays null when no swipe job is on; onTouch is then never registered, so it is never called
     * with it null.
     */
    private GestureDetector gestures;
    /**
     * Index into SCALE_MODES starting at 0, so the first press moves to "Crop".
     */
    private int scaleIndex;
    private int gesture;
    /**
     * Captured on a swipe's first scroll so each later scroll offsets from the start, not from the
     * previous step.
     */
    private int startPosition, startVolume;
    private float startBrightness;

    /**
     * Draws once per run and reposts only while playing, so after a pause the loop ends with one
     * final update.
     */
    private final Runnable progressUpdate = new Runnable() {
        @Override
        public void run() {
            showProgress();
            if (control.isPlaying())
                handler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    /**
     * Inflates with attachToRoot false and then adds the root by hand, keeping a handle on the
     * inflated overlay.
     */
    private VideoController(Builder builder, FrameLayout container) {
        activity = builder.activity;
        control = builder.control;
        this.container = container;
        surfaceView = builder.surfaceView;
        volumeControl = builder.volumeControl;
        brightnessControl = builder.brightnessControl;
        seekControl = builder.seekControl;

        View root = LayoutInflater.from(activity).inflate(R.layout.video_controller, container, false);
        container.addView(root);
        bars = root.findViewById(R.id.controller_bars);
        title = root.findViewById(R.id.video_title);
        currentTime = root.findViewById(R.id.time_current);
        totalTime = root.findViewById(R.id.time_total);
        zoomText = root.findViewById(R.id.zoom_text);
        gestureInfo = root.findViewById(R.id.gesture_info);
        playPause = root.findViewById(R.id.btn_play_pause);
        scale = root.findViewById(R.id.btn_scale);
        seekBar = root.findViewById(R.id.seek_bar);
        seekBar.setOnSeekBarChangeListener(this);
        // Each listed id must exist in the layout, or findViewById gives null and setting the
        // listener throws.
        int[] buttons = {R.id.btn_exit, R.id.btn_orientation, R.id.btn_prev, R.id.btn_play_pause,
                R.id.btn_next, R.id.btn_scale, R.id.btn_zoom_out, R.id.btn_zoom_in};
        for (int id : buttons)
            root.findViewById(id).setOnClickListener(this);
        setVideoTitle(builder.title);

        // Swipes are read on the surface, so the activity's tap on the area around it still works.
        if (surfaceView != null && (volumeControl || brightnessControl || seekControl)) {
            gestures = new GestureDetector(activity, new SwipeListener());
            surfaceView.setOnTouchListener(this);
        }
    }

    public void setVideoTitle(String text) {
        title.setText(text);
    }

    /**
     * Call when playback starts or resumes so the button and the progress loop restart.
     */
    public void onPlaybackStarted() {
        refresh();
    }

    /**
     * Stops the loop, draws the final position and play state, and forces the bars into view.
     */
    public void onPlaybackCompleted() {
        handler.removeCallbacks(progressUpdate);
        showProgress();
        showPlayState();
        bars.setVisibility(View.VISIBLE);
    }

    /**
     * Flips only the bar group; the gesture label is hidden separately, in onTouch.
     */
    public void toggleVisibility() {
        bars.setVisibility(bars.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * The controller keeps no state that back should leave first, so the press always goes on
     * to the activity.
     */
    public boolean handleBackPressed() {
        return false;
    }

    public void setZoomText(String text) {
        zoomText.setText(text);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Asks the player which way to toggle, then refresh redraws the button and restarts
        // updates if it now plays.
        if (id == R.id.btn_play_pause) {
            if (control.isPlaying())
                control.pause();
            else
                control.start();
            refresh();
        } else if (id == R.id.btn_prev) {
            control.playPrevious();
        } else if (id == R.id.btn_next) {
            control.playNext();
        } else if (id == R.id.btn_scale) {
            // Cycles 0, 1, 2, 0: from index 2, (2 + 1) % 3 = 0 goes back to "Fit Screen", and the
            // label and the mode sent stay in step.
            scaleIndex = (scaleIndex + 1) % SCALE_MODES.length;
            scale.setText(SCALE_MODES[scaleIndex]);
            control.changeScaleMode(SCALE_MODES[scaleIndex]);
        } else if (id == R.id.btn_zoom_in) {
            control.zoom("z_in");
        } else if (id == R.id.btn_zoom_out) {
            control.zoom("z_out");
        } else if (id == R.id.btn_orientation) {
            control.toggleOrientation();
        } else if (id == R.id.btn_exit) {
            control.exit();
        }
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // showProgress's own setProgress calls also land here with fromUser false, and must not
        // seek the player back.
        if (fromUser) {
            control.seekTo(progress);
            currentTime.setText(formatTime(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        // Updates would move the thumb away from the finger while dragging.
        handler.removeCallbacks(progressUpdate);
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        // Draws at once and resumes the half-second loop if the player still plays.
        progressUpdate.run();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Hides the gesture label when the finger lifts or the touch is cancelled, before the
        // detector sees the event.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
            gestureInfo.setVisibility(View.GONE);
        // onDown returns true, so the detector claims the stream and later moves and the lift
        // reach it.
        return gestures.onTouchEvent(event);
    }

    /** Shows the play state and progress now; the updates go on while the player plays. */
    private void refresh() {
        showPlayState();
        // Removing first keeps a single update queued; otherwise each refresh would start another
        // loop.
        handler.removeCallbacks(progressUpdate);
        progressUpdate.run();
    }

    private void showPlayState() {
        boolean playing = control.isPlaying();
        playPause.setActivated(playing);
        playPause.setText(playing ? R.string.pause : R.string.play);
    }

    private void showProgress() {
        int duration = control.getDuration();
        int position = control.getCurrentPosition();
        // The bar's maximum is the duration in milliseconds, so its progress is in milliseconds
        // too.
        seekBar.setMax(duration);
        seekBar.setProgress(position);
        // Divides before multiplying to stay in int range: 7,200,050 ms at 40% gives 72,000 * 40 =
        // 2,880,000, dropping the last 50 ms.
        seekBar.setSecondaryProgress(duration / 100 * control.getBufferPercentage());
        currentTime.setText(formatTime(position));
        totalTime.setText(formatTime(duration));
    }

    private void showGestureInfo(String text) {
        gestureInfo.setText(text);
        gestureInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Truncates to whole seconds and adds an hour field only from one hour on: 3,725,000 ms is
     * 3725 s, shown as 1:02:05, and 65,000 ms is 1:05.
     */
    private static String formatTime(int msec) {
        int s = msec / 1000;
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%d:%02d", s / 60, s % 60);
    }

    /**
     * Expects min <= max; a value outside is pinned to the nearer end.
     */
    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * The first move of a swipe picks its job: sideways seeks, up and down on the left half sets
     * brightness, on the right half volume. A swipe across the whole container spans the
     * video's length, or the whole volume or brightness range.
     */
    private class SwipeListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Each new touch clears the choice, so the first scroll of every swipe picks afresh.
            gesture = GESTURE_NONE;
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A tap that does not become a swipe shows or hides the bars.
            toggleVisibility();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // Both offsets are from the swipe's start, not the last step; dy is flipped so an
            // upward swipe is positive.
            float dx = e2.getX() - e1.getX(), dy = e1.getY() - e2.getY();
            int width = container.getWidth(), height = container.getHeight();
            if (gesture == GESTURE_NONE) {
                // A tie between dx and dy goes to the vertical jobs; the half is judged on the
                // surface's width, while the scaling below uses the container's size.
                if (Math.abs(dx) > Math.abs(dy))
                    gesture = seekControl ? GESTURE_SEEK : GESTURE_OFF;
                else if (e1.getX() < surfaceView.getWidth() / 2)
                    gesture = brightnessControl ? GESTURE_BRIGHTNESS : GESTURE_OFF;
                else
                    gesture = volumeControl ? GESTURE_VOLUME : GESTURE_OFF;
                // All three start values are captured whatever the job, though only one is used.
                startPosition = control.getCurrentPosition();
                startVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                // A negative value means the window follows the system setting; start from the middle.
                startBrightness = lp.screenBrightness < 0 ? 0.5f : lp.screenBrightness;
            }

            if (gesture == GESTURE_SEEK) {
                int duration = control.getDuration();
                // With a 1080 px container, a 600,000 ms video, a 100,000 ms start and dx 270, the
                // result is 100,000 + 0.25 * 600,000 = 250,000 ms.
                int position = clamp(startPosition + (int) (dx / width * duration), 0, duration);
                control.seekTo(position);
                seekBar.setProgress(position);
                currentTime.setText(formatTime(position));
                showGestureInfo(formatTime(position) + " / " + formatTime(duration));
            } else if (gesture == GESTURE_VOLUME) {
                int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // With max 15 and a 1920 px container, a 640 px upward swipe adds round(5) = 5
                // steps; flag 0 shows no system volume panel.
                int volume = clamp(startVolume + Math.round(dy / height * max), 0, max);
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                showGestureInfo("Volume " + volume + "/" + max);
            } else if (gesture == GESTURE_BRIGHTNESS) {
                // The value is kept between 0.01 and 1; from the 0.5 start, a swipe up half the
                // container's height reaches 1.0.
                lp.screenBrightness = Math.max(0.01f, Math.min(1f, startBrightness + dy / height));
                // The changed attributes apply only once set back on the window.
                activity.getWindow().setAttributes(lp);
                showGestureInfo("Brightness " + Math.round(lp.screenBrightness * 100) + "%");
            }
            // A disabled job returns false so its scrolls are not consumed.
            return gesture != GESTURE_OFF;
        }
    }
}
