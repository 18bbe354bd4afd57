/*
 * Progress bar made of a background rect, a fill rect and four 5-unit lines forming an outline.
 * Attached in that order, the borders draw last.
 */
package unnamed;

public final class ProgressPanel extends LayerGroup {
	private final Rect background, fill;
	private final Line[] borders = new Line[4];
	private final float scale;
		
	public ProgressPanel(Camera2D camera, float x, float y, float w, float h) {
		super.setContainer(camera);
		background = new Rect(x, y, w, h);
		// The lines go top, right, bottom, left around the box.
		borders[0] = new Line(x, y, w + x, y, 5f);
		borders[1] = new Line(w+x, y, w+x, y+h, 5f);
		borders[2] = new Line(w + x, h + y, x, h + y, 5f);
		borders[3] = new Line(x, h + y, x, y, 5f);
		fill = new Rect(x, y, w, h);
		
		
		super.attachChild(background);
		super.attachChild(fill);
		for (int i = 0; i<borders.length; i++) {
			super.attachChild(borders[i]);	
		}
		
		// Maps percent to width: w 200 gives 2 per percent, so setProgress(50) makes the fill 100
		// wide. Values 0 to 100 span zero to full width.
		scale = w/100f;
	}
		
	public final void setBarColor(float r, float g, float b, float a) {
		// Colors the background rect, not the fill.
		background.setColor(r, g, b, a);
	}
	
	public final void setBorderColor(float r, float g, float b, float a) {
		for (int i = 0; i<borders.length; i++) {
			borders[i].setColor(r, g, b, a);
		}
	}
	
	public final void setProgress(float percent) {
		fill.setWidth(scale * percent);
	}
	
	public final void setFillColor(float r, float g, float b, float a) {
		fill.setColor(r, g, b, a);
	}
}
