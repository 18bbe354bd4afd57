/*
 * Button that makes its select screen choose progress 2 when pressed.
 */
package unnamed;

final class Top4Button extends ClothButton 
{
	private SelectScreen menu;
	
	Top4Button(SelectScreen screen, float x, float y, Texture region) 
	{
		// Ignores the x and y arguments.
		super(120, 270, region);
		this.menu = screen;
	}
	
	@Override
	public final void onPress() 
	{
		menu.selectProgress(2);
	}
}
