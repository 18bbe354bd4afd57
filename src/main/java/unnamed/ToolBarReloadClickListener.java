package unnamed;

import android.view.View;

import com.gartetec.ads.views.ToolBar;

/**
 * The Class ToolBarReloadClickListener.
 * 
 * ツールバー(再読み込み)ボタンを押すと、イベントリスナーが通知される.
 */
public final class ToolBarReloadClickListener implements View.OnClickListener {
	
	/** The tool bar. */
	private ToolBar toolBar;
	
	/**
	 * Instantiates a new tool bar reload click listener.
	 *
	 * @param toolBar the tool bar
	 */
	public ToolBarReloadClickListener(ToolBar toolBar) {
		this.toolBar = toolBar;
	}
	
	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public final void onClick(View v) {
		if (ToolBar.getButtonListener(this.toolBar) != null) {
			ToolBar.getButtonListener(this.toolBar).reload();
		}
	}
}
