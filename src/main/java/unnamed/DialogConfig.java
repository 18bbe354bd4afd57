/*
 * Plain options read by DialogLayer: dimmed and dimAlpha shape its backdrop, while modalUpdate and
 * modalTouch are passed on to setChildScene.
 */
package unnamed;

public final class DialogConfig 
{
	public boolean modal = false;
	public boolean dimmed = true;
	public boolean fullScreen = false;
	public boolean modalUpdate = false;
	public boolean modalTouch = true;
	public Group icon = null;
	public float dimAlpha = 0.8f;
}
