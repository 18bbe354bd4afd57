/*
 * Base for banner ads: a RelativeLayout filled with a CommandParseWebView whose load outcomes go
 * to a BannerAdListener. Subclasses load content through loadUrl or postRequest and override
 * requestAd, retryLater, onRefresh and startRefreshTimer. handleLoadResult chooses between an
 * immediate retry and a delayed reload, using the two counters. The busy flag and the counters are
 * reached through static accessors that take the banner instance.
 */
package com.gartetec.ads.types;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.gartetec.ads.AdListener;
import com.gartetec.ads.views.CommandParseWebView;

import org.apache.http.util.EncodingUtils;

import unnamed.BannerAdCallback;
import unnamed.BannerAdListener;
import unnamed.CommandCallback;
import unnamed.WSAdLog;

/**
 * Abstract banner ad type.
 *
 */
public abstract class BannerAd extends RelativeLayout {
    public boolean paused = false;
    public AdListener adListener;
    protected Context context;
    //region private fields
    private boolean busy = false;

    /**
     * Immediate retries since the last reset, capped at 3 by handleLoadResult.
     */
    private int retryCount = 0;
    /**
     * Delayed reloads scheduled so far. After 20, no further reload is scheduled until
     * resetReloadCount.
     */
    private int reloadCount = 0;
    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * initWebView attaches it.
     */
    private CommandCallback loadingListener = new BannerAdListener(this);
    //endregion
    //region protected fields
    protected CommandParseWebView webView;
    protected BannerAdCallback stateListener;
    protected boolean clicked = false;
    //endregion

    //region constructors
    @SuppressWarnings("SameParameterValue")
    public BannerAd(Context context) {
        super(context);
        this.context = context;
        initWebView();
    }

    @SuppressWarnings("SameParameterValue")
    public BannerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initWebView();
    }

    @SuppressWarnings("SameParameterValue")
    public BannerAd(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initWebView();
    }
        //endregion

    //region private methods
    private void initWebView() {
        // Every constructor calls this, so webView is non-null once construction finishes.
        webView = new CommandParseWebView(this);
        webView.setupWebSettings();
        webView.setWebViewLoadingListener(loadingListener);
        webView.setupScrollBars();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        webView.setLayoutParams(layoutParams);
        addView(webView);
    }
        //endregion

    //region getters and setters
    public static boolean isBusy(BannerAd bannerAd) {
        return bannerAd.busy;
    }

    public static void resetRetryCount(BannerAd bannerAd) {
        bannerAd.retryCount = 0;
    }

    public static void resetReloadCount(BannerAd bannerAd) {
        bannerAd.reloadCount = 0;
    }

    public static AdListener getAdListener(BannerAd bannerAd) {
        return bannerAd.adListener;
    }

    /**
     * Unlike setLoading, this can only set the flag, never clear it.
     */
    public static void setBusy(BannerAd bannerAd) {
        bannerAd.busy = true;
    }

    public void setLoading(boolean loading) {
        busy = loading;
    }

    public static BannerAdCallback getCallback(BannerAd bannerAd) {
        return bannerAd.stateListener;
    }

    public static boolean isClicked(BannerAd bannerAd) {
        return bannerAd.clicked;
    }
        //endregion

    //region lifecycle
    //hides the banner when no network connection is available
    //region public methods
    public void hide() {
        boolean connectionAvailable;
        // The banner is hidden only when no network is connected. The busy flag is cleared in
        // either case, so a new load may start.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        //noinspection ConstantConditions
        connectionAvailable = (activeNetworkInfo != null && activeNetworkInfo.isConnected());
        if (!connectionAvailable) {
            setVisibility(INVISIBLE);
        }
        busy = false;
    }

    /* release the ads */
    public void destroy() {
        // Calls onRefresh before removing and destroying the web view. Failures during teardown
        // are logged and swallowed.
        onRefresh();
        if (webView != null) {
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
    }
        //endregion

    /* called with the delay before the next reload; subclasses may override it */
    public void retryLater(long rotateDiff) {
        onRefresh();
    }

    // retries a failed load up to three times, then schedules up to twenty delayed reloads
    public final void handleLoadResult(boolean failed) {
        // Failures with retryCount 0, 1 and 2 each retry at once. The fourth consecutive failure
        // falls through, resets retryCount and calls retryLater(180000). A success takes the same
        // reload branch. Once reloadCount reaches 20, only the listener is told and nothing is
        // scheduled.
        if (failed && retryCount < 3) {
            retryCount++;
            requestAd();
        } else if (reloadCount < 20) {
            retryCount = 0;
            reloadCount++;
            retryLater(180000L);
            // The listener is notified only when no immediate retry is made.
            if (adListener != null) adListener.onLoadFinished();
        } else {
            if (adListener != null) adListener.onLoadFinished();
        }
    }
        //endregion

    //region protected methods
    protected final void loadUrl(String url) {
        try {
            webView.loadUrl(url);
        } catch (Exception ignored) {
            WSAdLog.warnMessage("LoadURL exception");
        }
    }

    protected final void postRequest(String url, String postData) {
        WSAdLog.reset();

        try {
            // postUrl takes raw bytes, so the form body is encoded as UTF-8 first.
            byte[] data = EncodingUtils.getBytes(postData, "UTF-8");
            webView.postUrl(url, data);
        } catch (Exception e) {
            WSAdLog.errorMessage("Load banner error");
        }
    }
        //endregion

    public void requestAd() {
        // By default a request only refreshes, and subclasses supply the actual loading.
        onRefresh();
    }

    /**
     * Empty hook, called by requestAd, retryLater and destroy.
     */
    public void onRefresh() {
    }

    /**
     * Empty hook with no caller in this class.
     */
    public void startRefreshTimer() {
    }
}
