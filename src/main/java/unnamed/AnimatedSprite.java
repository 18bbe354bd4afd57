/*
 * Builds a SpriteSequence in which each frame holds one sprite, made from a deep copy of a named
 * texture region and offset by the alignment flags. Both constructors add the frames in order
 * through addNamedSprite. spriteList keeps every sprite created, so a horizontal flip reaches all
 * of them.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

import java.util.ArrayList;

public class AnimatedSprite extends SpriteSequence {
	private ArrayList<Sprite> spriteList= new ArrayList<Sprite>();
	/**
	 * Alignment bits tested by hasFlag: 4 centres and 2 right-aligns horizontally, 8 centres and
	 * 32 bottom-aligns vertically, and 0 leaves the sprite at the origin.
	 */
	private int flags = 0;

	/**
	 * Frames are the textures named frameId followed by 0 to frameCount - 1.
	 */
	public AnimatedSprite(float interval, String frameId, int frameCount, int positionFlag) {
		super(interval);
		flags= positionFlag;
		for(int i= 0; i< frameCount; i++)
			addNamedSprite(frameId + Integer.toString(i));
	}
	
	public AnimatedSprite(float interval, String frameId, int[] frameNumbers, int positionFlag) {
		super(interval);
		flags= positionFlag;
		for(int i= 0; i< frameNumbers.length; i++)
			addNamedSprite(frameId + Integer.toString(frameNumbers[i]));		
	}

	private boolean hasFlag(int flag)
	  {
	    // True only when every bit of flag is set in flags.
	    return (this.flags & flag) == flag;
	  }
	
	private void addNamedSprite(String name) {
		SpriteFrame frame= super.addFrame();
		Texture texture = YoActivity.getInstance().getTextureRegion(name);
		Sprite sprite= new Sprite(0, 0, texture.deepCopy());
		// Offset the sprite according to the alignment flags.
		float x = 0.0F;
	    // A 64-wide sprite with flag 4 gets x = -32, so its centre sits on the frame's origin; if
	    // 4 and 2 are both set, 4 wins.
	    if (hasFlag(4))
	      x = -sprite.getWidth() / 2.0F;
	    else if (hasFlag(2))
	      x = -sprite.getWidth();
	    float y = 0.0F;
	    if (hasFlag(8))
	      y = -sprite.getHeight() / 2.0F;
	    else if (hasFlag(32))
	      y = -sprite.getHeight();
	    sprite.setPosition(x, y);
		frame.addSprite(sprite);
		spriteList.add(sprite);
	}
	
	/**
	 * Mirrors every frame around its own centre.
	 */
	@Override
	public void setFlippedHorizontal(boolean flipped) {
		super.setFlippedHorizontal(flipped);
		for (Sprite sprite : spriteList)
			sprite.setFlippedHorizontal(flipped);
	}

	@Override
	public final SpriteFrame addFrame() {
		return super.addFrame();
	}

}
