/*
 * Activity that shows a text-input layout, clears the field, focuses it after a short delay, and
 * leaves confirmation to an InputConfirmListener bound to this activity.
 */
package com.welmelor.lib.input;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;

import com.welmelor.rockman.R;

import unnamed.DelayedFocusTask;
import unnamed.InputConfirmListener;
import unnamed.Text;
import unnamed.YoInputListener;

public class YoInputWindow extends Activity {
	public static int requestCode = -1;
	/**
	 * Widest text accepted, counted in half-width characters (a full-width one counts two).
	 */
	public static int maxLength = 16;

	public boolean submitted = false;
	/**
	 * Static, so this value is shared by every instance of the window.
	 */
	static Text listener = null;
	public static YoInputListener inputCallback = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yo_input_window);

		Button button = (Button) findViewById(R.id.yo_input_confirm);
		
		final EditText etxt = (EditText) findViewById(R.id.yo_input_field);
		// Clears any text so each opening starts empty.
		etxt.setText(null);
		// Focus is requested 200 ms later rather than at once, after the layout has been set.
		new Handler().postDelayed(new DelayedFocusTask(this, etxt), 200);
		
		button.setOnClickListener(new InputConfirmListener(this));

		setTitle(null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
