/*
 * Loads ad pages in a WebView with JavaScript on, collecting device, locale, network and location
 * values into a key-sorted map that becomes a query string on each load. initView sets up the web
 * settings, a JavaScript bridge named android on API 17 and above, the web view client and a
 * location provider, then fills the map. loadAd sends the query with a GET URL, while
 * loadAdWithParams posts it as the request body. The map keeps its entries across calls, so
 * earlier keys stay in later queries unless overwritten. Ad events go to a listener that is held
 * only weakly.
 */
package com.ixvinix.pt.adp.view.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import com.ixvinix.pt.adp.view.AdEvent;
import com.ixvinix.pt.adp.view.TWMAdViewListener;

@SuppressLint({"SetJavaScriptEnabled"})
public class JSWebView
  extends WebView
  implements OnReadyListener, TWMAdViewListener
{
  private String currentUrl = "";
  
  private String locationParam;
  
  private Location lastLocation;
  
  private WeakReference<LocationProvider> locationProviderRef;
  // Holds -1 until initView reads the default display size in pixels.
  private int screenHeight = -1;
  private WeakReference<TWMAdViewListener> listenerRef;
  // TreeMap makes buildQueryString emit keys in sorted order; putParam replaces any earlier value
  // for the same key.
  private Map<String, String> webParams = new TreeMap<String, String>();
  private int screenWidth = -1;
  private WeakReference<Context> contextRef;
  private boolean interstitial = false;
  private boolean useDistanceFilter = true;
  
  public JSWebView(Context context)
  {
    super(context);
    new Handler();
    this.contextRef = new WeakReference<Context>(context);
    initView();
  }
  
  public JSWebView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    new Handler();
    this.contextRef = new WeakReference<Context>(context);
    initView();
  }
  
  public JSWebView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    new Handler();
    this.contextRef = new WeakReference<Context>(context);
    initView();
  }
  
  private void initView()
  {
    setVerticalScrollBarEnabled(false);
    setHorizontalScrollBarEnabled(false);
    
    setBackgroundColor(Color.TRANSPARENT);
    WebSettings settings = getSettings();
    if (settings != null)
    {
      settings.setJavaScriptEnabled(true);
      settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
      settings.setPluginState(WebSettings.PluginState.ON);
    }
    // Below API 17 no bridge is added, so the page has no android object.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      addJavascriptInterface(new JsBridge(
        this.contextRef.get(), this, this), "android");
    }
    
    JSWebViewClient client = new JSWebViewClient();
    setWebViewClient(client);
    client.attach(this);
    
    // Only a weak reference holds the new provider, so a later get() may return null once it is
    // collected; the lookup below checks for that.
    this.locationProviderRef = new WeakReference<LocationProvider>(new LocationProvider(this.contextRef.get()));
    LocationProvider provider = this.locationProviderRef.get();
    provider.init();
    provider.addProvider("network", 1);
    provider.addProvider("passive", 2);
    
    // Cache the current location; with the distance filter on, an unchanged position is not taken again
    if (this.locationProviderRef != null)
    {
      LocationProvider currentProvider = this.locationProviderRef.get();
      if (currentProvider != null)
      {
        Location location = null;
        // A SecurityException, raised when location permission is missing, leaves location null,
        // so cLoc stays empty.
        try
        {
          location = currentProvider.getLocation();
        }
        catch (SecurityException e) {}
        catch (Exception e)
        {
          DeviceUtils.logError("JSWebView", e.getMessage(), e);
        }
        if (location != null)
        {
          if (this.lastLocation == null)
          {
            this.lastLocation = location;
            updateLocation(this.lastLocation);
          }
          else if (this.useDistanceFilter)
          {
            float distance = this.lastLocation.distanceTo(location);
            // Only a position that moved a positive distance replaces the cached one; a distance
            // of 0 keeps the old value and query.
            if (!(distance <= 0.0F))
            {
              this.lastLocation = location;
              updateLocation(this.lastLocation);
              putParam("cLoc", getLocationParam());
            }
          }
          else
          {
            this.lastLocation = location;
            updateLocation(this.lastLocation);
            putParam("cLoc", getLocationParam());
          }
        }
      }
    }
    
    Context context = this.contextRef.get();
    if (context != null)
    {
      putParam("sdkVersion", "1.5.7.1");
      
      WebSettings webSettings = getSettings();
      // deviceModel carries the WebView user-agent string, or an empty string when settings is
      // null.
      putParam("deviceModel", webSettings != null ? webSettings.getUserAgentString() : "");
      
      putParam("mobileNetworkId", DeviceUtils.getMobileNetworkId(context));
      putParam("cLoc", getLocationParam());
      putParam("language", Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry());
      putParam("appName", context.getPackageName());
      putParam("networkType", DeviceUtils.getNetworkType(context));
      putParam("macAddress", DeviceUtils.getMacAddress(context));
    }
    WindowManager wm = (WindowManager)this.contextRef.get().getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    // These Display getters return pixels; loadAdWithParams and setIsInterstitial reuse the
    // values.
    this.screenWidth = display.getWidth();
    this.screenHeight = display.getHeight();
  }
  
  private void updateLocation(Location location)
  {
    if (location != null)
    {
      // Joins longitude|latitude|accuracy and Base64-encodes its UTF-8 bytes. The DEFAULT flag
      // adds line breaks, and these are stripped so the value fits in one query parameter.
      this.locationParam = (location.getLongitude() + "|" + 
        location.getLatitude() + "|" + location.getAccuracy());
      try
      {
        byte[] buf = this.locationParam.getBytes("UTF-8");
        this.locationParam = Base64.encodeToString(buf, Base64.DEFAULT);
        this.locationParam = this.locationParam.replaceAll("\n", "");
      }
      catch (UnsupportedEncodingException e) {
        e.getMessage();
      }
    }
  }
  
  private void putParam(String key, String value)
  {
    this.webParams.put(key, value);
  }
  
  private String getLocationParam() {
    return this.locationParam == null ? "" : this.locationParam;
  }
  
  // Joins entries in key order as key=value separated by &. Values pass through Uri.encode but
  // keys do not, and a null value leaves nothing after the = sign. For example, {a:"x y", b:null}
  // gives a=x%20y&b=.
  private String buildQueryString() {
    StringBuilder wp = new StringBuilder();
    for (String key : this.webParams.keySet()) {
      if (wp.length() > 0) {
        wp.append("&");
      }
      wp.append(key);
      wp.append("=");
      String value = this.webParams.get(key);
      if (value != null) {
        wp.append(Uri.encode(value));
      }
    }
    return wp.toString();
  }
  
  @Override
  public final void onReady() {}
  
  // adFormat must have the form WIDTHxHEIGHT, such as 320x50, or the split and parse throw before
  // anything loads. The width and height arguments fill screenWidth and screenHeight.
  public final void loadAd(String url, String slotSubId, String venderId, String testFlag, String adFormat, int width, int height)
  {
    putParam("screenWidth", String.valueOf(width));
    putParam("screenHeight", String.valueOf(height));
    putParam("adFormat", adFormat);
    
    String[] whs = adFormat.split("x");
    int adWidth = Integer.parseInt(whs[0]);
    int adHeight = Integer.parseInt(whs[1]);
    putParam("cLoc", getLocationParam());
    
    putParam("slotSubId", slotSubId);
    putParam("venderId", venderId);
    putParam("testFlag", testFlag);
    // If the weak context has been cleared, the view's own context is used again for the device
    // id.
    if ((this.contextRef == null) || (this.contextRef.get() == null)) {
      this.contextRef = new WeakReference<Context>(getContext());
    }
    String dd = DeviceUtils.getDeviceId(this.contextRef.get());
    // dd holds the hashed device id, or an empty string when no id is available.
    putParam("dd", dd != null ? DeviceUtils.hashString(dd) : "");
    
    this.currentUrl = url;
    
    // Sends a GET to currentUrl with the whole accumulated query appended.
    loadUrl(this.currentUrl + "?" + buildQueryString());
  }
  
  public final void loadAdWithParams(String url, String slotSubId, String venderId, String testFlag, Map<String, String> extra)
  {
    putParam("cLoc", getLocationParam());
    
    putParam("slotSubId", slotSubId);
    putParam("venderId", venderId);
    putParam("testFlag", testFlag);
    // Uses the display size read in initView, not sizes passed by the caller.
    putParam("screenWidth", String.valueOf(this.screenWidth));
    putParam("screenHeight", String.valueOf(this.screenHeight));
    
    // Extra entries are applied last, so they override same-named keys set above.
    for (String key : extra.keySet())
    {
      putParam(key, extra.get(key));
    }
    this.currentUrl = url;
    
    try
    {
      WebSettings webSettings = getSettings();
      webSettings.setUseWideViewPort(true);
      webSettings.setLoadWithOverviewMode(true);
      // The query string is posted as the body; wide viewport and overview mode scale the page to
      // the view width.
      postUrl(url, buildQueryString().getBytes("UTF-8"));
    } catch (UnsupportedEncodingException e) {
      DeviceUtils.logError("JSWebView", e.getMessage(), e);
    }
  }
  
  @Override
  public final void forwardEvent(AdEvent event)
  {
    // Events are dropped when no listener was set or the weakly held one has been collected.
    if (this.listenerRef != null)
    {
      TWMAdViewListener listener = this.listenerRef.get();
      if (listener != null) {
        listener.forwardEvent(event);
      }
    }
  }
  
  @Override
  public void loadUrl(String url)
  {
    super.loadUrl(url);
  }
  
  @Override
  @SuppressLint({"DrawAllocation"})
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    
    // Only in the layout editor, a black placeholder with a white label is drawn.
    if (isInEditMode()) {
      Paint paint = new Paint(Paint.LINEAR_TEXT_FLAG);
      paint.setAntiAlias(true);
      paint.setColor(Color.WHITE);
      paint.setTextSize(15.0F);
      canvas.drawColor(Color.BLACK);
      canvas.drawText("Ads By TAMedia", 7.0F, 20.0F, paint);
    }
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasWindowFocus)
  {
    // JavaScript is turned off while the window lacks focus and on again when focus returns,
    // before super is told of the change.
    WebSettings setting = getSettings();
    if (hasWindowFocus) {
      setting.setJavaScriptEnabled(true);
    } else {
      setting.setJavaScriptEnabled(false);
    }
    super.onWindowFocusChanged(hasWindowFocus);
  }
  
  public void setIsInterstitial(boolean isInterstitial)
  {
    // Only true resizes the view to the display size with RelativeLayout params; false leaves the
    // layout unchanged.
    if (isInterstitial)
    {
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.screenWidth, this.screenHeight);
      setLayoutParams(params);
    }
  }
  
  public void setTWMAdViewListener(TWMAdViewListener adViewListener)
  {
    // Held weakly, so the caller must keep its own reference for events to keep arriving.
    this.listenerRef = new WeakReference<TWMAdViewListener>(adViewListener);
  }
}
