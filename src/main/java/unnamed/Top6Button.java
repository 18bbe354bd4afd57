/*
 * A cloth button fixed at (136, 294), ignoring x and y; pressing it selects progress 1 on the
 * select screen.
 */
package unnamed;

final class Top6Button extends ClothButton
{
	private SelectScreen screen;
	
	Top6Button(SelectScreen firstScreen, float x, float y, Texture texture)
	{
		super(136, 294, texture);
		this.screen = firstScreen;
	}
	
	@Override
	public final void onPress()
	{
		this.screen.selectProgress(1);
	}
}
