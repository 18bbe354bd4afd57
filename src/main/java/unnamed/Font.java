package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A typeface at a size and colour, optionally with an outline, that Text draws with.
 */
public class Font {
	final Typeface typeface;
	final float size;
	final int color;
	final float strokeWidth;
	final int strokeColor;

	public Font(Typeface typeface, float size, int color) {
		this(typeface, size, color, 0f, 0);
	}

	public Font(Typeface typeface, float size, int color, float strokeWidth, int strokeColor) {
		this.typeface = typeface;
		this.size = size;
		this.color = color;
		this.strokeWidth = strokeWidth;
		this.strokeColor = strokeColor;
	}

	Paint newPaint() {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTypeface(typeface);
		paint.setTextSize(size);
		return paint;
	}
}
