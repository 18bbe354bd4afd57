/*
 * A sliding panel that shows a poster image and a close button; for media type 1 it also has a
 * video, a loading spinner and a sound toggle. initLayout sizes the panel from the screen, builds
 * the child views and creates one slide-in and one slide-out animation, each running toward or
 * away from the panel's edge. Static accessors let separate listener and runnable classes read and
 * change private state, such as the MediaPlayer, the muted and finished flags and the close
 * listener. playVideo starts the video and slides the panel in; hideVideo brings the poster back
 * and slides it out.
 */
package com.gartetec.ads.views;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import unnamed.AdImageType;
import unnamed.BitmapLoadTask;
import unnamed.ExpandoAutoHideRunnable;
import unnamed.ExpandoClickListener;
import unnamed.ExpandoCompletionListener;
import unnamed.ExpandoHideAnimationListener;
import unnamed.ExpandoHideRunnable;
import unnamed.ExpandoLoadCallback;
import unnamed.ExpandoPreparedListener;
import unnamed.ExpandoShowAnimationListener;
import unnamed.ExpandoSoundClickListener;
import unnamed.ExpandoTouchListener;
import unnamed.Point;
import unnamed.ResourceProvider;
import unnamed.DeviceUtils;
import unnamed.WSAdActivityHelper;
import unnamed.WSAdLog;

public class ExpandoView extends RelativeLayout
{
    private Context context;
    private Point screenInfo;
    private ResourceProvider resources;

    private int expandedWidth;
    private int expandedHeight;
    private int containerWidth;
    private int containerHeight;
    /**
     * Only Gravity.BOTTOM is tested for; any other value is laid out and animated as a top panel.
     */
    private int position = Gravity.BOTTOM; // or TOP
    // 1 means a video expando
    private int mediaType = 1;

    /**
     * Only stored here and handed out by getDuration.
     */
    private int duration = 0;
    private boolean finished = false;
    /**
     * Starts true, matching the sound button's initial sound-disabled icon.
     */
    private boolean muted = true;
    /**
     * wasVisible becomes true after the first change from visible to not visible; isVisible
     * follows the latest visibility callback.
     */
    private boolean wasVisible = false;
    private boolean isVisible = false;

    /**
     * Field initializers run before the constructor body, so these listeners exist when initLayout
     * attaches them.
     */
    private MediaPlayer.OnPreparedListener preparedListener = new ExpandoPreparedListener(this);

    private View.OnTouchListener touchListener = new ExpandoTouchListener(this);

    private VideoView videoView;
    private ImageView posterImage;
    private ProgressBar loadingIndicator;
    private MediaController mediaController;
    private MediaPlayer mediaPlayer;

    private TranslateAnimation slideInAnimation;
    private TranslateAnimation slideOutAnimation;

    private WSAdActivityHelper closeListener;

    public ExpandoView(Context context)
    {
        super(context);
        this.context = context;
        // This constructor always builds a bottom video panel, since mediaType keeps its default
        // of 1.
        position = Gravity.BOTTOM;
        initLayout();
    }

    public ExpandoView(Context context, int position, int mediaType)
    {
        super(context);
        this.context = context;
        this.position = position;
        this.mediaType = mediaType;

        initLayout();
    }

    public final int getContainerWidth()
    {
        return containerWidth;
    }

    public final int getContainerHeight()
    {
        return containerHeight;
    }

    public static ImageView getPosterImage(ExpandoView expando)
    {
        return expando.posterImage;
    }

    public static ProgressBar getLoadingIndicator(ExpandoView expando)
    {
        return expando.loadingIndicator;
    }

