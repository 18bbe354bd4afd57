package unnamed;

import android.view.KeyEvent;

public final class TitleScene extends BaseScene {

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
                   return ScreenManager.getInstance().checkAdReady();
                }
                break;

            default:
                break;
        }

        return false;
    }

    @Override
    public final void onEnter() {
        loadTexturePack("TitleTexture.xml")
                .addRegion("TitileBg", 5)
                .addRegion("StartBtn", 4)
                .addRegion("GalleryBtn", 2)
                .addRegion("RateBtn", 3)
                .addRegion("FbBtn", 1)
                .addRegion("AudioBtn", 0, 2, 1);

        playMusic("TitleBgm");

        Sprite background = new Sprite(0, 0, 800.0f, 480.0f,
                getTexture("TitileBg"));
        director.attachChild(background);

        StartButton startButton = new StartButton(this, this, 7, 177, getTexture("StartBtn"));
        director.attachChild(startButton);

        GalleryButton galleryButton = new GalleryButton(this, this, 444, 310, getTexture("GalleryBtn"));
        director.attachChild(galleryButton);

        RateButton rate = new RateButton(this, 100, 395, getTexture("RateBtn"));
        rate.setClickSound("Click");
        director.attachChild(rate);

        FbButton fb = new FbButton(this, 5, 395, getTexture("FbBtn"));
        fb.setClickSound("Click");
        director.attachChild(fb);

        AudioButton ab = new AudioButton(this, 354, 335, getTiledTexture("AudioBtn"));
        ab.setClickSound("Click");
        director.attachChild(ab);
    }

    @Override
    public final void onLoadScene() {
    }

    @Override
    public final void onExit() {
        SoundManager.getInstance().setEnabled(false);

        clearChildren();
        registerTouch();
    }

}
