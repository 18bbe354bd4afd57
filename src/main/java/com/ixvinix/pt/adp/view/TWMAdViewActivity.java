/*
 * Shows a full-screen interstitial ad. onCreate requires "slotId" and "vendorId" extras, reads an
 * optional "isTest" and copies a fixed set of further string extras into a map. It hands both to a
 * new TWMAdView through setExtraParams and loadInterstitial, then lays the view out under a close
 * bar. Missing required extras end the activity at once. onPause and onActivityResult both finish
 * it, so it lives only while it stays in the foreground.
 */
package com.ixvinix.pt.adp.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import com.ixvinix.pt.adp.view.impl.AdLog;

public class TWMAdViewActivity  extends Activity {
	private static final String TAG = TWMAdViewActivity.class.getSimpleName();
	/**
	 * Weak, so the activity does not keep the view alive through this field; it is re-read and
	 * checked for null before layout.
	 */
	private WeakReference<TWMAdView> viewRef = null;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Stays true unless both ids are present, which ends the activity below.
		boolean failedToLoad = true;	
		Bundle bundle = getIntent().getExtras();
		if(!bundle.containsKey("slotId")){
			AdLog.log(TAG, "missing slot id for interstitial");
		}
		else{
			String slotId = bundle.getString("slotId");
			if(!bundle.containsKey("vendorId")){
				AdLog.log(TAG, "missing vendor id for interstitial");
			}
			else{
				String vendorId = bundle.getString("vendorId");
				boolean isTest = false;
				if(bundle.containsKey("isTest")){
					// parseBoolean ignores case, so "TRUE" gives true, while "yes" or a null value
					// give false.
					isTest = Boolean.parseBoolean(bundle.getString("isTest"));
				}
				TWMAdView view = new TWMAdView(this);
				viewRef = new WeakReference<TWMAdView>(view);

				// Each of the twelve keys is put even when it is absent from the extras, in which
				// case its value is null.
				Map<String, String> params = new HashMap<String, String>();
				String s = "";
				s = "adType";	
				params.put(s, bundle.getString(s));
				s = "targetUrl";
				params.put(s, bundle.getString(s));
				s = "adText";
				params.put(s, bundle.getString(s));
				s = "adPath";
				params.put(s, bundle.getString(s));
				s = "exPath";
				params.put(s, bundle.getString(s));
				s = "adWidth";
				params.put(s, bundle.getString(s));
				s = "adHeight";
				params.put(s, bundle.getString(s));
				s = "subcriberId";
				params.put(s, bundle.getString(s));
				s = "clickServerRedirectUrl";
				params.put(s, bundle.getString(s));
				s = "clickAppRedirectUrl";
				params.put(s, bundle.getString(s));
				s = "cookieExpire";
				params.put(s, bundle.getString(s));
				s = "cookieExpireRange";
				params.put(s, bundle.getString(s));

				view.setExtraParams(params);

				// Puts the view in interstitial mode, which sizes it to the full display and loads
				// with these params.
				view.loadInterstitial(slotId, vendorId, isTest);

				failedToLoad = false;
			}
		}

		if(failedToLoad){			
			AdLog.log(TAG, "You should call activeAd() first");
			finish();
		}
		else if(viewRef == null){
			AdLog.log(TAG, "Missing TWMAdView for interstitial");
		}
		else{
			// The strong local from the block above is out of scope here, so the weak reference is
			// read back and checked.
			TWMAdView view = viewRef.get();
			if(view == null)
				AdLog.log(TAG, "Missing TWMAdView for interstitial");
			else{
				// Window features are requested before setContentView, as the platform requires.
				requestWindowFeature(Window.FEATURE_NO_TITLE);
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, (WindowManager.LayoutParams.FLAG_FULLSCREEN));
				RelativeLayout rootLayout = new RelativeLayout(this);
				rootLayout.setBackgroundDrawable(null);
				rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

				FrameLayout webContainer = new FrameLayout(this);
				webContainer.setLayoutParams(new FrameLayout.LayoutParams(
						android.widget.FrameLayout.LayoutParams.MATCH_PARENT, 
						android.widget.FrameLayout.LayoutParams.MATCH_PARENT, 
						Gravity.RIGHT));
				webContainer.addView(view);

				LinearLayout closeBar = new LinearLayout(this);
				/** 靠右放置CLOSE按鈕*/
				int height;
				WindowManager wm=(WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
				Display display=wm.getDefaultDisplay();	
				// The bar height is 10% of the shorter side with a floor of 36 pixels; for
				// example, 720x1280 gives 72.
				height = display.getWidth()> display.getHeight()?
						(int)(display.getHeight()*.1f):(int)(display.getWidth()*.1f);
						height = height < 36?36:height;
						closeBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
						closeBar.setGravity(Gravity.RIGHT );

						Button closeButton = new AdCloseButton(this, this);	
						closeButton.setBackgroundResource(android.R.drawable.ic_menu_close_clear_cancel);
						closeButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
						closeButton.setOnClickListener(new AdCloseClickListener(this));
						closeBar.addView(closeButton);

						// The bar is added after the ad view so it is drawn above it.
						webContainer.addView(closeBar);

						rootLayout.addView(webContainer);

						setContentView(rootLayout);
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Any pause, including the screen turning off or another app coming forward, closes the
		// interstitial.
		finish();
	}
}