    /**
     * Must run after context, position and mediaType are set, because sizing, the video children
     * and the animation direction all depend on them.
     */
    private void initLayout()
    {
        resources = ResourceProvider.getInstance();
        screenInfo = DeviceUtils.getScreenSize(context);
        // Portrait uses the full screen width with a 4:3 media area, so 1080x1920 gives 1080x810.
        // Landscape uses half the width, so 1920x1080 gives 960x720.
        if (screenInfo.y > screenInfo.x)
        {
            expandedWidth = screenInfo.x;
            expandedHeight = (int) (expandedWidth * 0.75);
        }
        else
        {
            expandedWidth = (int) (screenInfo.x * 0.50);
            expandedHeight = (int) (expandedWidth * 0.75);
        }

        containerWidth = expandedWidth;
        // Adds 60dp to the media height; the 32dp top and 27dp bottom margins on the poster and
        // video use 59dp of it.
        containerHeight = expandedHeight + (int) DeviceUtils.dpToPx(60, context);

        // Starts invisible; onVisibilityChanged then tracks each later show and hide.
        setVisibility(View.INVISIBLE);
        setBackgroundColor(Color.BLACK);

        RelativeLayout layout = new RelativeLayout(context);
        layout.setBackgroundColor(Color.BLACK);

        this.posterImage = new ImageView(context);
        this.posterImage.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams posterParams = new RelativeLayout.LayoutParams(expandedWidth, expandedHeight);
        posterParams.setMargins(0, (int) DeviceUtils.dpToPx(32, context), 0, (int) DeviceUtils.dpToPx(27, context));
        posterParams.addRule(ALIGN_PARENT_BOTTOM);
        posterParams.addRule(CENTER_HORIZONTAL);
        posterImage.setLayoutParams(posterParams);
        layout.addView(posterImage);

        // Only the video type gets the VideoView, spinner and sound button. For any other type,
        // getVideoView, getLoadingIndicator and getMediaController return null.
        if (mediaType == 1)
        {
            videoView = new VideoView(context);
            videoView.setBackgroundColor(Color.BLACK);
            videoView.requestFocus();
            videoView.setOnPreparedListener(preparedListener);
            videoView.setOnTouchListener(touchListener);
            videoView.setOnCompletionListener(new ExpandoCompletionListener(this));
            // The controller is not attached to the video view here; other classes fetch it
            // through getMediaController.
            mediaController = new MediaController(context);

            RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(expandedWidth, expandedHeight);
            videoParams.setMargins(0, (int) DeviceUtils.dpToPx(32, context), 0, (int) DeviceUtils.dpToPx(27, context));
            videoParams.addRule(ALIGN_PARENT_BOTTOM);
            videoParams.addRule(CENTER_HORIZONTAL);
            videoView.setLayoutParams(videoParams);
            layout.addView(videoView);

            // Visible from the start, centered over the media.
            loadingIndicator = new ProgressBar(context);
            loadingIndicator.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) DeviceUtils.dpToPx(20, context), (int) DeviceUtils.dpToPx(20, context));
            layoutParams.addRule(CENTER_IN_PARENT);
            layout.addView(loadingIndicator, layoutParams);

