package com.ixvinix.pt.adp.view.impl;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.Map;
import java.util.TreeMap;

/**
 * Gives the device's last known location from the added location providers,
 * the one with the lowest priority number first.
 */
public class LocationProvider {
	private final Context context;
	private LocationManager locationManager;
	private final Map<Integer, String> providers = new TreeMap<Integer, String>();

	public LocationProvider(Context context) {
		this.context = context;
	}

	public void init() {
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public void addProvider(String name, int priority) {
		providers.put(priority, name);
	}

	public Location getLocation() {
		for (String name : providers.values()) {
			Location location = locationManager.getLastKnownLocation(name);
			if (location != null)
				return location;
		}
		return null;
	}
}
