package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * A rectangle filled with the entity's colour.
 */
public class Rect extends Entity {
	public Rect(float x, float y, float width, float height) {
		super(x, y);
		this.width = width;
		this.height = height;
	}

	@Override
	void onDraw(Canvas canvas) {
		Paint paint = new Paint();
		paint.setColor(Color.argb(Math.round(255 * alpha), Math.round(255 * red), Math.round(255 * green), Math.round(255 * blue)));
		canvas.drawRect(0f, 0f, width, height, paint);
	}
}
