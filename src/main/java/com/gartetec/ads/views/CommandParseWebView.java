/*
 * A WebView set up to show ad pages. The constructor builds a CommandWebViewClient from the
 * hosting ad view and gives it a CommandParseWebViewHelper bound to this view as its callback. It
 * also enables JavaScript and, on API 17 and above, exposes a WebViewHolder to page scripts as
 * WSJavaScriptInterface. setupWebSettings then adds DOM storage, an application cache in the wsad
 * folder under the context's cache directory, and a QuotaWebChromeClient. Static accessors let
 * helper classes reach the host context and loading listener, and clearAllData wipes the WebView
 * databases, the HTTP cache and the wsad folder.
 */
package com.gartetec.ads.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.File;

import unnamed.CacheExpiryRunnable;
import unnamed.CommandCallback;
import unnamed.CommandParseTouchListener;
import unnamed.CommandParseWebViewHelper;
import unnamed.CommandWebViewClient;
import unnamed.QuotaWebChromeClient;
import unnamed.DeviceUtils;
import unnamed.WSAdLog;
import unnamed.WebViewHolder;

public class CommandParseWebView extends WebView
{
    private Context context;
    /**
     * Created during field initialization, so it already exists when the constructor hands it to
     * the web view client as its callback.
     */
    private CommandParseWebViewHelper clientBridge = new CommandParseWebViewHelper(this);
    private WebViewHolder jsInterface;
    private CommandCallback loadingListener;

    public CommandParseWebView(View adView)
    {
        super(adView.getContext());
        // Kept so the static helpers and clearAllData can reach the host context after
        // construction.
        context = adView.getContext();
        CommandWebViewClient client = new CommandWebViewClient(adView);
        client.setCallback(clientBridge);
        setWebViewClient(client);
        setWebChromeClient(new WebChromeClient());
        setBackgroundColor(Color.BLACK);
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowFileAccess(false);
        jsInterface = new WebViewHolder(getContext(), this);
        // The interface is registered only from API 17 (JELLY_BEAN_MR1) on; on earlier releases
        // page scripts get no WSJavaScriptInterface object at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            addJavascriptInterface(jsInterface, "WSJavaScriptInterface");
        }
    }

    public static Context getHostContext(CommandParseWebView webView)
    {
        return webView.context;
    }

    public final void setupScrollBars()
    {
        setScrollbarFadingEnabled(true);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        // Touch handling goes to CommandParseTouchListener, which is given this view.
        setOnTouchListener(new CommandParseTouchListener(this));
    }

    @Override
    public void destroy()
    {
        super.destroy();
    }

    /**
     * Enables DOM storage and the application cache under the "wsad" cache folder.
     */
    public final void setupWebSettings()
    {
        // The Handler binds to the calling thread's Looper, so this must run on a thread with a
        // Looper, normally the UI thread. The posted CacheExpiryRunnable runs on a later pass of
        // that loop, after the settings below are applied.
        Handler handler = new Handler();
        handler.post(new CacheExpiryRunnable(this));

        WebSettings settings = this.getSettings();

        settings.setDomStorageEnabled(true);
        // 8 * 1024 * 1024 = 8,388,608 bytes, an 8 MiB cap on the application cache.
        settings.setAppCacheMaxSize(8 * 1024 * 1024);

        String appCachePath = context.getCacheDir().getPath() + "/wsad";
        File appCacheDir = new File(appCachePath);

        // getCacheDir returns an existing directory, so a single mkdir is enough to create the
        // wsad child.
        if (!appCacheDir.exists())
        {
            appCacheDir.mkdir();
        }

        settings.setAppCachePath(appCachePath);
        settings.setAllowFileAccess(false);
        settings.setAppCacheEnabled(true);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Replaces the plain WebChromeClient set in the constructor, so quota handling exists only
        // after this method has been called.
        this.setWebChromeClient(new QuotaWebChromeClient(this));
    }

    public void setWebViewLoadingListener(CommandCallback callback)
    {
        loadingListener = callback;
    }

    public static CommandCallback getLoadingListener(CommandParseWebView webView)
    {
        return webView.loadingListener;
    }

    public static void clearAllData(CommandParseWebView webView)
    {
        // Deletes these database files by name from the host context's private database directory.
        webView.context.deleteDatabase("webview.db");
        webView.context.deleteDatabase("webviewCache.db");

        // Passing true removes the cached files on disk as well as the in-memory cache.
        webView.clearCache(true);

        Context context = webView.context;
        String appCacheDir = "wsad";
        String extraCacheSelector = "wsad";

        if (!extraCacheSelector.equals(""))
        {
            File appDir = new File(context.getCacheDir().getPath() + "/" + extraCacheSelector);
            // With the selector "wsad", the path resolves to the cacheDir/wsad folder that
            // setupWebSettings set as the app cache path.
            DeviceUtils.clearDirectory(appDir, -1);
        }
        else
        {
            File appDir = new File(context.getCacheDir().getPath());
            DeviceUtils.clearDirectory(appDir, -1);
        }

        File appCachePath = new File(context.getCacheDir().getPath() + "/" + appCacheDir);
        DeviceUtils.clearDirectory(appCachePath, -1);

        WSAdLog.logCacheCleared();
    }
}
