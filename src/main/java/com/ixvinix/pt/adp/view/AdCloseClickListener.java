package com.ixvinix.pt.adp.view;

import android.app.Activity;
import android.view.View;

/**
 * Closes the interstitial or the click browser when its close button is clicked.
 */
public class AdCloseClickListener implements View.OnClickListener {
	private final Activity activity;

	public AdCloseClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
