/*
 * Update handler for the logo loader. Once the loader is loaded, it counts updates and plays the
 * "Logo" sound on the second one. When the loader is finished and the count reaches its speed, it
 * switches to the next scene, unregisters itself, strips the logo sprite, unloads its texture and
 * resets the layer.
 */
package unnamed;

import android.util.Log;

final class LogoUpdateHandler implements UpdateHandler {
	final BaseLoader owner;
	private int frameCount;
	private boolean logoPlayed;

	LogoUpdateHandler(BaseLoader loader) {
		/**
		 * Initialize.
		 */
		this.owner = loader;

		/**
		 * Reset the sound flag and counter.
		 */
		this.logoPlayed = false;
		this.frameCount = 0;
	}

	@Override
	public final void onUpdate(UpdateTimer ev) {
		if (this.owner.loaded) {
			this.frameCount += 1;
			Log.i(this.owner.sceneName, "current time = "
					+ Integer.toString(this.frameCount));
			// logoPlayed limits the sound to one play while frameCount keeps rising.
			if ((this.frameCount >= 2) && (!this.logoPlayed)) {
				this.owner.activity.getSound("Logo").play();
				this.logoPlayed = true;
				Log.i("YoLogoScene", "Play Logo Sound");
			}
			if ((!this.owner.started) && (this.owner.finished)
					&& (this.frameCount >= this.owner.speed)) {
				// started is set first, so this branch runs once even if another update arrives.
				this.owner.started = true;
				this.owner.logoSprite.setVisible(false);

				owner.switchScene(owner.nextScene);
				this.owner.engine.unregisterHandler(ev);
				this.owner.logoSprite.setZIndex(100);
				this.owner.logoSprite.clearUpdateHandlers();
				this.owner.logoSprite.setEntityListener(null);
				this.owner.engine.getTextureManager().unloadTexture(owner.texture);
				// Detaching the sprite is posted to the UI thread, while the layer reset below
				// runs here at once.
				this.owner.activity.runOnUiThread(new LogoStopTask(this));
				owner.touchHandler.reset();
				owner.touchHandler.clearUpdateHandlers();
				new LogoHideAction(this, 1.5F).start();
			}
		}
	}


}
