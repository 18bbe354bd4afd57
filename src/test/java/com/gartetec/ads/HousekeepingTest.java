package com.gartetec.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.gartetec.ads.openudid.OpenUDID_service;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HousekeepingTest {

	@Test
	public void openUdidServiceReturnsTheStoredUdid() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		context.getSharedPreferences("openudid_prefs", 0).edit().putString("openudid", "udid-42").commit();
		IBinder binder = Robolectric.buildService(OpenUDID_service.class).create().get().onBind(new Intent());
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		data.writeInt(5);
		data.setDataPosition(0);
		assertTrue(binder.transact(1, data, reply, 0));
		reply.setDataPosition(0);
		assertEquals(5, reply.readInt());
		assertEquals("udid-42", reply.readString());
	}

	@Test
	public void webViewCacheIsClearedWhenTwoDaysOld() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SharedPreferences prefs = activity.getSharedPreferences("wsad", 0);
		File cached = new File(activity.getCacheDir(), "wsad/page.html");

		// first run: the time is stored, nothing is cleared
		new WSAdBanner(activity);
		cached.createNewFile();
		shadowOf(Looper.getMainLooper()).idle();
		long stored = prefs.getLong("WSCache", 0);
		assertTrue(stored > 0);
		assertTrue(cached.exists());

		// a day later: kept
		prefs.edit().putLong("WSCache", stored - 24L * 60 * 60 * 1000).commit();
		new WSAdBanner(activity);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(cached.exists());

		// past two days: cleared and the time stored again
		prefs.edit().putLong("WSCache", stored - 3 * 24L * 60 * 60 * 1000).commit();
		new WSAdBanner(activity);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(cached.exists());
		assertTrue(prefs.getLong("WSCache", 0) >= stored);
	}
}
