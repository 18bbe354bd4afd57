package unnamed;

import android.view.View;

import com.gartetec.ads.views.ToolBar;

/**
 * The Class ToolBarCloseClickListener.
 *
 * ToolBar の Close ボタンのリスナー
 */
public final class ToolBarCloseClickListener implements View.OnClickListener {

	/** The tool bar. */
	private ToolBar toolBar;

	public ToolBarCloseClickListener(ToolBar toolBar) {
		this.toolBar = toolBar;
	}

	public final void onClick(View v) {
		if (ToolBar.getButtonListener(this.toolBar) != null) {
			ToolBar.getButtonListener(this.toolBar).close();
		}
	}
}
