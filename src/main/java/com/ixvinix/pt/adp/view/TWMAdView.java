/*
 * Hosts an ad inside a RelativeLayout. Construction checks the manifest permissions and adds
 * either a JSWebView or a red warning TextView. loadAd validates a "WxH" format for banners and
 * works out a pixel size, using the full screen for interstitials. It applies that size through
 * applyLayoutSize, then either reports a network error to the web view or asks it to load the ad
 * from defaultAdUrl. The XML constructor reads its settings from layout attributes and may load
 * right away. loadInterstitial switches the view into interstitial mode for every later loadAd
 * call and passes along the map from setExtraParams.
 */
package com.ixvinix.pt.adp.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.Surface;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvinix.pt.adp.view.impl.JSWebView;

import java.lang.ref.WeakReference;
import java.util.Map;

import com.ixvinix.pt.adp.view.impl.AdLog;
import com.ixvinix.pt.adp.view.impl.RequiredPermissions;

/**
 * A view that displays ads within an Activity.
 */
@SuppressLint("SetJavaScriptEnabled")
public class TWMAdView extends RelativeLayout {
	/**
	 * Null when permissions are missing. loadAd re-checks permissions first, so it never reaches
	 * this field in that case, and setTWMAdViewListener guards it.
	 */
	private JSWebView webView = null;
	/**
	 * Set by loadInterstitial and never cleared, so it changes sizing and loading for all later
	 * loadAd calls on this view.
	 */
	private boolean interstitial = false;
	/**
	 * Held weakly; loadAd returns early once the context has been collected.
	 */
	private WeakReference<Context> activityRef = null;
	
	/**
	 * The last computed ad size in pixels, with MATCH_PARENT possible for width; it starts at
	 * 640x100 and is overwritten by loadAd.
	 */
	private int width = 640;
	private int height = 100;
	private String defaultAdUrl = "http://agent.adportal.example/rmadp/g/jsp/android-v51.jsp";
	private String loadOnCreate = null;
	private String slotId = null;
	
	private String vendorId = null;
	private String isTest = null;
	private String adFormat = null;

	private Map<String, String> extraParams = null;

	/**
	 * Creates a new TWMAdView for the given Activity.
	 * 
	 * @param activity
	 *            The parent Activity.
	 */
	public TWMAdView(Activity activity) {
		super(activity);
		initViews(activity);
	}

