/*
 * Base for full-screen ads: a RelativeLayout stacking a bottom tool bar, a web view above it, a
 * top-right close button and a centred progress bar. initViews builds and wires all four, starting
 * with everything but the web view hidden on a black background, and the setters then toggle each
 * part per ad. The navigator, the loading listener and the close listener each receive this
 * instance. onVisibilityChanged calls completionCallback when the ad reappears after being hidden
 * once, provided finished has been set. runDelayed posts a DelayedShowTask for the ad after a
 * delay.
 */
package com.gartetec.ads.types;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gartetec.ads.CompletionCallback;
import com.gartetec.ads.views.CommandParseWebView;
import com.gartetec.ads.views.TextProgressBar;
import com.gartetec.ads.views.ToolBar;

import unnamed.AdImageType;
import unnamed.CloseClickListener;
import unnamed.CommandCallback;
import unnamed.DelayedShowTask;
import unnamed.DeviceUtils;
import unnamed.FullScreenAdNavigator;
import unnamed.FullScreenAdListener;
import unnamed.Point;
import unnamed.ProgressWebChromeClient;
import unnamed.ResourceProvider;
import unnamed.WSAdLog;

/**
 * Abstract full screen ad type.
 *
 */
public abstract class FullScreenAd extends RelativeLayout {
    public CommandParseWebView webView;
    public CompletionCallback completionCallback;

    //region public fields
    public int duration = 0;
    /**
     * Set when the ad goes from visible to hidden. Together with finished, it lets the next
     * reappearance complete the ad.
     */
    public boolean hasBeenShown = false;
    public boolean finished = false;
    public boolean crazyMode = false;
    //endregion

    //region private fields
    private boolean wasVisible = true;
    /**
     * Both receive this ad, so tool-bar clicks and web-view loading events act on it.
     */
    private FullScreenAdNavigator navigator = new FullScreenAdNavigator(this);
    private CommandCallback loadingListener = new FullScreenAdListener(this);
    private ToolBar toolBar;
    private ImageView closeButton;
    private TextProgressBar progressBar;
    //endregion

    private int toolBarHeight;
    private Point screenSize;

    //region consructors
    @SuppressWarnings("SameParameterValue")
    public FullScreenAd(Context context) {
        super(context);
        initViews(context);
    }

    @SuppressWarnings("SameParameterValue")
    public FullScreenAd(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    @SuppressWarnings("SameParameterValue")
    public FullScreenAd(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }
        //endregion

    //region private methods
    private void initViews(Context context) {
        toolBar = new ToolBar(context);
        // The web view is laid out ABOVE this id, so the two values must match.
        toolBar.setId(11);
        toolBar.setVisibility(View.GONE);

        screenSize = DeviceUtils.getScreenSize(context);
        // Tool-bar height scales with screen width. A 1080 px wide screen gives (int)(1080 *
        // 0.12037037312984467) = 130 px.
        toolBarHeight = (int)(screenSize.x * 0.12037037312984467);
        RelativeLayout.LayoutParams toolBarLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                toolBarHeight);
        toolBarLayoutParams.addRule(ALIGN_PARENT_BOTTOM);
        toolBar.setLayoutParams(toolBarLayoutParams);
        toolBar.setOnButtonClickListener(navigator);
        toolBar.enableReload();
        this.addView(toolBar);

        webView = new CommandParseWebView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        // Fills from the top down to the tool bar. With the tool bar at height 0, it reaches the
        // bottom.
        layoutParams.addRule(ALIGN_PARENT_TOP);
        layoutParams.addRule(ABOVE, 11);
        this.addView(webView, layoutParams);

        // Added after the web view, so it draws on top of the page.
        closeButton = new ImageView(context);
        closeButton.setVisibility(View.GONE);
        closeButton.setImageDrawable(ResourceProvider.getInstance().getDrawable(context, AdImageType.GENERIC_CLOSE_BUTTON));
        RelativeLayout.LayoutParams closeButtonParams = new RelativeLayout.LayoutParams(
                (int)DeviceUtils.dpToPx(27, context),
                (int)DeviceUtils.dpToPx(27, context)
        );
        // A 27 dp square set 10 dp in from the top and right edges.
        closeButtonParams.setMargins(0,(int)DeviceUtils.dpToPx(10,context),(int)DeviceUtils.dpToPx(10,context),0);
        closeButtonParams.addRule(ALIGN_PARENT_TOP);
        closeButtonParams.addRule(ALIGN_PARENT_RIGHT);
        closeButton.setLayoutParams(closeButtonParams);
        closeButton.setOnClickListener(new CloseClickListener(this));
        this.addView(closeButton);

        // Added last, so it draws above all other children.
        progressBar = new TextProgressBar(context);
        RelativeLayout.LayoutParams progressBarLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        progressBarLayoutParams.addRule(CENTER_IN_PARENT);
        this.addView(progressBar, progressBarLayoutParams);

        // The chrome client drives the progress bar from the page's load progress.
        ProgressWebChromeClient progressWebChromeClient = new ProgressWebChromeClient();
        progressWebChromeClient.setProgressBar(progressBar);
        webView.setWebChromeClient(progressWebChromeClient);

        webView.setWebViewLoadingListener(loadingListener);
        // Every part but the web view starts hidden, on a black background.
        setProgressBarVisibility(false);
        setToolBarVisibility(false);
        setCloseButtonVisibility(false);
        setTransparent(false);
    }

