/*
 * Gallery button for the second boss. Tapping it plays a sound, selects boss 1, logs an analytics
 * design event and opens ViewScene.
 */
package unnamed;

import com.gameanalytics.android.GameAnalytics;

final class Boss1Button extends TapButton
{
	private GalleryScene owner;

	Boss1Button(GalleryScene instance, Scene scene, float x, float y, Texture tex)
	{
		// The position is fixed at 297, 144 whatever x and y are passed.
		super(scene, 297, 144, tex);
		owner = instance;
	}
	
	@Override
	public void onClick()
	{
		owner.playSound("Play");
		GameState.getInstance().setBoss(1);
		GameAnalytics.newDesignEvent("Gallary : Boss1");
		owner.switchScene("ViewScene");
	}

	@Override
	public void init()
	{
		SaveSlots slots = SaveSlots.getInstance();
		int slot = slots.getSlot(1);
		
		// The button stays hidden while save slot 1 holds zero or less.
		if(slot <= 0)
		{
			this.setVisible(false);
		}
	}
}
