package com.ixvinix.pt.adp.view.impl;

import android.Manifest;

/**
 * The permissions that the host app must hold for a TWMAdView to show ads.
 */
public class RequiredPermissions {
	public static final String[] PERMISSIONS = {
		Manifest.permission.INTERNET,
		Manifest.permission.ACCESS_NETWORK_STATE,
		Manifest.permission.READ_PHONE_STATE,
		Manifest.permission.ACCESS_WIFI_STATE
	};
}
