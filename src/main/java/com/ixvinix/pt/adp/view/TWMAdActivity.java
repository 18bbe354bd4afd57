/*
 * Opens the URL given in the "_Url" intent extra in one of two ways. When matchesAllowedPattern
 * accepts it, onStart hands it to another activity with ACTION_VIEW, and onActivityResult finishes
 * this one when that activity returns. Otherwise onStart builds a full-screen layout holding an
 * AdWebView with a close bar over it, and onResume loads the URL. The view fields are built once
 * per instance, guarded by rootLayout, and onPause drops them when the activity is finishing. Back
 * presses walk the web view's history before leaving.
 */
package com.ixvinix.pt.adp.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

@SuppressLint("SetJavaScriptEnabled")
public class TWMAdActivity extends Activity {
    /**
     * URL prefixes that are opened outside this activity; they are compared against the lowercased
     * URL, so an entry can only match if it is lowercase.
     */
    private static final String[] whiteList = { "market://",
        "http://www.adportal.example/ad", "http://www.adportal-alt.example/ad",
        "http://itunes.apple.com", "http://www.youtube.com",
        "http://m.youtube.com", "http://m.appstore.example",
        "tel:", "https://maps.google.com","http://maps.google.com" };

    /**
     * Suffixes checked with endsWith on the lowercased URL; a match also sends the URL to an
     * outside viewer.
     */
    private static final String[] videoExtensions = { ".3gp", ".mp4", ".mov","m4v", ".flv",".avi",".wmv",".rm",".mp3" };

    /**
     * Non-null once onStart has run, which makes later onStart calls return early; it is reset to
     * null in onPause only when the activity is finishing.
     */
    private RelativeLayout rootLayout = null;
    /**
     * Stays null when the URL is handed to an outside activity, so onResume and onBackPressed skip
     * it.
     */
    private AdWebView webView = null;
    private FrameLayout webContainer = null;
    private LinearLayout closeBar = null;
    private Button closeButton = null;
    /**
     * Read from the "_Url" extra in onStart and reloaded on every onResume.
     */
    private String url = null;

    public static boolean isWhiteListed(String url) {
        return matchesAllowedPattern(url);
    }

    private static boolean matchesAllowedPattern(String url) {
        String lowerCaseUrl = url.toLowerCase();

        for (String item : whiteList) {
            if (lowerCaseUrl.startsWith(item))
                return true;
        }

        for (String item : videoExtensions) {
            if (lowerCaseUrl.endsWith(item))
                return true;
        }

        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The only activity started for a result is the outside viewer, so its return closes this
        // screen.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page inside the web view if there is one; otherwise it closes
        // the activity normally.
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title removal and full-screen flags must be set before setContentView, which runs
        // later in onStart.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
(WindowManager.LayoutParams.FLAG_FULLSCREEN));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleanup runs only when the activity is really closing, not on a plain pause.
        if (isFinishing()) {
            if (webView != null) {
                webView.clearAnimation();
                webView.clearCache(true);
                webView.clearDisappearingChildren();
                webView.clearHistory();
                webView.clearMatches();
                webView.clearSslPreferences();
                webView.clearView();
                webView.freeMemory();
                // Nulling webView and the other view fields means rootLayout is null again if
                // onStart runs on this instance.
                webView = null;
            }

            if (closeButton != null)
                closeButton = null;
            if (closeBar != null)
                closeBar = null;
            if (webContainer != null)
                webContainer = null;
            if (rootLayout != null)
                rootLayout = null;
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads on every resume, so returning to the activity reloads the page from the start;
        // webView is null when the outside-viewer path was taken.
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Views are built once. After the first onStart, rootLayout is non-null in both branches,
        // so a stop and restart neither rebuilds the views nor relaunches the viewer.
        if (rootLayout != null)
            return;
        closeBar = new LinearLayout(this);

        /**
         * set title bar
         */
        int height;
        int width;
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        width = display.getWidth();
        height = display.getHeight();

        int barHeight = 0;
        // The bar height is 10% of the shorter screen side, with a floor of 36 pixels. A 1080x1920
        // screen gives 108 in either orientation, while 240x320 gives 24, which is raised to 36.
        if (width > height) {
            barHeight = (int) (height * 0.1f);
        } else {
            barHeight = (int) (width * 0.1f);
        }
        barHeight = barHeight < 36 ? 36 : barHeight;
        closeBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
        closeBar.setGravity(Gravity.RIGHT);// 靠右放置

        closeButton = new AdCloseButton(this, this);
        closeButton.setBackgroundResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        closeButton.setOnClickListener(new AdCloseClickListener(this));
        closeBar.addView(closeButton);

        webContainer = new FrameLayout(this);
        webContainer.setLayoutParams(new FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.RIGHT));

        rootLayout = new RelativeLayout(this);

        // getStringExtra returns null when the extra is absent, and a null URL makes isWhiteListed
        // throw in toLowerCase.
        url = this.getIntent().getStringExtra("_Url");

        if (TWMAdActivity.isWhiteListed(url)) {
            Intent i = new Intent();
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setAction(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            // Request code 0 ties the return to onActivityResult, which finishes this activity; no
            // content view is set on this path.
            startActivityForResult(i, 0);

        } else {
            rootLayout.setBackgroundDrawable(null);
            rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
            webView = new AdWebView(this, this);

            WebSettings wbSettings = webView.getSettings();
            wbSettings.setJavaScriptEnabled(true);
            wbSettings.setAllowFileAccess(false);
            // Every load goes to the network instead of the cache.
            wbSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

            // 啟用外掛支援
            wbSettings.setPluginState(WebSettings.PluginState.ON);

            webView.setWebViewClient(new AdWebViewClient(this));


            webContainer.addView(webView);
            // The close bar is added after the web view so it is drawn on top of the page.
            webContainer.addView(closeBar);

            rootLayout.addView(webContainer);

            setContentView(rootLayout);

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
