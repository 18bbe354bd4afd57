/*
 * A stage-select tab that plays a click sound, then shows page one at the origin and hides page
 * two.
 */
package unnamed;

final class PageOneButton extends TapButton {
    private StageSelectScene owner;

    PageOneButton(final StageSelectScene select, final Scene scene,
            final float x, final float y, final Texture texture) {
        super(scene, 398.0f, 0.0f, texture);
        owner = select;
    }

    @Override
    public final void onClick() {
        owner.playSound("Click");
        owner.pageOnePanel.setVisible(true);
        owner.pageOnePanel.setPosition(0.0f, 0.0f);
        owner.pageTwoPanel.setVisible(false);
        // The hidden panel is also moved far outside the view, not only made invisible;
        // PageTwoButton undoes both steps.
        owner.pageTwoPanel.setPosition(-10000.0f, -10000.0f);
    }
}
