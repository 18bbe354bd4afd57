/*
 * Hosts one full-screen or overlay ad in its own activity. onCreate reads the intent extras, sends
 * "disableAdRotate" to the banner named by the "hash_code" extra, and posts an ActivityLaunchTask
 * with the "display" string and the extras. Each static create method builds one view (landing
 * page, crazy or expando) from such a bundle and stores it in the activity's fields. releaseAds
 * frees whichever views exist and finishes the activity. onDestroy then broadcasts to the same
 * banner that it may be shown again.
 */
package com.gartetec.ads.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.gartetec.ads.views.CrazyView;
import com.gartetec.ads.views.ExpandoView;
import com.gartetec.ads.views.LandingPageView;

import unnamed.ActivityCloseCallback;
import unnamed.ActivityLaunchTask;
import unnamed.BroadcastHelper;
import unnamed.WSAdActivityHelper;
import unnamed.WSAdLog;

public class WSAdActivity extends Activity{

    /**
     * Each create method sets only its own view and the other two stay null, which the null checks
     * in releaseAds handle.
     */
    private CrazyView crazyView;
    private LandingPageView landingPageView;
    private ExpandoView expandoView;

    /**
     * Identifies the banner that launched this activity and is carried by every broadcast. It
     * stays 0 if the extras lack "hash_code".
     */
    private int adHashCode = 0;
    /**
     * Set only by createLandingPage, and makes onDestroy also send "reloadBanner".
     */
    private boolean bannerDisabled = false;

    /**
     * Frees the web views and the media player before finishing, so no page or video keeps running
     * after the ad closes.
     */
    private void releaseAds() {
        if(landingPageView != null) {
            landingPageView.destroyWebView();
        }
        if(crazyView != null) {
            crazyView.destroyWebView();
        }
        if(expandoView != null) {
            expandoView.releasePlayer();
        }
        finish();
    }

    public static void close(WSAdActivity parent) {
        parent.releaseAds();
    }

    public static void createLandingPage(WSAdActivity parent, Bundle data) {
        try {
            // Set before anything that can throw, so onDestroy still requests a reload even if
            // building the page fails.
            parent.bannerDisabled = true;
            String url = data.getString("url");
            parent.landingPageView = new LandingPageView(parent);
            // An opaque page gets a black, title-less theme, while a transparent one keeps the
            // activity's current theme.
            if(data.getBoolean("transparent", false)) {
                parent.landingPageView.setTransparent(true);
            }
            else {
                parent.setTheme(android.R.style.Theme_Black_NoTitleBar);
            }
            if(data.getBoolean("toolbar", false)) {
                parent.landingPageView.setToolBarVisibility(true);
            }
            if(data.getBoolean("close_button", false)) {
                parent.landingPageView.setCloseButtonVisibility(true);
            }
            // A missing "duration" becomes 0.
            parent.landingPageView.setDuration(data.getInt("duration", 0));
            // The callback is given this activity, so a close reported by the view can act on it.
            parent.landingPageView.setOnCloseListener(new ActivityCloseCallback(parent));
            parent.landingPageView.loadUrl(url);
            parent.setContentView(parent.landingPageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

        } catch (Exception e) {
            WSAdLog.warnMessage("Create landingpage ad exception");
        }
    }

    public static void createCrazy(WSAdActivity parent, Bundle data) {
        try {
            String url = data.getString("url");
            parent.crazyView = new CrazyView(parent);
            if(data.getBoolean("transparent", false)) {
                parent.crazyView.setTransparent(true);
            }
            else {
                parent.setTheme(android.R.style.Theme_Black_NoTitleBar);
            }
            if(data.getBoolean("close_button", false)) {
                parent.crazyView.setCloseButtonVisibility(true);
            }
            parent.crazyView.setDuration(data.getInt("duration", 0));
            parent.crazyView.setOnCloseListener(new ActivityCloseCallback(parent));
            parent.crazyView.loadUrl(url);
            parent.setContentView(parent.crazyView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        }
        catch (Exception e) {
            WSAdLog.warnMessage("Create crazy ad exception");
        }
    }

    public static void createExpando(WSAdActivity parent, Bundle data) {
        try {
            // The translucent theme applies only to the window-sized expando area, not to a full
            // opaque screen.
            parent.setTheme(android.R.style.Theme_Translucent_NoTitleBar);
            // "mode" defaults to 1 and "position" to Gravity.BOTTOM when absent.
            int mediaType = data.getInt("mode", 1);
            int screenPosition = data.getInt("position", Gravity.BOTTOM);
            WindowManager.LayoutParams lp = parent.getWindow().getAttributes();
            // Centres the ad horizontally on the chosen edge. The default gives BOTTOM (0x50) |
            // CENTER_HORIZONTAL (0x01) = 0x51.
            lp.gravity = screenPosition|Gravity.CENTER_HORIZONTAL;
            parent.expandoView = new ExpandoView(parent, screenPosition, mediaType);
            // Shrinks the window to the expando container's size, so the rest of the screen lies
            // outside it.
            parent.getWindow().setLayout(
                    parent.expandoView.getContainerWidth(),
                    parent.expandoView.getContainerHeight());

            // This allows any touches not on the expando ad to pass through to the underlying views
            parent.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

            // This allws points outside of the window to trigger a touch event.
            parent.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

            parent.expandoView.setOnCloseButtonClickListener(new WSAdActivityHelper(parent));
            // The video URL is optional, while the poster URL is always read. Bundle.getString
            // returns null for an absent key.
            if(data.containsKey("video_url")) {
                String videoUrl = data.getString("video_url");
                parent.expandoView.setVideoURL(videoUrl);
            }
            parent.expandoView.setDuration(data.getInt("duration", 0));
            String imageUrl = data.getString("image_url");
            parent.expandoView.loadPoster(imageUrl);
            parent.setContentView(parent.expandoView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        catch (Exception e) {
            WSAdLog.warnMessage("Create expando ad exception");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Intent intent = getIntent();
            Bundle data = intent.getExtras();
            // If the intent carries no extras, data is null and the resulting exception is only
            // logged, leaving the activity empty.
            String display = data.getString("display");
            adHashCode = data.getInt("hash_code");
            // Sent before the ad is built. onDestroy sends the matching "showBanner" with the same
            // hash code.
            BroadcastHelper.sendBroadcastEvent(this, adHashCode, "disableAdRotate");
            // Posting defers building the ad until after onCreate has returned.
            new Handler().post(new ActivityLaunchTask(this, display, data));
        } catch (Exception e) {
            WSAdLog.warnMessage("Create WSAd exception");
        }
    }

    @Override
    protected void onDestroy() {
        WSAdLog.reset();
        releaseAds();
        // "showBanner" is sent on every destroy, and "reloadBanner" follows only after a landing
        // page.
        BroadcastHelper.sendBroadcastEvent(this, adHashCode, "showBanner");
        if(bannerDisabled) {
            BroadcastHelper.sendBroadcastEvent(this, adHashCode, "reloadBanner");
        }
        super.onDestroy();
    }
}
