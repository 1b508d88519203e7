/*
 * Plays videos full screen on a ResizeSurfaceView, with a VideoController overlay that calls back
 * through the PlayerControl methods here. The start intent carries either a "video_info" bundle
 * holding a list and a start index, which gives a playlist that playNext and playPrevious walk, or
 * a plain data URI. The MediaPlayer is built only once the surface exists: surfaceCreated builds
 * it together with the controller, and onPrepared then picks the orientation and starts playback.
 * Losing the surface pauses playback, while onDestroy, exit and back release the player.
 */
package znj.tune.videoplayer.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ScreenUtils;
import unnamed.UriUtils;
import unnamed.VideoController;
import unnamed.VideoItem;

import znj.tune.videoplayer.R;
import znj.tune.videoplayer.VideoPlayer.ResizeSurfaceView;

public class VideoPlayActivity extends Activity implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener,
        SurfaceHolder.Callback, VideoController.PlayerControl
{
    MediaPlayer mediaPlayer;
    ResizeSurfaceView surfaceView;
    VideoController controller;

    private Uri videoUri;
    private String videoTitle;
    private String videoPath;
    /**
     * videoHeight and videoWidth are set in onPrepared and stay zero until then, which keeps
     * onConfigurationChanged and onVideoSizeChanged from laying out.
     */
    private int videoHeight;
    private int videoWidth;
    /**
     * Scale mode name handed to ResizeSurfaceView on every relayout; only changeScaleMode changes
     * it.
     */
    private String scaleMode = "Fit Screen";
    /**
     * True from the end of playback until start or the next onPrepared; the controller reads it
     * through isComplete.
     */
    private boolean completed;
    private View videoContainer;
    private View loadingView;
    private List<VideoItem> videoList = new ArrayList<>();
    /**
     * Index into videoList of the video being played.
     */
    private int currentIndex;

    private void loadCurrentVideo()
    {
        // Path, title and URI are all reread from the list slot, so callers only change
        // currentIndex before calling this.
        this.videoPath = this.videoList.get(this.currentIndex).getPath();
        this.videoTitle = this.videoList.get(this.currentIndex).getTitle();
        videoUri = UriUtils.getUriForFile(this, new File(this.videoPath));
        this.controller.setVideoTitle(this.videoTitle);

        if (this.mediaPlayer == null)
            this.prepareMediaPlayer();
        else
        {
            // reset returns the reused player to its idle state, so the source, display and
            // prepare must all be set again.
            this.mediaPlayer.reset();

            try
            {
                // After reset the stream type and the display are set again, as for the first
                // video.
                this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                this.mediaPlayer.setDataSource(this, videoUri);
                this.mediaPlayer.setDisplay(this.surfaceView.getHolder());
                this.mediaPlayer.prepare();
            } catch (IOException e)
            {
                e.printStackTrace();
                // A video that cannot be read closes the player.
                this.exit();
            }
        }
    }

    /**
     * The player is reset before release, and the field is set to null so later null checks treat
     * it as gone and a second call does nothing.
     */
    private void releaseMediaPlayer()
    {
        if (this.mediaPlayer != null)
        {
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    /**
     * Builds the player and controller together; the controller is created even when the data
     * source throws, which then closes the player.
     */
    private void prepareMediaPlayer()
    {
        // The controller is attached to the videoSurfaceContainer view.
        this.surfaceView.getHolder().addCallback(this);
        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setOnVideoSizeChangedListener(this);
        this.controller = new VideoController.Builder(this, this)
                .withVideoTitle(this.videoTitle)
                .withSurfaceView(this.surfaceView)
                .withVolumeControl(true)
                .withBrightnessControl(true)
                .withSeekControl(true)
                .build(findViewById(R.id.videoSurfaceContainer));

        try
        {
            this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Any of the four caught failures closes the screen through exit, which releases the
            // player and sets it to null.
            this.mediaPlayer.setDataSource(this, this.videoUri);
            this.mediaPlayer.setOnPreparedListener(this);
            this.mediaPlayer.setOnCompletionListener(this);
        } catch (IllegalArgumentException e)
        {
            e.printStackTrace();
            this.exit();
        } catch (SecurityException e)
        {
            e.printStackTrace();
            this.exit();
        } catch (IllegalStateException e)
        {
            e.printStackTrace();
            this.exit();
        } catch (IOException e)
        {
            e.printStackTrace();
            this.exit();
        }

        // Null once a failed setup above has released the player, so prepare is skipped.
        if (this.mediaPlayer != null)
        {
            this.mediaPlayer.setDisplay(this.surfaceView.getHolder());

            try
            {
                this.mediaPlayer.prepare();
            } catch (IOException e)
            {
                e.printStackTrace();
                this.exit();
            }
        }
    }

    @Override
    public int getBufferPercentage()
    {
        // No buffering figure is tracked, so the controller always gets 0.
        return 0;
    }

    @Override
    public void changeScaleMode(String mode)
    {
        // A new mode applies at once, using the screen's pixel size as the area.
        this.scaleMode = mode;
        this.surfaceView.applyLayout(ScreenUtils.getScreenWidth(this, "pixel"), ScreenUtils.getScreenHeight(this, "pixel"), this.videoWidth, this.videoHeight, this.scaleMode);
    }

    @Override
    public void exit()
    {
        releaseMediaPlayer();
        finish();
    }

    @Override
    public int getCurrentPosition()
    {
        // This and getDuration return 0 while no player exists, for example after a release.
        return this.mediaPlayer != null ? this.mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration()
    {
        return this.mediaPlayer != null ? this.mediaPlayer.getDuration() : 0;
    }

    @Override
    public boolean isComplete()
    {
        return this.completed;
    }

    @SuppressLint("WrongConstant")
    public boolean isPortrait()
    {
        // Compares the requested orientation, not the current one, so an unset request counts as
        // not portrait and toggleOrientation then asks for portrait.
        return getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public boolean isPlaying()
    {
        return this.mediaPlayer != null ? this.mediaPlayer.isPlaying() : false;
    }

    public void playNext()
    {
        // playNext wraps around: with three videos, index 2 goes to 0 and index 0 goes to 1.
        if (this.videoList.size() == 0)
            return;

        if ((this.currentIndex + 1) < this.videoList.size() && this.videoList.size() != 0)
        {
            this.currentIndex += 1;
            loadCurrentVideo();
        } else
        {
            this.currentIndex = 0;
            loadCurrentVideo();
        }
    }

    public void playPrevious()
    {
        if (this.videoList.size() == 0)
            return;

        // playPrevious stops at the start: at index 0 it stays at 0 and reloads the first video.
        if ((this.currentIndex - 1) >= 0)
        {
            this.currentIndex -= 1;
            loadCurrentVideo();
        } else
        {
            this.currentIndex = 0;
            loadCurrentVideo();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp)
    {
        // start or the next onPrepared clears the flag again.
        this.completed = true;
        this.controller.onPlaybackCompleted();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        // Lays out again after rotation using the new screen pixel size; this is skipped until
        // onPrepared has recorded a nonzero video size.
        if (this.videoWidth > 0 && this.videoHeight > 0)
            this.surfaceView.applyLayout(ScreenUtils.getScreenWidth(this, "pixel"), ScreenUtils.getScreenHeight(this, "pixel"),
                    this.videoWidth,
                    this.videoHeight, this.scaleMode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The no-title feature and the full-screen flags are requested before setContentView, as
        // requestWindowFeature requires.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_play);
        Intent intent = this.getIntent();
        Bundle bundle = intent.getBundleExtra("video_info");

        if (bundle != null)
        {
            // Unchecked cast of the list that VideoActivity put in the bundle; the index must lie
            // within that list.
            this.videoList = (List<VideoItem>) bundle.getSerializable("video_list");
            this.currentIndex = bundle.getInt("video_index");
            this.videoPath = this.videoList.get(this.currentIndex).getPath();
            this.videoTitle = this.videoList.get(this.currentIndex).getTitle();

            // A missing or empty path has no video to play.
            if (this.videoPath != null && !this.videoPath.isEmpty())
            {
                this.videoUri = UriUtils.getUriForFile(this, new File(this.videoPath));
            } else
            {
                finish();
            }
        } else
        {
            // Without the bundle the video comes from the intent's data URI, and videoList stays
            // empty, so next and previous do nothing.
            this.videoUri = this.getIntent().getData();
        }

        this.surfaceView = this.findViewById(R.id.videoSurface);
        this.videoContainer = this.findViewById(R.id.video_container);
        this.loadingView = this.findViewById(R.id.loading);
        // Playback waits for the surface, because surfaceCreated builds the player.
        this.surfaceView.getHolder().addCallback(this);
        this.videoContainer.setOnClickListener(new VideoPlayActivity.ControllerClickListener(this));
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onPrepared(MediaPlayer mp)
    {
        this.loadingView.setVisibility(View.GONE);
        this.surfaceView.setVisibility(View.VISIBLE);
        this.completed = false;

        this.videoHeight = mp.getVideoHeight();
        this.videoWidth = mp.getVideoWidth();

        // A video wider than tall plays landscape and any other plays portrait: 1920×1080 gives
        // landscape, while 720×1280 and square videos give portrait.
        if (this.videoWidth > this.videoHeight)
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        this.mediaPlayer.start();
        this.controller.onPlaybackStarted();
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height)
    {
        // Uses the container's size rather than the screen's and recomputes the zoom limits for
        // the new video size.
        if (this.videoHeight > 0 && this.videoWidth > 0)
        {
            this.surfaceView.applyLayout(
                    this.videoContainer.getWidth(),
                    this.videoContainer.getHeight(),
                    this.mediaPlayer.getVideoWidth(),
                    this.mediaPlayer.getVideoHeight(),
                    this.scaleMode);
            this.surfaceView.computeZoomLimits(this.mediaPlayer.getVideoWidth(), this.mediaPlayer.getVideoHeight());
        }
    }

    @Override
    public void pause()
    {
        // Does nothing when there is no player or when it is not playing.
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying())
            this.mediaPlayer.pause();
    }

    @Override
    public void seekTo(int msec)
    {
        if (mediaPlayer != null)
            this.mediaPlayer.seekTo(msec);
    }

    @Override
    public void start()
    {
        if (this.mediaPlayer != null)
        {
            this.mediaPlayer.start();
            this.completed = false;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        // The first surface builds the player; a later surface, after surfaceDestroyed paused
        // playback, gets the display reattached and playback resumes.
        if (mediaPlayer == null)
        {
            this.prepareMediaPlayer();
        } else
        {
            this.mediaPlayer.setDisplay(this.surfaceView.getHolder());
            this.mediaPlayer.start();
            this.controller.onPlaybackStarted();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        // A null controller means no player was set up or back cleared it, so the player is
        // released; otherwise it is paused and kept for the next surface.
        if (controller == null)
            this.releaseMediaPlayer();
        else if (this.mediaPlayer != null)
            this.mediaPlayer.pause();
    }

    @Override
    protected void onDestroy()
    {
        // However the screen goes away, the player is freed.
        this.releaseMediaPlayer();
        super.onDestroy();
    }

    @Override
    @SuppressLint("WrongConstant")
    public void toggleOrientation()
    {
        if (isPortrait())
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void zoom(String zoomType)
    {
        // stepZoom applies the step named by zoomType, and the controller then shows the new
        // percentage, for example "150%".
        this.surfaceView.stepZoom(ScreenUtils.getScreenWidth(this, "pixel"),
                ScreenUtils.getScreenHeight(this, "pixel"),
                this.mediaPlayer.getVideoWidth(),
                this.mediaPlayer.getVideoHeight(),
                this.scaleMode, zoomType);
        this.controller.setZoomText(this.surfaceView.getZoomPercentage() + "%");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Touches on the activity itself are not consumed; taps on the container go to
        // ControllerClickListener.
        return false;
    }

    @Override
    public void onBackPressed()
    {
        // When the controller is null or handleBackPressed returns true, the press ends here
        // without closing.
        if (this.controller == null || this.controller.handleBackPressed())
            return;

        this.mediaPlayer.stop();
        this.mediaPlayer.release();
        this.mediaPlayer = null;
        // With the controller cleared, surfaceDestroyed takes its release branch and finds the
        // player already null.
        this.controller = null;
        super.onBackPressed();
        finish();
    }

    class ControllerClickListener implements View.OnClickListener
    {
        final VideoPlayActivity activity;

        ControllerClickListener(VideoPlayActivity activity)
        {
            this.activity = activity;
        }

        @Override
        public void onClick(View view)
        {
            // A tap on the video container shows or hides the controller, which exists once
            // prepareMediaPlayer has run.
            this.activity.controller.toggleVisibility();
        }
    }
}
