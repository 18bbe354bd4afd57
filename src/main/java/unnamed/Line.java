package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * A straight line of the given width in the entity's colour.
 */
public class Line extends Entity {
	private final float x2, y2, lineWidth;

	public Line(float x1, float y1, float x2, float y2, float lineWidth) {
		super(x1, y1);
		this.x2 = x2 - x1;
		this.y2 = y2 - y1;
		this.lineWidth = lineWidth;
	}

	@Override
	void onDraw(Canvas canvas) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.argb(Math.round(255 * alpha), Math.round(255 * red), Math.round(255 * green), Math.round(255 * blue)));
		paint.setStrokeWidth(lineWidth);
		canvas.drawLine(0f, 0f, x2, y2, paint);
	}
}
