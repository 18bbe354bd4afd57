package unnamed;

final class SceneTransformer extends Layer {
	private Scene scene;

	SceneTransformer(Scene s) {
		super();
		/**
		 * Initialize the scene.
		 */
		this.scene = s;
	}

	@Override
	protected final void update(float ef) {
		super.update(scene.transform(ef));
	}
}
