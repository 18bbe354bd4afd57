/*
 * Title-screen button fixed at (444, 310); a click plays the click sound and switches the title
 * scene to the gallery scene.
 */
package unnamed;

final class GalleryButton extends TapButton {
    private TitleScene owner;

    GalleryButton(final TitleScene title, final Scene scene, final float x,
            final float y, final Texture texture) {
        super(scene, 444, 310, texture);
        owner = title;
    }

    @Override
    public final void onClick() {
        owner.playSound("Click");
        owner.switchScene("GalleryScene");
    }
}
