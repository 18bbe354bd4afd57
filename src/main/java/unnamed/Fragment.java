package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

/**
 * A support-v4 Fragment with the state that FragmentState saves and restores.
 */
public class Fragment extends android.support.v4.app.Fragment {
	int index = -1;
	int containerId;
	boolean hidden;
	int transition;
	String tag;
	boolean hasMenu;
	boolean userVisibleHint = true;
	Bundle arguments;
	Bundle savedState;
	boolean initialized;
	FragmentManager manager;
	Fragment parent;

	public static Fragment instantiate(Context context, String className, Bundle arguments) {
		Fragment fragment = (Fragment) android.support.v4.app.Fragment.instantiate(context, className, arguments);
		fragment.arguments = arguments;
		return fragment;
	}

	/**
	 * Places this fragment in the given container, under the given parent fragment.
	 */
	final void attach(int containerId, Fragment parent) {
		this.containerId = containerId;
		this.parent = parent;
	}
}
