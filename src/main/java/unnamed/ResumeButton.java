package unnamed;

final class ResumeButton extends ClothButton
{
	private SelectScreen screen;
	
	ResumeButton(SelectScreen firstScreen, float x, float y, Texture texture)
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
