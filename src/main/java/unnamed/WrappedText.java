/*
 * Text whose setText inserts line breaks by character count when maxWidth is positive, and keeps
 * scale, rotation and their centers across the change. Touches are always reported handled without
 * action, and setAlpha also sets a blend function.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

/**
 * 可依maxWidth自動換行的文字
 */
public final class WrappedText extends Text 
{
	private Layer layer = null;
	private boolean pressed = false, dragged = false, active = false;
	/**
	 * -1 turns wrapping off. Only the five-argument constructor sets it, and it then calls setText
	 * again so the text is wrapped with maxWidth known.
	 */
	private int maxWidth = -1;
	private FloatPoint downPos = new FloatPoint(), upPos = new FloatPoint();
	
	public WrappedText(float x, float y, String fontName, String text) 
	{
		super(x, y, YoActivity.instance.getFont(fontName), text);
	}

	public WrappedText(float x, float y, Font font, String text, int maxWidth) 
	{
		super(x, y, font, text, maxWidth);
		this.maxWidth = maxWidth;
		setText(text);
	}
	
	/**
	 * 超過maxWidth時插入換行，ASCII以外的字元算兩格
	 */
	private String wrapText(String text){
		int end = 0;
		boolean carriage = false;
		int cc = 0;
		while (end < text.length()){
			char ch = text.charAt(end);
			// Any character above '~', including every non-ASCII one, counts as 2.
			if (ch > '~'){
				cc += 2;
			}else if (ch == '\n'){
				carriage = true;
				end++;
				break;
			}else{
				cc++;
			}

			// With maxWidth 5, "abcdefg" reaches 6 at 'f' and stops with end 5. The result is
			// "abcde\n" plus the wrapped "fg".
			if (cc > maxWidth){
				break;
			}
			end++;
		}
		
		if (carriage){
			// An explicit newline is kept and counting restarts on the rest.
			text = text.substring(0, end) + wrapText(text.substring(end));
		}else if (cc >= maxWidth){
			text = text.substring(0, end) + "\n" + wrapText(text.substring(end));
		}
		
		return text;
	}
	
	@Override
	public final void setText(String text) 
	{
		// These six values are captured before the base setText and reapplied afterwards, so scale
		// and rotation stay as they were.
		float s = getScale();
		float sp = getRotation();
		float x = getScaleCenterX();
		float y = getScaleCenterY();
		float ox = getRotationCenterX();
		float oy = getRotationCenterY();
		if (maxWidth > 0){
			super.setText(wrapText(text));
		}else{
			super.setText(text);
		}

		setScaleCenter(x, y);
		setScale(s);
		setRotationCenter(ox, oy);
		setRotation(sp);
	}

	@Override
	public final boolean onAreaTouched(TouchEvent event, float localX, float localY)
	{
        return true;
    }

	@Override
	public final void setVisible(boolean pIsVisible) 
	{
		if (visible != pIsVisible)
		{
			super.setVisible(pIsVisible);
		}
	}
	
	@Override
	public final void setAlpha(float alpha) 
	{
		// The blend function is set on every alpha change, before the alpha.
		setBlendFunction(770, 771);
		super.setAlpha(alpha);
	}
}
