package unnamed;

import android.view.View;

import com.gartetec.ads.views.ToolBar;

/**
 * The Class ToolBarForwardClickListener.
 * 
 * ツールバー(進む)ボタンを押すと、イベントリスナーが通知される.
 */
public final class ToolBarForwardClickListener implements View.OnClickListener {
	
	/** The tool bar. */
	private ToolBar toolBar;
	
	/**
	 * Instantiates a new tool bar forward click listener.
	 *
	 * @param toolBar the tool bar
	 */
	public ToolBarForwardClickListener(ToolBar toolBar) {
		this.toolBar = toolBar;
	}
	
	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public final void onClick(View v) {
		if (ToolBar.getButtonListener(this.toolBar) != null) {
			ToolBar.getButtonListener(this.toolBar).goForward();
		}
	}
}
