package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Lines of text (split at '\n') drawn with a Font, tinted by the entity's colour and alpha.
 */
public class Text extends Entity {
	private final Font font;
	private String[] lines = new String[0];

	public Text(float x, float y, Font font, String text) {
		super(x, y);
		this.font = font;
		setText(text);
	}

	/** maxLength: the longest text it will be given (the GL text buffer size). */
	public Text(float x, float y, Font font, String text, int maxLength) {
		this(x, y, font, text);
	}

	public void setText(String text) {
		lines = text.split("\n", -1);
		Paint paint = font.newPaint();
		width = 0f;
		for (String line : lines) {
			width = Math.max(width, paint.measureText(line));
		}
		height = lines.length * paint.getFontSpacing();
		setRotationCenter(width / 2f, height / 2f);
		setScaleCenter(width / 2f, height / 2f);
	}

	@Override
	void onDraw(Canvas canvas) {
		Paint paint = font.newPaint();
		float baseline = -paint.ascent();
		for (String line : lines) {
			if (font.strokeWidth > 0f) {
				paint.setStyle(Paint.Style.STROKE);
				paint.setStrokeWidth(font.strokeWidth);
				paint.setColor(tint(font.strokeColor));
				canvas.drawText(line, 0f, baseline, paint);
				paint.setStyle(Paint.Style.FILL);
			}
			paint.setColor(tint(font.color));
			canvas.drawText(line, 0f, baseline, paint);
			baseline += paint.getFontSpacing();
		}
	}

	private int tint(int color) {
		return Color.argb(Math.round(Color.alpha(color) * Math.max(0f, Math.min(1f, alpha))), Math.round(Color.red(color) * red),
				Math.round(Color.green(color) * green), Math.round(Color.blue(color) * blue));
	}
}
