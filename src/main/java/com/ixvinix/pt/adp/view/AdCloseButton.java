package com.ixvinix.pt.adp.view;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;

/**
 * The close button in the close bar of the interstitial and of the click browser.
 */
public class AdCloseButton extends Button {
	public AdCloseButton(Context context, Activity activity) {
		super(context);
	}
}
