/*
 * Shows a banner ad in a web view whose pixel size comes from onMeasure and is converted to dp for
 * each ad request. An ad is loaded either by a network request or, when any banner made a request
 * within the last 20 seconds and a shared application id is set, by loading a URL built from that
 * id. Window visibility pauses or resumes the page timers, and may replay a pending refresh. The
 * refresh Handler reposts refreshRunnable. The static methods let code outside the class read and
 * set the private flags. destroy unregisters the four broadcast receivers that initBanner
 * registers.
 */
package com.gartetec.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;

import com.gartetec.ads.types.BannerAd;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;

import unnamed.AdRequestBuilder;
import unnamed.AdRequester;
import unnamed.BannerAdCallback;
import unnamed.BannerHideAnimationListener;
import unnamed.BannerHideCallback;
import unnamed.BannerLayoutListener;
import unnamed.BannerListenerAdapter;
import unnamed.BannerLoadCallback;
import unnamed.BannerRefreshRunnable;
import unnamed.BannerPauseCallback;
import unnamed.BannerShowAnimationListener;
import unnamed.BannerShowCallback;
import unnamed.BroadcastHelper;
import unnamed.DeviceUtils;
import unnamed.Point;
import unnamed.RequestParams;
import unnamed.WSAdListener;
import unnamed.WSAdLog;
import unnamed.WsInfoEncoder;
import unnamed.WsadManager;

public class WSAdBanner extends BannerAd {
	/**
	 * Decoded once in the static block. primaryPath is used while firstAdLoaded is true and
	 * fallbackPath after clearFirstAdLoaded. hostPattern forms the regex in isValidAdUri, and
	 * clickPath selects click requests in handleUriRequest.
	 */
	private static final String primaryPath;
	private static final String fallbackPath;
	private static final String hostPattern;
	private static final String clickPath;
	
	static {
		// Clears the encoder key before the four values are decoded; initBanner clears it again
		// for each instance.
		WsInfoEncoder.clearKey();
		primaryPath = WsInfoEncoder.decodeValue("");
		fallbackPath = WsInfoEncoder.decodeValue("");
		hostPattern = WsInfoEncoder.decodeValue("");
		clickPath = WsInfoEncoder.decodeValue("");
	}
	
	private WSAdListener adListener;
	
	/** Ad show/hide animation setting */
	private AlphaAnimation fadeInAnimation;
	private AlphaAnimation fadeOutAnimation;
	
	/** Ad layout settings */
	private int gravity = Gravity.BOTTOM;
	
	/** Flags */
	private boolean fadingOut = false;
	/**
	 * Starts true, so the first requestAd uses primaryPath; clearFirstAdLoaded resets it and
	 * setAdFirstLoaded sets it again.
	 */
	private boolean firstAdLoaded = true;
	private boolean loadRequested = false;
	/**
	 * Set only in onWindowVisibilityChanged; retryLater schedules nothing while it is false.
	 */
	private boolean windowVisible = false;
	private boolean adPending = false;
	/**
	 * When true, the next change of the window to VISIBLE clears it and calls requestAd once.
	 */
	private boolean refreshPending = false;
	/**
	 * Set by setAdLoadFailed or setRetryFlag; when true, hiding the window cancels the refresh
	 * timer and sets refreshPending so an ad is requested on return.
	 */
	private boolean retryOnResume = false;
	private boolean rotationDisabled = false;
	private boolean fillWidth = false;
	
	/** Broadcast receiver for event coming from WebView */
	private BroadcastReceiver reloadReceiver;
	private BroadcastReceiver fadeoutReceiver;
	private BroadcastReceiver showReceiver;
	private BroadcastReceiver rotateReceiver;

	private AdRequestBuilder requestBuilder;

	private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
	
	/** Data */
	private static String applicationId = null;
	/**
	 * Static, so shared by every banner: requestAd stamps lastRequestTime, and a request by one
	 * banner lets another reuse the shared id within 20 seconds.
	 */
	private static Timestamp lastRequestTime = null;
	
