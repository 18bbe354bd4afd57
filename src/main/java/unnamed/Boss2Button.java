/*
 * Gallery button for the third boss. Tapping it plays a sound, selects boss 2, logs an analytics
 * design event and opens ViewScene.
 */
package unnamed;

import com.gameanalytics.android.GameAnalytics;

final class Boss2Button extends TapButton
{
	private GalleryScene owner;

	Boss2Button(GalleryScene instance, Scene scene, float x, float y, Texture tex)
	{
		// The position is fixed at 500, 144 whatever x and y are passed.
		super(scene, 500, 144, tex);
		owner = instance;
	}
	
	@Override
	public void onClick()
	{
		owner.playSound("Play");
		GameState.getInstance().setBoss(2);
		GameAnalytics.newDesignEvent("Gallary : Boss2");
		owner.switchScene("ViewScene");
	}

	@Override
	public void init()
	{
		SaveSlots slots = SaveSlots.getInstance();
		int slot = slots.getSlot(2);
		
		// The button stays hidden while save slot 2 holds zero or less.
		if(slot <= 0)
		{
			this.setVisible(false);
		}
	}
}
