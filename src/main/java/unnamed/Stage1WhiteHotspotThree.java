/*
 * A sprite fixed at (251, 508), sized 146 by 178, ignoring its arguments; a hit while the scene
 * has touch enabled handles the block touch and sets stage 3.
 */
package unnamed;

final class Stage1WhiteHotspotThree extends Sprite
{
	private Stage1Scene stage;

	Stage1WhiteHotspotThree(Stage1Scene stage1Scene, float x, float y, float width, float height, Texture texture)
	{
		super(251, 508, 146, 178, texture);
		this.stage = stage1Scene;
	}

	@Override
	public final boolean hitTest(TouchEvent ev)
	{
		boolean r = super.hitTest(ev);
		
		// The hit result is returned even when touch is disabled.
		if (this.stage.touchEnabled && r)
		{
			Stage1Scene.handleBlockTouch(this.stage);
			this.stage.setStage(3);
		}
		
		return r;
	}
}
