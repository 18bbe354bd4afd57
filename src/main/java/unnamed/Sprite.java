package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

/**
 * An entity that draws a Texture stretched to its size; also a shape for hit tests.
 */
public class Sprite extends Entity implements TouchEvent {
	Texture texture;

	public Sprite(float x, float y, Texture texture) {
		this(x, y, texture.getWidth(), texture.getHeight(), texture);
	}

	public Sprite(float x, float y, float width, float height, Texture texture) {
		super(x, y);
		this.width = width;
		this.height = height;
		this.texture = texture;
		setRotationCenter(width / 2f, height / 2f);
		setScaleCenter(width / 2f, height / 2f);
	}

	@Override
	public int getAction() {
		return -1;
	}

	/** @return true if this sprite overlaps the shape, or contains the touch point (scene coordinates) */
	public boolean contains(TouchEvent shape) {
		if (shape instanceof Entity) {
			return RectF.intersects(getSceneBounds(), ((Entity) shape).getSceneBounds());
		}
		return contains(shape.getX(), shape.getY());
	}

	/** The probe test (a touch or a probe sprite); overridden to react to a hit. */
	public boolean hitTest(TouchEvent shape) {
		return contains(shape);
	}

	@Override
	void onDraw(Canvas canvas) {
		drawRegion(canvas, texture);
	}

	/** Draws the region stretched to this sprite's size with its alpha, colour, blending and flip. */
	final void drawRegion(Canvas canvas, Texture region) {
		if (region.width <= 0 || region.height <= 0) {
			return;
		}
		Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		paint.setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, alpha))));
		if (red != 1f || green != 1f || blue != 1f) {
			paint.setColorFilter(new LightingColorFilter(Color.rgb(Math.round(255 * red), Math.round(255 * green), Math.round(255 * blue)), 0));
		}
		if (blendDestination == 1) {
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));
		}
		android.graphics.Rect src = new android.graphics.Rect(region.x, region.y, region.x + region.width, region.y + region.height);
		RectF dst = new RectF(0, 0, width, height);
		if (flippedHorizontal) {
			canvas.save();
			canvas.scale(-1f, 1f, width / 2f, 0f);
		}
		canvas.drawBitmap(region.texture.bitmap, src, dst, paint);
		if (flippedHorizontal) {
			canvas.restore();
		}
	}
}
