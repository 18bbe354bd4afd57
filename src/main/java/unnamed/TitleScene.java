/*
 * Title screen. Each time it is shown, onShow loads the title texture pack, starts the title music
 * and builds the background and five buttons. onHide turns sound off, clears the scene and
 * releases everything. Menu is consumed, and Back is consumed only when the screen manager reports
 * an ad ready.
 */
package unnamed;

import android.view.KeyEvent;

public final class TitleScene extends Scene {

    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                   // The returned value decides whether Back counts as handled.
                   return ScreenManager.getInstance().checkAdReady();
                }
                break;

            default:
                break;
        }

        return false;
    }

    @Override
    public final void onShow() {
        loadTexturePack("TitleTexture.xml")
                .addRegion("TitileBg", 5)
                .addRegion("StartBtn", 4)
                .addRegion("GalleryBtn", 2)
                .addRegion("RateBtn", 3)
                .addRegion("FbBtn", 1)
                .addTiledRegion("AudioBtn", 0, 2, 1);

        playMusic("TitleBgm");

        Sprite background = new Sprite(0, 0, 800.0f, 480.0f,
                getTexture("TitileBg"));
        touchHandler.attachChild(background);

        StartButton startButton = new StartButton(this, this, 7, 177, getTexture("StartBtn"));
        touchHandler.attachChild(startButton);

        GalleryButton galleryButton = new GalleryButton(this, this, 444, 310, getTexture("GalleryBtn"));
        touchHandler.attachChild(galleryButton);

        RateButton rate = new RateButton(this, 100, 395, getTexture("RateBtn"));
        // These three buttons play the click sound through setClickSound, while start and gallery
        // play it in their own onClick.
        rate.setClickSound("Click");
        touchHandler.attachChild(rate);

        FbButton fb = new FbButton(this, 5, 395, getTexture("FbBtn"));
        fb.setClickSound("Click");
        touchHandler.attachChild(fb);

        AudioButton ab = new AudioButton(this, 354, 335, getSkin("AudioBtn"));
        ab.setClickSound("Click");
        touchHandler.attachChild(ab);
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final void onHide() {
        SoundManager.getInstance().setEnabled(false);

        // Since everything is released here, onShow has to reload and rebuild all of it each time.
        clearScene();
        releaseAll();
    }

}
