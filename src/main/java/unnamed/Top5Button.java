/*
 * Button that makes its select screen choose progress 1 when pressed.
 */
package unnamed;

final class Top5Button extends ClothButton 
{
	private SelectScreen menu;

	Top5Button(SelectScreen screen, float x, float y, Texture region) 
	{
		// Ignores x and y; y is three more than Top4Button's.
		super(120, 270 + 3, region);
		this.menu = screen;
	}
	
	@Override
	public final void onPress() 
	{
		menu.selectProgress(1);
	}
}
