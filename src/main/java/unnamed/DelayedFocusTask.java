package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Focuses the input window's field and brings up the soft keyboard for it.
 */
public final class DelayedFocusTask implements Runnable {
	private final Activity window;
	private final EditText field;

	public DelayedFocusTask(Activity window, EditText field) {
		this.window = window;
		this.field = field;
	}

	@Override
	public final void run() {
		field.requestFocus();
		InputMethodManager imm = (InputMethodManager) window.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
	}
}
