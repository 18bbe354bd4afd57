package unnamed;

final class RightButton extends ClothButton 
{
	private SelectScreen menu;
	
	RightButton(SelectScreen screen, float x, float y, Texture region) 
	{
		super(120, 270, region);
		this.menu = screen;
	}
	
	@Override
	public final void onPress() 
	{
		menu.selectProgress(2);
	}
}
