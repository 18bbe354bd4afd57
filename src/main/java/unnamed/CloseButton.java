/*
 * Button fixed at 703, 6 that plays a click and sends its owning scene back to TitleScene.
 */
package unnamed;

final class CloseButton extends TapButton
{
	private Scene owner;

	CloseButton(Scene instance, Scene scene, float x, float y, Texture tex)
	{
		super(scene, 703, 6, tex);
		owner = instance;
	}
	
	@Override
	public void onClick()
	{
		owner.playSound("Click");
		owner.switchScene("TitleScene");
	}
}