	/** Banner size */
	private int measuredWidth;
	/**
	 * Pixel size from the last onMeasure; zero before the first measure pass, which the request
	 * methods treat as 320x50 dp.
	 */
	private int measuredHeight;

	/** Handler to process ad refreshing */
 	private Handler refreshHandler;
	/**
	 * refreshHandler is created lazily by startRefreshTimer or retryLater, so it binds to the
	 * looper of whichever thread calls first.
	 */
	private Runnable refreshRunnable;
	
	public WSAdBanner(Context context) {
		super(context);
		layoutListener = new BannerLayoutListener(this);
		// layoutListener must exist before initBanner, which adds it to the view tree observer.
		initBanner();
	}
	
	public WSAdBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
		layoutListener = new BannerLayoutListener(this);
		initBanner();
	}
	
	public WSAdBanner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		layoutListener = new BannerLayoutListener(this);
		initBanner();
	}
	
	/** Initial banner instance */
	private void initBanner() {
		refreshRunnable = new BannerRefreshRunnable(this);
		
		WSAdLog.info("Start create banner view");
		// Clean up the WsinfoEncoder key
		WsInfoEncoder.clearKey();
		// Make sure the view is set invisible when it initializes
		setVisibility(View.INVISIBLE);
		// Initial ad request builder
		requestBuilder = new AdRequestBuilder(context);
		// Set up banner state listener
		stateListener = new BannerAdCallback(this);
		
		getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
		
		fadeInAnimation = new AlphaAnimation(0, 1);
		fadeInAnimation.setDuration(1000);
		fadeInAnimation.setAnimationListener(new BannerShowAnimationListener(this));
		
		fadeOutAnimation = new AlphaAnimation(1, 0);
		// The fade-out has zero duration, so hiding completes at once, while the fade-in runs for
		// one second.
		fadeOutAnimation.setDuration(0);
		fadeOutAnimation.setAnimationListener(new BannerHideAnimationListener(this));
		
		// The helper receives the web view's hash code with each action name; the returned
		// receivers are kept so destroy can unregister them.
		BroadcastHelper helper = new BroadcastHelper(context, webView.hashCode());
		reloadReceiver = helper.registerReceiver("reloadBanner", new BannerLoadCallback(this));
		fadeoutReceiver = helper.registerReceiver("bannerFadeout", new BannerHideCallback(this));
		showReceiver = helper.registerReceiver("showBanner", new BannerShowCallback(this));
		rotateReceiver = helper.registerReceiver("disableAdRotate", new BannerPauseCallback(this));
	}
	
	/**
	 * Reuse applies only when a shared application id is set and the last request by any banner is
	 * under 20 seconds old. It then loads the URL from WsadManager without posting a request and
	 * without updating lastRequestTime. For example, 12 seconds since the last request means
	 * reuse, while 25 seconds or a null id falls through to requestAd. If buildAdUrl returns null,
	 * nothing loads and nothing is requested.
	 */
	private void reuseOrRequestAd() {
		Timestamp currentTime = new Timestamp(Calendar.getInstance().getTimeInMillis());
		if (lastRequestTime != null && applicationId != null) {
			// The absolute difference makes a clock set backwards count as an elapsed gap.
			long timeInterval = Math.abs(currentTime.getTime() - lastRequestTime.getTime());
			if (timeInterval < 20000) {		// 20 seconds
				int widthInDp = (int) DeviceUtils.pxToDp(measuredWidth, context);
				int heightInDp = (int) DeviceUtils.pxToDp(measuredHeight, context);
				// An unmeasured view (0 px) asks for the standard 320x50 dp size.
				if (widthInDp == 0 || heightInDp == 0) {
					widthInDp = 320;
					heightInDp = 50;
				}
				String adUrl = WsadManager.getInstance().buildAdUrl(applicationId, widthInDp, heightInDp);
				if (adUrl != null) {
					WSAdLog.info("Request for ad");
					loadUrl(adUrl);
				}
				return;
			}
		}

		requestAd();
	}
	
	@Override
	public final void requestAd() {
		WSAdLog.info("Request for ad");
		super.requestAd();
		// Convert current ad size to dp and ask for corresponding size of ad
		int widthInDp = (int) DeviceUtils.pxToDp(measuredWidth, context);
		int heightInDp = (int) DeviceUtils.pxToDp(measuredHeight, context);
		if (widthInDp == 0 || heightInDp == 0) {
			widthInDp = 320;
			heightInDp = 50;
		}
		WSAdLog.trace();
		// Make a network request for ad
		postRequest(firstAdLoaded ? primaryPath : fallbackPath, requestBuilder.buildWsinfoQuery(widthInDp, heightInDp));
		
		// Stamped after posting; this opens the 20-second reuse window for every banner.
		lastRequestTime = new Timestamp(Calendar.getInstance().getTimeInMillis());
	}
	
	@Override
	public final void retryLater(long refreshInterval) {
		// When the window is hidden, no retry is scheduled here.
		if (windowVisible) {
			super.retryLater(refreshInterval);
			if (refreshHandler == null) refreshHandler = new Handler();
			refreshHandler.postDelayed(refreshRunnable, refreshInterval);
		}
	}

	/** Let the ad view rotate and fill with the width of screen */
	public final void setFillWidth(boolean value) {
		fillWidth = value;
	}
	
	/** Let the ad view load the current assigned URL */
	public final void startRequest() {
		// After this, isLoadRequested reports true for this banner.
		loadRequested = true;
		reuseOrRequestAd();
	}

	/** Prevent the ad view from rotating */
	public final void disableRotation() {
		rotationDisabled = true;
	}
	
	/** Method to pause the timers inside the ad web page */
	public final void pauseTimers() {
		// Calls the page's timer.pause() through a javascript: URL; exceptions are ignored without
		// logging, unlike resumeTimers.
		try {
		if(webView!=null){
			webView.loadUrl("javascript:timer.pause()");}}
		catch (Exception e) {  }
	}
	
	/** 
	 * Method to resume the timers inside the ad web page
	 */
	public final void resumeTimers() {
		try {
			if (webView != null) {
				webView.loadUrl("javascript:timer.resume()");
			}
		} catch(Exception e) {
			WSAdLog.warnMessage("Expception occured when resume ad");
		}
	}
	
	/** Let the ad view load an ad immediately when appears visible */
	public final void setRefreshPending() {
		refreshPending = true;
		WSAdLog.trace();
	}

	/** Start the ad refreshing timer */
	@Override
	public final void startRefreshTimer() {
		super.startRefreshTimer();
		if (refreshHandler == null) refreshHandler = new Handler();
		// The first refresh runs 500 ms after the timer starts.
		refreshHandler.postDelayed(refreshRunnable, 500);
	}
	
	/** Stop the ad refreshing timer */
	@Override
	public final void onRefresh() {
		// Removes every queued refreshRunnable post, so no refresh runs until startRefreshTimer or
		// retryLater posts again.
		super.onRefresh();
		if (refreshHandler != null) {
			refreshHandler.removeCallbacks(refreshRunnable);
		}
	}
	
	/** Return current gravity setting */
	public final int getBannerGravity() {
		return gravity;
	}
	
	/** Clean up */
	@Override
	public final void destroy() {
		// The receiver fields are not cleared afterwards, so destroy is meant to run once;
		// Context.unregisterReceiver throws for a receiver that is no longer registered.
		super.destroy();
		if (reloadReceiver != null) {
			context.unregisterReceiver(reloadReceiver);
            WSAdLog.trace();
		}
		if (fadeoutReceiver != null) {
			context.unregisterReceiver(fadeoutReceiver);
            WSAdLog.trace();
		}
		if (showReceiver != null) {
			context.unregisterReceiver(showReceiver);
            WSAdLog.trace();
		}
		if (rotateReceiver != null) {
			context.unregisterReceiver(rotateReceiver);
            WSAdLog.trace();
		}
		
		WSAdLog.info("Destroy");
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
		int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
		// Any mode other than EXACTLY falls back to 320 dp; on a density of 2.0 that is 640 px.
		if (modeWidth != MeasureSpec.EXACTLY) {		// Using default size when the view is set to be wrap_content
			measuredWidth = (int)DeviceUtils.dpToPx(320, context);
		}
		// With fillWidth on, a width above 320 dp becomes the shorter screen side, so landscape
		// does not widen the banner; on a 1920x1080 screen, 1920 becomes 1080.
		if (fillWidth && measuredWidth > (int)DeviceUtils.dpToPx(320, context)) {	// Using automatically determined width
			Point pt = DeviceUtils.getScreenSize(context);
			if (pt.y >= pt.x)
				measuredWidth = DeviceUtils.getScreenSize(context).x;
			else
				measuredWidth = DeviceUtils.getScreenSize(context).y;
		}
		this.measuredWidth = measuredWidth;
		// Height measurement
		int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
		int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
		if (modeHeight != MeasureSpec.EXACTLY) {	// Using default size when the view is set to be wrap_content
			// Keeps the 320:50 ratio: a width of 1080 px gives 1080*50/320 = 168 px after integer
			// division.
			measuredHeight = measuredWidth * 50 / 320;		
		}
		this.measuredHeight = measuredHeight;
		setMeasuredDimension(measuredWidth, measuredHeight);
	}

	/** Visibility managing */
	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		try{
		if (this != null) {
			if (visibility == View.VISIBLE) {
				windowVisible = true;
				resumeTimers();
				if (refreshPending) {
					refreshPending = false;
					requestAd();
				}
			} else {
				windowVisible = false;
				pauseTimers();
				// Only after a failed load, or setRetryFlag(true), does hiding the window stop
				// refreshing and queue a request for when it is shown again.
				if (retryOnResume) {
					// Stop the refreshing timer
					refreshPending = true;
					onRefresh();  
				}
			}
		}
		}
		catch(Exception e)
		{
			WSAdLog.warnMessage("Exception occured during banner visibility changed");
		}
	}

	public void setAdFirstLoaded() {
		firstAdLoaded = true;
	}
	
	/**
	 * Sets clicked, which isClicked then reports, and retryOnResume. The value goes unchanged to
	 * handleLoadResult.
	 */
	public void setAdLoadFailed(boolean value) {
		// Keep the banner invisible when cannot get a ad
		setVisibility(View.INVISIBLE);
		// Change flag to true to let banner notify loading failed
		clicked = true;
		// Set rotation behavior as the same as when banner shows ad
		retryOnResume = true;
		// Notify listeners loading failed
		handleLoadResult(value);
		
		WSAdLog.warn("Get no ad");
	}
	
	/**
	 * Per banner, this only reaches requestBuilder.setDeviceUuid; the static id that
	 * reuseOrRequestAd checks is set only by setSharedAppId.
	 */
	public void setApplicationId(String appId) {
		//应用Id
		requestBuilder.setDeviceUuid(appId);
	}

	/** 设置广告监听器 */
	public void setWSAdListener(WSAdListener listener) {
		this.adListener = listener;
	}

	public static boolean isAdUri(String url) {
		return isValidAdUri(url);
	}
	
	public static boolean isLoadRequested(WSAdBanner banner) {
		return banner.loadRequested;
	}
	
	public static void markAdPending(WSAdBanner banner) {
		banner.adPending = true;
	}
	
	public static boolean isAdPending(WSAdBanner banner) {
		return banner.adPending;
	}
	
	public static void enableRotation(WSAdBanner banner) {
		banner.rotationDisabled = false;
	}
	
	/**
	 * Picks BOTTOM when the banner's vertical centre, measured below the status bar, lies in the
	 * lower half of the height left below the status bar, and TOP otherwise. For example, with a
	 * screen height of 1920, a status bar of 60, a window y of 1700 and a height of 168, positionY
	 * is 1640 and the centre is 1724, which is at least (1920-60)/2 = 930, so the result is
	 * BOTTOM.
	 */
	public static void calculateLayoutGravity(WSAdBanner banner) {
		Context context =  banner.context;
		int height = banner.measuredHeight;
		int offsetY = height / 2;
		int[] location = new int[2];
		banner.getLocationInWindow(location);
		Point screenSize = DeviceUtils.getScreenSize(context);
		int positionY = location[1] - DeviceUtils.getStatusBarHeight(context);
		boolean isVisible = positionY + offsetY >= (screenSize.y - DeviceUtils.getStatusBarHeight(context)) / 2;

		if (isVisible) {
			banner.gravity = Gravity.BOTTOM;
			WSAdLog.trace();
		} else {
			banner.gravity = Gravity.TOP;
			WSAdLog.trace();
		}
	}
	
	public static boolean isFadingOut(WSAdBanner banner) {
		return banner.fadingOut;
	}
	
	public static void clearFirstAdLoaded(WSAdBanner banner) {
		banner.firstAdLoaded = false;
	}
	
	public static WSAdListener getAdListener(WSAdBanner banner) {
		return banner.adListener;
	}
	
	public static boolean isClicked(WSAdBanner banner) {
		return banner.clicked;
	}
	
	public static void setRetryFlag(WSAdBanner banner, boolean value) {
		banner.retryOnResume = value;
	}

	/**
	 * fadingOut is set before the animation starts, so isFadingOut already reads true while it
	 * runs.
	 */
	public static void startFadeOut(WSAdBanner banner) {
		banner.fadingOut = true;
		banner.startAnimation(banner.fadeOutAnimation);
	}
	
	public static void startFadeIn(WSAdBanner banner) {
		banner.fadingOut = false;
		banner.startAnimation(banner.fadeInAnimation);
	}
	
	/**
	 * URL-decodes the string as UTF-8 and parses it. It accepts the string only when the whole
	 * path is hostPattern, read as a regex, followed by a slash and trailing digits. Malformed
	 * input logs a warning and returns false.
	 */
	private static boolean isValidAdUri(String uriIn) {
		try {
			URI uri = new URI(URLDecoder.decode(uriIn, "UTF-8"));
			if (uri.getPath() == null) return false;
			String patternStr = String.format("%s/[0-9]+$", hostPattern);
	        Pattern pattern = Pattern.compile(patternStr);
	        Matcher matcher = pattern.matcher(uri.getPath());
			return matcher.matches();
		} catch (URISyntaxException | IllegalArgumentException e) {
			WSAdLog.warnMessage("String to URI convert error");
		} catch (UnsupportedEncodingException e) {
			WSAdLog.warnMessage("String to URI convert UnsupportedEncodingException");
		}
		return false;
	}
	
	public static void setClicked(WSAdBanner banner, boolean clicked) {
		banner.clicked = clicked;
	}
	
	public static void callReuseOrRequestAd(WSAdBanner banner) {
		banner.reuseOrRequestAd();
	}
	
	public static void setSharedAppId(String appId) {
		applicationId = appId;
	}
	
	public static boolean isRotationDisabled(WSAdBanner banner) {
		return banner.rotationDisabled;
	}
	
	/**
	 * Handled only when the path equals clickPath exactly. Every pair is copied into RequestParams
	 * in list order and sent to DeviceUtils.toRequestUrl(uri), with the banner wrapped in
	 * BannerListenerAdapter. Returns true once sent and false for any other path.
	 */
	public static boolean handleUriRequest(WSAdBanner banner, URI uri,
			List<NameValuePair> params) {
		if (clickPath.equals(uri.getPath())) {
			RequestParams requestParams = new RequestParams();

			for (NameValuePair nameValuePair : params) {
				requestParams.put(nameValuePair.getName(), nameValuePair.getValue());
			}// end for

			AdRequester requester = new AdRequester();
			requester.request(DeviceUtils.toRequestUrl(uri), requestParams, new BannerListenerAdapter(banner));
			return true;
		} else {
			return false;
		}
	}
}
