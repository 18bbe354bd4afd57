/*
 * Sprite that keeps two linked buttons in step with its own visibility: the next button follows it
 * and the previous button takes the opposite state. Hiding it also plays a random cloth sound and
 * calls the overridable onPress hook.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

public class ClothButton extends Sprite
{
	Sprite prevButton, nextButton;
	boolean innerLayer = false;
	
	public ClothButton(float x, float y, Texture texture)
	{
		super(x, y, texture);
	}
	
	@Override
	public final void setVisible(boolean visible)
	{
		// Only a real change acts, so repeating the current state neither re-toggles the linked
		// buttons nor replays the sound.
		if (this.isActive() != visible)
		{
			super.setVisible(visible);
			
			if (this.nextButton != null) this.nextButton.setVisible(visible);
			if (this.prevButton != null) this.prevButton.setVisible(!visible);
			if (!visible)
			{
				YoActivity.getInstance().playSound("Cloth" + MathUtils.randomInt(0, 2));
				this.onPress();
			}
		}
	}
	
	public void onPress() {}
}