	public TWMAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);

		// Defaults before the attribute scan; attributes are matched by name only, whatever their
		// namespace.
		loadOnCreate = "false";
		isTest = "false";
		vendorId = "";
		int attrCnt = attrs.getAttributeCount();
		for(int i=0; i < attrCnt; i++){
			String attrName = attrs.getAttributeName(i);
			
			if("adFormat".equals(attrName)){
				adFormat = attrs.getAttributeValue(i);
			}else if("slotId".equals(attrName)){
				slotId = attrs.getAttributeValue(i);
			}else if("vendorId".equals(attrName)){
				vendorId = attrs.getAttributeValue(i);
			}else if("isTest".equals(attrName)){
				isTest = attrs.getAttributeValue(i);
			}else if("loadAdOnCreate".equals(attrName)){
				loadOnCreate = attrs.getAttributeValue(i);
			}
		}
		
		// The ad loads here only when slotId and adFormat are non-empty and loadAdOnCreate is
		// exactly "true"; an isTest of "true" becomes "1", and anything else becomes "0".
		if(slotId!=null  && !slotId.equals("") && adFormat !=null && !adFormat.equals("") && loadOnCreate.equals("true")){
			if(isTest.equals("true")){
				loadAd(slotId,vendorId, "1",adFormat);
			}else{
				loadAd(slotId,vendorId, "0",adFormat);
			}
		}
	}

	/**
	 * Applies the given size to this view's layout params, creating them if absent.
	 * @param height int - height of the view.
	 * @param width int - width of the view.
	 */
	private void applyLayoutSize(int height, int width) {
		// Parameters come height first. With no params yet, fresh ones are created; otherwise the
		// existing object is edited and set again through the override below.
		ViewGroup.LayoutParams lp = getLayoutParams();
		if (lp == null) {
			setLayoutParams(new ViewGroup.LayoutParams(width, height));
		} else {
			lp.height = height;
			lp.width = width;
			setLayoutParams(lp);
		}
	}

	private void initViews(Context activity){	
		
		activityRef = new WeakReference<Context>(activity);
		// Without the permissions no web view is created, only a warning text.
		if(hasRequiredPermissions()){
			webView = new JSWebView(activityRef.get());
			addView(webView);
		}else{
			TextView tv = new TextView(activityRef.get());
			tv.setTextColor(Color.RED);
			tv.setBackgroundColor(Color.BLACK);
			tv.setGravity(Gravity.CENTER);
			tv.setText("you must have INTERNET ,ACCESS_NETWORK_STATE,READ_PHONE_STATE" +
					" and ACCESS_WIFI_STATE permission in AndroidManifest.xml");
			addView(tv);	
		}			
	}

	/**
	 * Checks that all required permissions are granted.
	 * @return true if all permissions are granted, false otherwise.
	 */
	private boolean hasRequiredPermissions() {
		// Stops at the first permission not granted, logging its name.
		for(String p: RequiredPermissions.PERMISSIONS){
			if(getContext().checkCallingOrSelfPermission(p) != PackageManager.PERMISSION_GRANTED){
				AdLog.log("TWMAdView", p+" permissions must be enabled in AndroidManifest.xml.");
				return false;
			}
		}
		return true;
	}

	public final void loadAd(String slotId, String vendorId, String isTest, String adFormat){
		if(!hasRequiredPermissions())
			return;

		if (activityRef == null)
			return;

		Context context = activityRef.get();
		if(context == null)
			return;

		// Banner formats must be two integers around a lowercase "x". "640X100" has no "x", "640x"
		// splits into one part, "1x2x3" splits into three, and "axb" fails parsing; each is logged
		// and no ad loads. Interstitial calls pass a null format and skip this check.
		if(!interstitial && adFormat != null){
			
			// adFormat 必須為「寬x高」格式，否則不顯示廣告
			if (adFormat.indexOf("x") <0 ){
				AdLog.log("TWMAdView","Please input the valid format of the banner.");
				return;
			}
			String widthHeight[] = adFormat.split("x");
			if (widthHeight.length != 2 ){
				AdLog.log("TWMAdView","Please input the valid format of the banner.");
				return;
			}
			try {
			    Integer.parseInt(widthHeight[0]);
			    Integer.parseInt(widthHeight[1]);
			} catch (NumberFormatException exc) { 
				AdLog.log("TWMAdView","Please input the valid format of the banner.");
				return;
			}
		}
		
		// Make the view transparent initially.
		this.setBackgroundColor(Color.TRANSPARENT);

		if (this.activityRef != null){
			Context activityContext = this.activityRef.get();
			if (activityContext != null){	
				
				Display screen = ((WindowManager) activityContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
				if(interstitial){
					//For the interstitial it will use your full screen to display the html within the webview
					width = screen.getWidth();
					height = screen.getHeight();
					applyLayoutSize(height, width);
				} else{	
					//handle banner
					int type = 0;

					//setup height and width depending on the supported ad size
					if("640x100".equals(adFormat)){
						type = 0;
					} else if("320x320".equals(adFormat)){
						type = 1;
					} else if("300x250".equals(adFormat)){
						type = 2;
					} else if("1024x90".equals(adFormat)){
						type = 3;
					} else if("728x90".equals(adFormat)){
						type = 4;
					} else if("468x60".equals(adFormat)){
						type = 5;
					} else if("110x700".equals(adFormat)){
						type = 6;
					} else if("640x640".equals(adFormat)){
						type = 7;                      
					} 
					//Now adjust height and width based on screen size.
					switch (type) {
					// The 640x100 banner scales with the screen; every other type uses a fixed
					// pixel size.
					case 0:
						//setup based on screen size and orientation
						int screenWidth = screen.getWidth();	
						int screenHeight = screen.getHeight();
						
						switch(screen.getRotation()) {
						case Surface.ROTATION_0:
						case Surface.ROTATION_180:
							// Portrait example: a 1080-wide screen gives width MATCH_PARENT and
							// height 1080*100/640 = 168 in integer math. Screens wider than 1280
							// get a fixed 1280x200.
							if (screenWidth <= 1280){
								width = LayoutParams.MATCH_PARENT;
								height = screenWidth*100/640;	
							}
							else{
							    width = 1280;	//Max for this size banner
							    height = 200;
							}
							break;
						case Surface.ROTATION_90:
						case Surface.ROTATION_270:
							// Landscape example: a 1080-high screen gives height 168 (1080/6.42
							// truncated) and width 168*640/100 = 1075, keeping the 640:100 ratio.
							height = (int)(screenHeight/6.42);  //about 1/6.42 of the screen height
							width = height*640/100;
							break;
						default:
							// Any other rotation value leaves the previous width and height in
							// place.
							break;
						}					
						break;
					case 1:
						width = 320;
						height = 320;
						break;
					case 2:
						width = 300;
						height = 250;
						break;
					case 3:
						width = 1024;
						height = 90;
						break;
					case 4:
						width = 728;
						height = 90;
						break;
					case 5:
						width = 468;
						height = 60;
						break;
					case 6:
						//(110X700)
						width = 110;
						height = 700;
						break;
					case 7:
						//(640X640)
						width = 640;
						height = 640;
						break;
					default:
						//640 x 100
						width = 640;
						height = 100;
						break;
					}
					width = Math.round(width);
					height = Math.round(height);
					applyLayoutSize(height, width);
				}
			}
		}

		//check for internet connection.
		ConnectivityManager connManager = (ConnectivityManager) activityRef.get().getSystemService(Context.CONNECTIVITY_SERVICE);
		
		// With no active or connected network, the web view is told about NETWORK_ERROR instead of
		// loading.
		if(connManager.getActiveNetworkInfo() == null || !connManager.getActiveNetworkInfo().isConnected()){
			//send error.
			webView.forwardEvent(AdErrorCode.NETWORK_ERROR);
		} else{	
			webView.setIsInterstitial(interstitial);
			// Interstitials pass the slot, vendor, test flag and extraParams without a size;
			// banners pass the format and a pixel size.
			if(interstitial)				
				webView.loadAdWithParams(defaultAdUrl, slotId, vendorId, isTest, extraParams);
			else if(width==LayoutParams.MATCH_PARENT){
				WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
				int w = wm.getDefaultDisplay().getWidth();
				webView.loadAd(defaultAdUrl, slotId, vendorId, isTest, adFormat, w, height);
			}
			else
				webView.loadAd(defaultAdUrl, slotId, vendorId, isTest, adFormat, width, height);
		}
		
	}

	final void loadInterstitial(String slotId, String vendorId, boolean isTest){
		interstitial = true;
		
		// The boolean test flag becomes "1" or "0"; a null format skips banner validation and
		// sizing.
		loadAd(slotId, vendorId, isTest ? "1" : "0", null);
	}

	/**
	 * Assign extra parameter provided by developer
	 */
	final void setExtraParams(Map<String, String> params) {
		// The map is stored as given and used only when an interstitial loads.
		extraParams = params;
	}	

	@Override
	public void setLayoutParams(android.view.ViewGroup.LayoutParams params) {
		ViewGroup.LayoutParams oldParams = getLayoutParams();
		// Before any params exist, the new ones are taken unchanged.
		if(oldParams != null){
			//If wrap content sizing is used make sure automatic sizing is applied
			if(params.width == LayoutParams.WRAP_CONTENT){
				params.width = oldParams.width;
				params.height = oldParams.height;
			}
		}
		super.setLayoutParams(params);
	}

	/**
	 * Sets the TWMAdViewListener of this TWMAdView.
	 * 
	 * @param listener
	 *            An TWMAdViewListener to handle events.
	 */
	public void setTWMAdViewListener(TWMAdViewListener listener) {
		// Does nothing when the view was built without a web view.
		if (webView != null)
			webView.setTWMAdViewListener(listener);
	}
}
