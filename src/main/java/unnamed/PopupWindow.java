/*
 * Base modal window made of a dimmed full-screen backdrop, a centered window sprite, and title and
 * description texts inside it. setMessage replaces both texts and centers them again. show and
 * hide also show and hide the screen named "Back" alongside the popup itself.
 */
package unnamed;

public class PopupWindow extends ManagedScreen {
    private Sprite background;
    private WrappedText titleText;
    WrappedText descText;
    Sprite window;

    public PopupWindow(final ScreenConfig config) {

        super(config);
        // creates black background to keep screen dark
        background = new Sprite(-100.0f, -100.0f,
                1000.0f, 680.0f, loadTexture("White"));
        background.setAlpha(0.8f);
        background.setColor(0, 0, 0);
        attachChild(background);

        // creates main window
        window = new Sprite(110.0f, 65.0f, 500.0f, 350.0f, loadTexture("Window"));
        // Centers on x = 400; with a width of 500, x becomes 150.
        window.setPosition(
                400.0f - window.getWidth() / 2.0f,
                window.getY()
                );

        attachChild(window);

        // creates default text content
        titleText = new WrappedText(160.0f, 55.0f, activity.getFont("White30"),
                "是否購買E罐", 10);
        titleText.setPosition((window.getWidth() - titleText.getWidth()) / 2.0f,
                titleText.getHeight());
        titleText.setScale(1.4f);
        window.attachChild(titleText);
        titleText.setColor(0, 0, 0);

        descText = new WrappedText(170.0f, 135.0f,
                activity.getFont("White30"),
                activity.getString(com.welmelor.rockman.R.string.EcanDesc), 50);
        window.attachChild(descText);
        descText.setColor(0, 0, 0);
    }

    public final void setMessage(final String title,
            final String desc) {
        titleText.setText(title);
        // Here the title is centered and then shifted 22 units right, while the constructor
        // centers it exactly.
        titleText.setPosition((window.getWidth() - titleText.getWidth()) / 2.0f + 22.0f,
                titleText.getHeight());
        descText.setText(desc);
        descText.setPosition((window.getWidth() - descText.getWidth()) / 2.0f,
                descText.getY());
    }

    @Override
    public void show() {
        ScreenManager.getInstance().showScreen("Back");
        super.show();
    }

    @Override
    public final void hide() {
        ScreenManager.getInstance().hideScreen("Back");
        super.hide();
    }

}
