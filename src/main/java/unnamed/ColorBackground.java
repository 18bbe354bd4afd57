package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;

/**
 * A Layer background that fills the whole View with one colour.
 */
public class ColorBackground extends Entity {
	public ColorBackground(float red, float green, float blue) {
		setColor(red, green, blue);
	}

	@Override
	void onDraw(Canvas canvas) {
		canvas.drawColor(Color.argb(Math.round(255 * alpha), Math.round(255 * red), Math.round(255 * green), Math.round(255 * blue)));
	}
}
