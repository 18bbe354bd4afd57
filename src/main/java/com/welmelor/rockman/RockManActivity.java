/*
 * Game activity that sets the base activity's fields for an 800x480 landscape screen, then loads
 * fonts and saved game data and registers a logo scene. The logo scene's loader moves on to the
 * title scene. License resources are disposed of on shutdown only if the engine has loaded.
 */
package com.welmelor.rockman;

import android.graphics.Color;
import android.view.Gravity;

import com.welmelor.lib.YoActivity;

import unnamed.BaseLoader;
import unnamed.DisplayOrientation;
import unnamed.Engine;
import unnamed.Layer;
import unnamed.LicenseManager;
import unnamed.ResourceData;
import unnamed.ResourceLoader;

public class RockManActivity extends YoActivity {

	@Override
	public final Engine onCreateEngine() {
		// These fields must be set before super.onCreateEngine, which builds the engine from them.
		screenWidth = 800;
		screenHeight = 480;
		orientation = DisplayOrientation.LANDSCAPE;
		fullscreen = false;

		adsEnabled = false;
		gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		adShowing = true;
		autoPlay = true;
		debugMode = true;

		gaSecretKey = "YOUR_GA_SECRET_KEY";
		gaGameKey = "YOUR_GA_GAME_KEY";

		return super.onCreateEngine();

	}

	@Override
	public final void onLoadResources() {
		createFontWithSize("White20", 20, Color.WHITE, 1024);
		createFontWithSize("White30", 30, Color.WHITE, 1024);

		ResourceData rd = storage.getOrCreateSpecialResource("game");
		rd.enabled = true;
		// The user id is set before load so the data is read for this user.
		rd.userId = YoActivity.userId;
		rd.load();
		
		// The logo scene's loader is set to move on to "TitleScene".
		BaseLoader loader = new ResourceLoader(this, this, 1, "TitleScene");
		loader.speed = 5;
		registerScene("LogoScene", loader, false);

	}

	@Override
	public final Layer getStartScene() {
		// onInit runs before the layer is read so that the start scene is built.
		scenes.get("LogoScene").onInit();
		return scenes.get("LogoScene").touchHandler;
	}
	
	@Override
	public void onDestroy() {
		// Dispose only once the engine has loaded.
		if (engineLoaded) {
			LicenseManager.getInstance().dispose();
		}
		super.onDestroy();
	}
}
