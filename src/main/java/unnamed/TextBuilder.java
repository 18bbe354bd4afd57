/*
 * Update-thread job that rebuilds a TextSprite's glyphs. It resets, hides and detaches the old
 * glyph sprites, then creates one sprite per character from the region named prefix plus that
 * character. It sets built when done.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

final class TextBuilder implements Runnable {
	private TextSprite target;
	private final Callback callback;
	
	TextBuilder(TextSprite tSprite, Callback cb){
		target = tSprite;
		callback = cb;
	}

	@Override
	public final void run() {
		for (Sprite s : target.glyphs){
			s.reset();
			s.setPosition(-10000, -10000);
			s.setVisible(false);
			s.detachSelf();
			s.clearActions();
		}
		// Old sprites are dropped from the list after detaching, so only this pass's glyphs
		// remain.
		target.glyphs.clear();

		int x, y;
		x = y = 0;
		Sprite s;
		char ch = 0;
		for (int i = 0; i < target.text.length(); i++) {
			ch = target.text.charAt(i);
			// A space advances one column and '/' starts a new row at column 0; neither creates a
			// sprite.
			if (ch == ' ') {
				++x;
			} else if (ch == '/') {
				++y;
				x = 0;
			} else {
				// Columns sit three quarters of charWidth apart and rows one charWidth apart: at
				// 40, column 2 starts at x 60 and row 1 at y 40.
				s = new Sprite((x * target.charWidth * 3 / 4),
						(y * target.charWidth),
						YoActivity.getInstance().getTextureRegion((target.prefix + ch)));
				// Height is set to charWidth and width scaled by the same factor: a 20 tall, 10
				// wide region at charWidth 40 becomes 40 by 20.
				float scaleNum = target.charWidth / (s.getHeight()) ;
				s.setHeight(target.charWidth);
				s.setWidth(s.getWidth() * scaleNum);
				
				target.glyphs.add(s);
				s.setColor(target.red, target.green, target.blue);
				target.attachChild(s);
				++x;
			}
		}

		target.built = true;
	}
}
