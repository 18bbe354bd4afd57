/*
 * Singleton that keeps the named screens in a map, hosts them under a root layer set as the camera
 * HUD and keeps them in order. Every show or hide re-runs reorderScreens, which releases the
 * visible screens, sorts them by z-index and chains each root node under the previous one.
 * Construction also creates two fonts and starts the back-scene task. checkAdReady depends on the
 * ad controller the task may set.
 */
package unnamed;

import android.graphics.Color;

import com.welmelor.lib.YoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ScreenManager extends LayerGroup {

	private static ScreenManager instance;

	YoActivity activity;
	HashMap<String, ManagedScreen> screens;
	AdController adController;

	private boolean enabled;
	LayerGroup rootLayer;

	public static ScreenManager getInstance() {
		if (instance == null) {
			instance = new ScreenManager();
		}

		return instance;
	}

	private ScreenManager() {
		rootLayer = new LayerGroup();
		screens = new HashMap();
		activity = YoActivity.getInstance();
		enabled = true;

		YoActivity.camera.setHud(rootLayer);

		activity.createOutlineFont("FPS", 25, Color.WHITE, 2, Color.BLACK, 256);
		activity.createFontWithSize("White20", 20, Color.WHITE, 1024);

		new BackSceneTask(this, 1.0F).start();
	}

	public final ManagedScreen getScreen(String name) {
		return screens.get(name);
	}

	void reorderScreens() {
		ArrayList<ManagedScreen> list = new ArrayList<ManagedScreen>();

		// Put visible ones in a list and release
		for (Map.Entry<String, ManagedScreen> entry : screens.entrySet()) {
			ManagedScreen screen = entry.getValue();
			if (screen.isVisible()) {
				list.add(screen);
				screen.release();
			}
		}

		// Sort them
		for (int i = list.size() - 1; i > 0; i--) {
			for (int j = 0; j < i; j++) {
				if (list.get(j + 1).getZIndex() < list
						.get(j).getZIndex()) {
					ManagedScreen temp = list.get(j);
					list.set(j, list.get(j + 1));
					list.set(j + 1, temp);
				}
			}
		}

		// shown ends as the highest sorted position whose screen has the shown flag set, or -1 if
		// none has it.
		int shown = -1;
		for (int i = 0; i < list.size(); i++) {
			shown = list.get(i).shown ? i : shown;
		}

		// Chain each screen's root node under the previous one
		ManagedScreen prev = null;
		for (int i = 0; i < list.size(); i++) {
			ManagedScreen current = list.get(i);

			// Screens at or below that position are attached as active child scenes, and those
			// above it as inactive.
			boolean active = i <= shown;

			if (prev == null) {
				rootLayer.setChildScene(current.getRootNode(), false, false, active);
				current.layer = rootLayer;
			} else {
				prev.attachNode(current.getRootNode(), active);
				current.layer = prev.getRootNode();
			}

			prev = current;
		}
	}

	public final void showScreen(String screen) {
		ManagedScreen managedScreen = screens.get(screen);
		if (managedScreen != null) {
			managedScreen.setVisible(true);
			managedScreen.setPosition(0.0F, 0.0F);
			reorderScreens();
		}
	}

	public final void hideScreen(String name) {
		ManagedScreen screen = screens.get(name);
		if (screen != null) {
			screen.setVisible(false);
			if (screen.layer != null) {
				screen.release();
			}

			reorderScreens();
			// Moves the hidden screen far outside the visible area once it is detached.
			screen.setPosition(-100000.0F, -100000.0F);
		}
	}

	/**
	 * Returns true when disabled; when enabled, it shows the ad and returns true only if a
	 * controller exists and is ready.
	 */
	public final boolean checkAdReady() {
		if (enabled) {
			if ((adController == null) || (!adController.ready)) {
				return false;
			}

			adController.show();
		}

		return true;
	}
}
