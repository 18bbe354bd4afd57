/*
 * Gallery button for the first boss. Tapping it plays a sound, selects boss 0, logs an analytics
 * design event and opens ViewScene.
 */
package unnamed;

import com.gameanalytics.android.GameAnalytics;

final class Boss0Button extends TapButton
{
	private GalleryScene owner;

	Boss0Button(GalleryScene instance, Scene scene, float x, float y, Texture tex)
	{
		// The position is fixed at 92, 144 whatever x and y are passed.
		super(scene, 92, 144, tex);
		owner = instance;
	}
	
	@Override
	public void onClick()
	{
		owner.playSound("Play");
		GameState.getInstance().setBoss(0);
		GameAnalytics.newDesignEvent("Gallary : Boss0");
		owner.switchScene("ViewScene");
	}

	@Override
	public void init()
	{
		SaveSlots slots = SaveSlots.getInstance();
		int slot = slots.getSlot(0);
		
		// The button stays hidden while save slot 0 holds zero or less.
		if(slot <= 0)
		{
			this.setVisible(false);
		}
	}
}
