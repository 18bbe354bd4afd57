/*
 * Dress-up stage scene with one DressUpPage per boss, created on first show and cached in a
 * three-slot list. onShow loads the current boss's texture packs, plays the story music, creates
 * or reuses that boss's page, hands it its save slot and brings it forward. onHide hides every
 * page created so far and moves it off-screen. An invisible background sprite serves as the touch
 * marker that StageTouchListener moves to each touch point. Back returns to the title scene, and
 * Menu is consumed.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;

public final class StageScene extends Scene {
    /**
     * Never drawn; the touch listener uses it as a marker for the touch position.
     */
    Sprite background;
    /**
     * The page shown for the current boss; the touch listener sends touches to it.
     */
    DressUpPage currentScene;

    private static StageScene instance;

    public static StageScene getInstance() {
        if (instance == null) {
            instance = new StageScene();
        }
        return instance;
    }

    /**
     * Indexed by the boss number from GameState; a null entry means that boss's page has not been
     * built yet.
     */
    private ArrayList<DressUpPage> scenes = new ArrayList<DressUpPage>();

    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only ACTION_DOWN is handled, so the matching key-up falls through and returns
                // false.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switchScene("TitleScene");
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_MENU:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // A Menu key-down is consumed without doing anything.
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public final void onInit() {

        // adds a invisible blank background
        background = new Sprite(0, 0, getTexture("White"));
        attachEntity(background);
        background.setVisible(false);

        touchHandler.setOnSceneTouchListener(new StageTouchListener(this));

        TapButton closeButton = new ViewerCloseButton(this, this, 713, 0, getTexture("CloseBtn"));
        attachEntity(closeButton);
        // Z index 10 keeps the close button above the pages, which get 5 in onShow.
        closeButton.setZIndex(10);

        // Three null slots, one each for bosses 0 to 2, let onShow call get and set by index
        // without growing the list.
        scenes.add(null);
        scenes.add(null);
        scenes.add(null);
    }

    @Override
    public final void onShow() {
        // Each pack maps region names to numbered entries in that pack; a boss outside 0 to 2
        // loads no pack here.
        switch (GameState.getInstance().getBoss()) {
            case 0:
                loadTexturePack("P0Texture1.xml")
                        .addRegion("P0InnerTop", 7)
                        .addRegion("P0InnerDown", 6)
                        .addRegion("P0Block", 5)
                        .addRegion("P0Acc2", 0)
                        .addRegion("P0Acc3", 1)
                        .addRegion("P0Acc4", 2)
                        .addRegion("P0Acc5", 3)
                        .addRegion("P0Acc6", 4)
                        .addRegion("P0Top1", 8)
                        .addRegion("P0Top2", 9)
                        .addRegion("P0Top3", 10)
                        .addRegion("P0Top4", 11)
                        .addRegion("P0Top5", 12);

                loadTexturePack("P0Texture2.xml")
                        .addRegion("P0Main", 1)
                        .addRegion("P0Acc1", 0);

                loadTexturePack("P0Texture3.xml")
                        .addRegion("P0Extra1", 0)
                        .addRegion("P0Extra2", 1)
                        .addRegion("P0Face1", 2)
                        .addRegion("P0Face2", 3)
                        .addRegion("P0Face3", 4);

                loadTexturePack("BgTexture0.xml")
                        .addRegion("P0Bg1", 0)
                        .addRegion("P0Bg2", 1);
                break;

            case 1:
                loadTexturePack("P1Texture1.xml")
                        .addRegion("P1InnerTop", 7)
                        .addRegion("P1InnerDown", 6)
                        .addRegion("P1BlockTop", 2)
                        .addRegion("P1BlockDown", 1)
                        .addRegion("P1Fix", 4)
                        .addRegion("P1Hand", 5)
                        .addRegion("P1Acc1", 0)
                        .addRegion("P1Top1", 8)
                        .addRegion("P1Top2", 9)
                        .addRegion("P1Top3", 10)
                        .addRegion("P1Top4", 11)
                        .addRegion("P1Top5", 12)
                        .addRegion("P1Top6", 13)
                        .addRegion("P1Top7", 14)
                        .addRegion("P1Top8", 15)
                        .addRegion("P1Extra", 3);

                loadTexturePack("P1Texture2.xml")
                        .addRegion("P1Main", 3)
                        .addRegion("P1Face1", 0)
                        .addRegion("P1Face2", 1)
                        .addRegion("P1Face3", 2);

                loadTexturePack("BgTexture1.xml")
                        .addRegion("P1Bg1", 0);
                break;

            case 2:
                // load stage 3 textures
                loadTexturePack("P2Texture1.xml")
                        .addRegion("P2InnerTop", 7)
                        .addRegion("P2InnerDown", 6)
                        .addRegion("P2BlockTop", 4)
                        .addRegion("P2BlockDown", 3)
                        .addRegion("P2Acc1Left", 0)
                        .addRegion("P2Acc1Right", 1)
                        .addRegion("Acc2", 2)
                        .addRegion("P2Top1", 8)
                        .addRegion("P2Top2", 9)
                        .addRegion("P2Top3", 10)
                        .addRegion("P2Top4", 11)
                        .addRegion("P2Top5", 12)
                        .addRegion("P2Top6", 13)
                        .addRegion("P2Top7", 14)
                        .addRegion("P2Top8", 15)
                        .addRegion("P2Extra", 5);

                loadTexturePack("P2Texture2.xml")
                        .addRegion("P2Main", 4)
                        .addRegion("P2Face1", 1)
                        .addRegion("P2Face2", 2)
                        .addRegion("P2Face3", 3)
                        .addRegion("P2Extra2", 0);

                loadTexturePack("BgTexture2.xml")
                        .addRegion("P2Bg1", 0);
                break;

            default:
                break;
        }

        playMusic("StoryBgm");

        int level = GameState.getInstance().getBoss();
        DressUpPage scene = scenes.get(level);

        // A page is built only the first time its boss is shown; later shows reuse the cached page
        // and do not attach it again.
        if (scene == null) {
            switch (level) {
                case 0:
                    scene = new Stage0Scene();
                    break;

                case 1:
                    scene = new Stage1Scene();
                    break;

                case 2:
                    scene = new SelectScreen();
                    break;
                default:
                    break;
            }
            scenes.set(level, scene);

            attachEntity(scene);
        }

        // shows selected scene
        scene.setVisible(true);
        // Scale, rotation and position are set again on every show, because onHide moves the page
        // to (−10000, −10000).
        scene.setScale(1f);
        // Hands the page the save slot whose index matches the boss.
        scene.onPhase(SaveSlots.getInstance().getSlot(level));
        scene.setRotation(-90);
        scene.setPosition(0, 480.0f);

        currentScene = scene;
        scene.setZIndex(5);
        // Sorts the children again so the new Z index 5 takes effect below the close button at 10.
        touchHandler.sortChildren();
    }

    @Override
    public final void onHide() {
        for (DressUpPage scene : scenes) {
            if (scene != null) {
                scene.setVisible(false);

                // The page is moved far off-screen as well as hidden; onShow moves it back.
                scene.setPosition(-10000, -10000);
            }
        }
    }
}
