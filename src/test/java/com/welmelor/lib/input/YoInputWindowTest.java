package com.welmelor.lib.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.welmelor.rockman.R;

@RunWith(RobolectricTestRunner.class)
public class YoInputWindowTest {
	private final List<String> received = new ArrayList<String>();

	private YoInputWindow open() {
		YoInputWindow.inputCallback = received::add;
		YoInputWindow window = Robolectric.buildActivity(YoInputWindow.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		return window;
	}

	private void confirm(YoInputWindow window, String typed) {
		((EditText) window.findViewById(R.id.yo_input_field)).setText(typed);
		window.findViewById(R.id.yo_input_confirm).performClick();
	}

	@After
	public void tearDown() {
		YoInputWindow.inputCallback = null;
	}

	@Test
	public void typedTextReachesTheListenerOnConfirm() {
		YoInputWindow window = open();
		InputMethodManager imm = (InputMethodManager) window.getSystemService(Context.INPUT_METHOD_SERVICE);
		assertTrue(shadowOf(imm).isSoftInputVisible());

		confirm(window, "Rock Man");

		assertEquals(List.of("RockMan"), received);
		assertTrue(window.submitted);
		assertTrue(window.isFinishing());
	}

	@Test
	public void textIsCutAtTheWidthLimitWithFullWidthCountingTwo() {
		confirm(open(), "abcdefghijklmnopqrs");
		confirm(open(), "abcdefghijklm\u30ed\u30c3\u30af");
		assertEquals(List.of("abcdefghijklmnop", "abcdefghijklm\u30ed"), received);
	}
}