            ImageView soundButton = new ImageView(context);
            soundButton.setImageDrawable(resources.getDrawable(context, AdImageType.EXPANDO_SOUND_BUTTON_DISABLE));
            RelativeLayout.LayoutParams soundParams = new RelativeLayout.LayoutParams((int) DeviceUtils.dpToPx(27, context), (int) DeviceUtils.dpToPx(27, context));
            soundParams.setMargins((int) DeviceUtils.dpToPx(10, context), (int) DeviceUtils.dpToPx(4, context), 0, 0);
            soundParams.addRule(ALIGN_PARENT_TOP);
            soundParams.addRule(ALIGN_PARENT_LEFT);
            soundButton.setLayoutParams(soundParams);
            // The listener is given the button so toggleSound can swap its icon.
            soundButton.setOnClickListener(new ExpandoSoundClickListener(this, soundButton));
            layout.addView(soundButton);
        }

        ImageView closeButton = new ImageView(context);
        closeButton.setImageDrawable(resources.getDrawable(context, AdImageType.GENERIC_CLOSE_BUTTON));
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams((int) DeviceUtils.dpToPx(27, context), (int) DeviceUtils.dpToPx(27, context));
        closeParams.setMargins(0, (int) DeviceUtils.dpToPx(4, context), (int) DeviceUtils.dpToPx(10, context), 0);
        closeParams.addRule(ALIGN_PARENT_TOP);
        closeParams.addRule(ALIGN_PARENT_RIGHT);
        closeButton.setLayoutParams(closeParams);
        closeButton.setOnClickListener(new ExpandoClickListener(this));
        layout.addView(closeButton);

        FrameLayout highlightLayout = new FrameLayout(context);
        highlightLayout.setBackgroundColor(Color.GRAY);
        RelativeLayout.LayoutParams highlightParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) DeviceUtils.dpToPx(2, context));
        // The 2dp gray line sits on the edge facing the screen's interior: the top for a bottom
        // panel, the bottom for a top panel.
        if (position == Gravity.BOTTOM)
        {
            highlightParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }
        else
        {
            highlightParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        highlightLayout.setLayoutParams(highlightParams);
        layout.addView(highlightLayout);

        // Sliding by the full container height moves the panel completely past its edge. A bottom
        // panel enters from +containerHeight; a top panel enters from -containerHeight.
        int animationDistance = containerHeight;
        if (position == Gravity.BOTTOM)
        {
            slideInAnimation = new TranslateAnimation(0, 0, animationDistance, 0);
            slideOutAnimation = new TranslateAnimation(0, 0, 0, animationDistance);
        }
        else
        {
            slideOutAnimation = new TranslateAnimation(0, 0, 0, animationDistance * -1);
            slideInAnimation = new TranslateAnimation(0, 0, animationDistance * -1, 0);
        }

        slideInAnimation.setAnimationListener(new ExpandoShowAnimationListener(this));
        // Fill-after keeps the end position once the 1000 ms animation finishes, so the panel
        // stays on screen after sliding in and off screen after sliding out.
        slideInAnimation.setFillEnabled(true);
        slideInAnimation.setFillAfter(true);
        slideInAnimation.setDuration(1000);

        slideOutAnimation.setAnimationListener(new ExpandoHideAnimationListener(this));
        slideOutAnimation.setFillAfter(true);
        slideOutAnimation.setFillEnabled(true);
        slideOutAnimation.setDuration(1000);

        // The inner layout is added at exactly containerWidth by containerHeight, the same
        // distance the animations travel.
        this.addView(layout, containerWidth, containerHeight);
    }

    public void setOnCloseButtonClickListener(WSAdActivityHelper listener)
    {
        this.closeListener = listener;
    }

    public void setDuration(int duration)
    {
        this.duration = duration;
    }

    public final void loadPoster(String url)
    {
        // The task is given the poster view to fill, and ExpandoLoadCallback gets both this panel
        // and the task before the load starts with the URL.
        BitmapLoadTask loadTask = new BitmapLoadTask(posterImage);
        loadTask.setCallback(new ExpandoLoadCallback(this, loadTask));
        loadTask.execute(url);
    }

    public void setVideoURL(String url)
    {
        // A null URL only logs a warning and leaves the video view unchanged.
        if (url != null)
        {
            videoView.setVideoURI(Uri.parse(url));
        }
        else
        {
            WSAdLog.warn("Null video URL");
        }
    }

    public final void releasePlayer()
    {
        // mediaPlayer is set only through setMediaPlayer, so before that call this does nothing.
        if (mediaPlayer != null)
        {
            mediaPlayer.release();
        }
    }

    public static void mute(ExpandoView expando)
    {
        // Sets only the flag; the player's volume and the button icon are left as they are.
        expando.muted = true;
    }

    public static void toggleSound(ExpandoView expando, ImageView soundButton)
    {
        // Requires that setMediaPlayer has already stored a player, since the volume is set on it
        // directly.
        expando.muted = !expando.muted;
        if (expando.muted)
        {
            // Volume 0 on both channels silences playback, 1.0 restores full volume, and the icon
            // changes to match.
            expando.mediaPlayer.setVolume(0.0f, 0.0f);
            soundButton.setImageDrawable(expando.resources.getDrawable(expando.context, AdImageType.EXPANDO_SOUND_BUTTON_DISABLE));
        }
        else
        {
            expando.mediaPlayer.setVolume(1.0f, 1.0f);
            soundButton.setImageDrawable(expando.resources.getDrawable(expando.context, AdImageType.EXPANDO_SOUND_BUTTON));
        }
    }

    public static void setMediaPlayer(ExpandoView expando, MediaPlayer mediaPlayer)
    {
        expando.mediaPlayer = mediaPlayer;
    }

    public static MediaPlayer getMediaPlayer(ExpandoView expando)
    {
        return expando.mediaPlayer;
    }

    public static void markFinished(ExpandoView expando)
    {
        expando.finished = true;
    }

    public static boolean isFinished(ExpandoView expando)
    {
        return expando.finished;
    }

    public static MediaController getMediaController(ExpandoView expando)
    {
        return expando.mediaController;
    }

    public static void playVideo(ExpandoView expando)
    {
        // For non-video panels only the slide-in animation runs.
        if (expando.videoView != null)
        {
            expando.videoView.start();
        }
        expando.startAnimation(expando.slideInAnimation);
    }

    public static void hideVideo(ExpandoView expando)
    {
        // The poster replaces the video before sliding out, so the panel shows the still image
        // while it leaves.
        if (expando.videoView != null)
        {
            expando.posterImage.setVisibility(View.VISIBLE);
            expando.videoView.setVisibility(View.GONE);
        }
        expando.startAnimation(expando.slideOutAnimation);
    }

    public static void runDelayed(ExpandoView expando, int delay)
    {
        // The Handler uses the calling thread's Looper; delay is in milliseconds before
        // ExpandoAutoHideRunnable runs.
        Handler handler = new Handler();
        handler.postDelayed(new ExpandoAutoHideRunnable(expando), delay);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility)
    {
        super.onVisibilityChanged(changedView, visibility);
        // The first showing schedules nothing. A panel that was shown, hidden, then shown again
        // posts ExpandoHideRunnable 400 ms later: VISIBLE sets isVisible, INVISIBLE sets
        // wasVisible, and the next VISIBLE posts it.
        if (visibility == View.VISIBLE)
        {
            isVisible = true;
            if (wasVisible)
            {
                Handler handler = new Handler();
                handler.postDelayed(new ExpandoHideRunnable(this), 400);
            }
        }
        else
        {
            // wasVisible is set only when leaving a visible state and is never reset.
            if (isVisible)
            {
                wasVisible = true;
            }
            isVisible = false;
        }
    }

    public static WSAdActivityHelper getCloseListener(ExpandoView expando)
    {
        return expando.closeListener;
    }

    public static Context getHostContext(ExpandoView expando)
    {
        return expando.context;
    }

    public static int getDuration(ExpandoView expando)
    {
        return expando.duration;
    }

    public static int getMediaType(ExpandoView expando)
    {
        return expando.mediaType;
    }

    /**
     * True once the panel has gone from visible to not visible at least once.
     */
    public static boolean isVisibleOnce(ExpandoView expando)
    {
        return expando.wasVisible;
    }

    public static VideoView getVideoView(ExpandoView expando)
    {
        return expando.videoView;
    }
}
