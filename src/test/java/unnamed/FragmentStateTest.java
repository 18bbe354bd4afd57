package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentStateTest {
	public static class Page extends Fragment {
	}

	@Test
	public void stateCrossesAParcelAndRebuildsTheFragment() {
		Page page = new Page();
		page.index = 3;
		page.containerId = 7;
		page.hidden = true;
		page.transition = 4097;
		page.tag = "page";
		page.hasMenu = true;
		page.userVisibleHint = false;
		page.arguments = new Bundle();
		page.arguments.putString("name", "Rock");
		FragmentState state = new FragmentState(page);
		state.savedState = new Bundle();
		state.savedState.putInt("scroll", 42);

		Parcel parcel = Parcel.obtain();
		state.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		FragmentState copy = FragmentState.CREATOR.createFromParcel(parcel);
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).get();
		Page parent = new Page();
		Fragment made = copy.instantiate(activity, parent);

		assertTrue(made instanceof Page);
		assertEquals(3, made.index);
		assertEquals(7, made.containerId);
		assertTrue(made.hidden && made.hasMenu && !made.userVisibleHint && made.initialized);
		assertEquals(4097, made.transition);
		assertEquals("page", made.tag);
		assertEquals("Rock", made.getArguments().getString("name"));
		assertEquals(42, made.savedState.getInt("scroll"));
		assertSame(parent, made.parent);
		assertSame(activity.getSupportFragmentManager(), made.manager);
		assertSame(made, copy.instantiate(activity, null));
	}
}
