/*
 * Base screen that registers itself by name with the screen manager when built, joins the
 * manager's root layer sorted by z-index and starts hidden. Showing and hiding go through the
 * manager, which re-chains the root nodes of the visible screens. The layer field records where
 * this screen's root node is attached, so release can clear it.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

public class ManagedScreen extends Group {

	Layer layer;
	private ScreenManager manager = ScreenManager.getInstance();
	protected final YoActivity activity = YoActivity.getInstance();
	boolean shown;
	private boolean active;
	protected final Layer rootNode;

	private String name;

	public ManagedScreen(String name, int zIndex) {
		this(name, zIndex, false);
	}

	public ManagedScreen(String name, int zIndex, boolean active) {
		shown = false;
		this.active = false;
		rootNode = new Layer();
		rootNode.backgroundEnabled = false;

		this.name = name;
		setZIndex(zIndex);

		// A duplicate name replaces the earlier screen in the map.
		manager.screens.put(this.name, this);
		manager.rootLayer.attachChild(this);
		manager.rootLayer.sortChildren();

		manager.reorderScreens();

		shown = false;

		hide();
	}

	public ManagedScreen(ScreenConfig sc) {
		this(sc.name, sc.layer, false);
	}

	public final Texture loadTexture(String name) {
		return activity.getTextureRegion(name);
	}

	public final void attachNode(Layer node, boolean active) {
		rootNode.setChildScene(node, false, false, active);
	}

	public final void playSound(String name) {
		activity.playSound(name);
	}

	public void show() {
		manager.showScreen(name);
	}

	public void hide() {
		manager.hideScreen(name);
	}

	public final void release() {
		if (layer != null) {
			layer.clearChildScene();
			layer = null;
		}
	}

	public final Layer getRootNode() {
		return rootNode;
	}

}
