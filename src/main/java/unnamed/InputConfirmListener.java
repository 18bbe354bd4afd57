/*
 * Confirm handler that marks the window submitted, strips spaces from the typed text, trims it to
 * a length limit, passes it to the static callback if one is set and closes the window.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.welmelor.lib.input.YoInputWindow;
import com.welmelor.rockman.R;

public final class InputConfirmListener implements View.OnClickListener {

	private YoInputWindow window;

	public InputConfirmListener(YoInputWindow window) {
		this.window = window;
	}

	@Override
	public final void onClick(View v) {
		window.submitted = true;

		String s = ((EditText) window.findViewById(R.id.yo_input_field))
				.getText().toString();
		s = s.replaceAll(" ", "");

		int i = 0;
		int length = 0;
		for (; i < s.length(); i++) {
			if (s.charAt(i) > 126) {
				length += 2;
			} else {
				length++;
			}

			if (length > YoInputWindow.maxLength) {
				break;
			}
		}

		// Characters above 126 count two and others one, and i stops at the character that passes
		// the limit; with a limit of 3, "ab" followed by a wide character reaches 4, so only "ab"
		// is kept.
		s = s.substring(0, i);
		if (YoInputWindow.inputCallback != null) {
			YoInputWindow.inputCallback.onInput(s);
		}

		window.finish();
	}

}
