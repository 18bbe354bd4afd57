package unnamed;

import android.view.View;

import com.gartetec.ads.views.ToolBar;

/**
 * The Class ToolBarBackClickListener.
 * 
 * ツールバー(戻る)ボタンを押すと、イベントリスナーが通知される.
 */
public final class ToolBarBackClickListener implements View.OnClickListener {
	
	/** The tool bar. */
	private ToolBar toolBar;
	
	/**
	 * Instantiates a new tool bar back click listener.
	 *
	 * @param toolBar the tool bar
	 */
	public ToolBarBackClickListener(ToolBar toolBar) {
		this.toolBar = toolBar;
	}
	
	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public final void onClick(View v) {
		if (ToolBar.getButtonListener(this.toolBar) != null) {
			ToolBar.getButtonListener(this.toolBar).goBack();
		}
	}
}
