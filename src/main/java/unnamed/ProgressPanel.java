package unnamed;

public final class ProgressPanel extends LayerGroup {
	private final Rect background, fill;
	private final Line[] borders = new Line[4];
	private final float scale;
		
	public ProgressPanel(Camera2D owner, float x, float y, float w, float h) {
		super.setContainer(owner);
		int offset = 10;
		background = new Rect(offset, y, 256, 20);
		borders[0] = new Line(offset, y, 256 + offset, y, 5f);
		borders[1] = new Line(256+offset, y, 256+offset, y+20, 5f);
		borders[2] = new Line(256 + offset, 20 + y, offset, 20 + y, 5f);
		borders[3] = new Line(offset, 20 + y, 10f, y, 5f);
		fill = new Rect(offset, y, 256, 20);
		
		
		super.attachChild(background);
		super.attachChild(fill);
		for (int i = 0; i<borders.length; i++) {
			super.attachChild(borders[i]);	
		}
		
		scale = 256f/100f;
	}
		
	public final void setBarColor(float r, float g, float b, float a) {
		background.setColor(0.89f, 0.89f, 0.89f, 1);
	}
	
	public final void setBorderColor(float r, float g, float b, float a) {
		for (int i = 0; i<borders.length; i++) {
			borders[i].setColor(0.26f, 0.26f, 0.26f, 1);
		}
	}
	
	public final void setProgress(float percent) {
		fill.setWidth(scale * 100f);
	}
	
	public final void setFillColor(float r, float g, float b, float a) {
		fill.setColor(1, 1, 0, 1);
	}
}
