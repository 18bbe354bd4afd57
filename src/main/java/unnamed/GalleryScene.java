/*
 * Gallery screen that loads its texture pack each time it is shown, then builds a full-screen
 * background, three boss buttons and a close button under the touch handler. The back key returns
 * to TitleScene, and the menu key is swallowed. Hiding the scene clears and releases everything,
 * so the next onShow rebuilds it all from scratch.
 */
package unnamed;

import android.view.KeyEvent;

public final class GalleryScene extends Scene
{
	private Sprite boss0Button;
	private Sprite boss1Button;
	private Sprite boss2Button;

	@Override
	public void onShow()
	{
		// Regions Gb0 to Gb2 become the textures of the three boss buttons below.
		loadTexturePack("GalleryTexture.xml").
				addRegion("GalleryBg", 0).
				addRegion("Gb0", 1).
				addRegion("Gb1", 2).
				addRegion("Gb2", 3);

		Sprite plate = new Sprite(0, 0, 800, 480, getTexture("GalleryBg"));
		touchHandler.attachChild(plate);

		boss0Button = new Boss0Button(this, this, 92, 144, getTexture("Gb0"));
		touchHandler.attachChild(boss0Button);
		
		boss1Button = new Boss1Button(this, this, 297, 144, getTexture("Gb1"));
		touchHandler.attachChild(boss1Button);
		
		boss2Button = new Boss2Button(this, this, 500, 144, getTexture("Gb2"));
		touchHandler.attachChild(boss2Button);

		CloseButton close = new CloseButton(this, this, 703, 6, getTexture("CloseBtn"));
		touchHandler.attachChild(close);
	}

	@Override
	public boolean onKeyDown(int keycode, KeyEvent event)
	{
		switch(keycode)
		{
			case KeyEvent.KEYCODE_MENU:
				// Only the down action is consumed; other actions fall through to return false.
				if(event.getAction() == KeyEvent.ACTION_DOWN)
				{
					return true;
				}
				break;
			case KeyEvent.KEYCODE_BACK:
				if(event.getAction() == KeyEvent.ACTION_DOWN)
				{
					switchScene("TitleScene");
					return true;
				}
				break;

		}

		return false;
	}

	@Override
	public void onHide()
	{
		// The scene is cleared before its resources are released.
		clearScene();
		releaseAll();
	}

	@Override
	public void onInit()
	{
	}
}
