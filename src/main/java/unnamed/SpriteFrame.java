/*
 * One frame of a SpriteSequence. It attaches itself to the sequence, hidden, when created, keeps
 * its sprites in a list, and applies colour and alpha to each sprite.
 */
package unnamed;

import java.util.ArrayList;

public final class SpriteFrame extends Group {
	ArrayList<Sprite> sprites = new ArrayList<Sprite>();
	
	public SpriteFrame(SpriteSequence parent) {
		parent.attachChild(this);
		// Frames start hidden; the sequence shows only the frame it advances to.
		setVisible(false);
	}

	public final void addSprite(Sprite sprite) {
		super.attachChild(sprite);
		sprites.add(sprite);
	}

	@Override
	public final void setColor(float red, float green, float blue) {
		for (Sprite sprite : sprites) {
			sprite.setColor(red, green, blue);
		}
	}

	@Override
	public final void setAlpha(float alpha) {
		for (Sprite sprite : sprites) {
			sprite.setAlpha(alpha);
		}
	}

}