    public static ToolBar getToolBar(FullScreenAd fullScreenAd) {
        return fullScreenAd.toolBar;
    }
        //endregion

    public static void runDelayed(FullScreenAd fullScreenAd, int duration) {
        // duration is in milliseconds. new Handler() binds to the calling thread's looper, so this
        // needs a thread that has one, such as the UI thread.
        new Handler().postDelayed(new DelayedShowTask(fullScreenAd), duration);
    }

    //region public methods
    public void destroyWebView() {
        // Removes the web view from this layout, clears its children and destroys it. Any
        // exception is logged and swallowed.
        synchronized (webView) {
            if (webView != null) {
                try {
                    removeView(webView);
                    webView.removeAllViews();
                    webView.destroy();
                } catch (Exception ignored) {
                    WSAdLog.warnMessage("CommandParseWebView destroyed exception");
                }
            }
        }
    }

    public final void loadUrl(String url) {
        webView.loadUrl(url);
    }
        //endregion

    //region overrides
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Trace: the ad is visible (wasVisible true) and then hidden, so hasBeenShown becomes
        // true. When it is shown again with finished true and a callback set, onComplete runs.
        // Because wasVisible starts true, the first hide counts even without an earlier VISIBLE
        // event.
        if (visibility == VISIBLE) {
            wasVisible = true;
            if (hasBeenShown && completionCallback != null) {
                if (finished) {
                    completionCallback.onComplete();
                }
            }

        } else {
            if (wasVisible) {
                hasBeenShown = true;
            }
            wasVisible = false;
        }
    }
        //endregion

    //region setters
    public void setCloseButtonVisibility(boolean visible) {
        if (visible) {
            closeButton.setVisibility(VISIBLE);
        } else {
            closeButton.setVisibility(GONE);
        }
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setOnCloseListener(CompletionCallback completionCallback) {
        this.completionCallback = completionCallback;
    }

    public void setProgressBarVisibility(boolean visible) {
        if (visible) {
            progressBar.setVisibility(VISIBLE);
        } else {
            progressBar.setVisibility(GONE);
        }
    }

    public void setToolBarVisibility(boolean visible) {
        if (visible) {
            // Fresh params with toolBarHeight are needed because hiding sets the height to 0.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, toolBarHeight);
            layoutParams.addRule(ALIGN_PARENT_BOTTOM);
            toolBar.setLayoutParams(layoutParams);
            toolBar.setVisibility(VISIBLE);
        } else {
            // Height 0 as well as GONE, so the web view laid out ABOVE the tool bar extends to the
            // bottom.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, 0);
            layoutParams.addRule(ALIGN_PARENT_BOTTOM);
            toolBar.setLayoutParams(layoutParams);
            toolBar.setVisibility(GONE);
        }
    }

    public void setTransparent(boolean transparent) {
        // The layout and the web view change together, since either opaque background would cover
        // what lies behind.
        if (transparent) {
            this.setBackgroundColor(Color.TRANSPARENT);
            webView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            this.setBackgroundColor(Color.BLACK);
            webView.setBackgroundColor(Color.BLACK);
        }
    }
        //endregion

}
