/*
 * Dress-up page that builds a layered character from a background, clothing buttons stacked by
 * z-index, three face sprites and invisible hit areas linked into prevButton rings. Clothing and
 * trigger presses call selectProgress, which raises the stored progress, swaps the visible face
 * and restarts a FaceResetTimer; when that fires it shows the face chosen by progress and pauses
 * again. onPhase resets progress and shows the clothing buttons for a new round. init must run
 * before onPhase or selectProgress, because it creates every field they use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public final class SelectScreen extends DressUpPage {

    private Sprite background;
    private ClothButton acc1LeftButton;
    private ClothButton acc1RightButton;
    private ClothButton accountButton;
    private ClothButton top1Button;
    private ClothButton top2Button;
    private ClothButton top3Button;
    private ClothButton whiteSpot1;
    private ClothButton whiteSpot2;
    private ClothButton whiteSpot3;
    private ClothButton whiteSpot4;
    private ClothButton whiteSpot5;
    private ClothButton whiteSpot6;
    private ClothButton whiteSpot7;
    private ClothButton whiteSpot8;
    private ClothButton top7Button;
    private ClothButton buttonA;
    private ClothButton bottomRightButton;
    private ClothButton innerTopButton;
    private ClothButton innerDownButton;
    private ClothButton blockTopPanel;
    private ClothButton blockDownPanel;
    private Sprite extraBlockTop;
    /**
     * Face sprites in add order, index 0 shown at start; selectProgress and FaceResetTimer index
     * into this list directly, so the order matters.
     */
    ArrayList<Sprite> faces;
    /**
     * Overlay shown only for step 3 and hidden again by FaceResetTimer.
     */
    Sprite extraFace;
    /**
     * One less than the highest step selected; selectProgress never lowers it and onPhase sets it
     * back to 0.
     */
    int progress = 0;
    /**
     * FaceResetTimer, kept paused between selections; selectProgress restarts it and its own fire
     * pauses it.
     */
    TimedTask timer;
    /**
     * Cleared by BlockFaceTrigger on a hit and set again by DelayedInputUnlock half a second
     * later, so repeated hits in that window do nothing.
     */
    boolean inputEnabled = true;

    public SelectScreen() {
    	new Random();
    }
    
    @Override
    protected final void init() {
        // The list must exist before the face sprites below are added to it.
        faces = new ArrayList<Sprite>();
        background = new Sprite(0, 0, 480, 800, StringTable.get("P2Bg1"));
        attachChild(background);
        attachChild(new Sprite(0, 0, StringTable.get("P2Main")));
        accountButton = new Accessory2Button(this, 333, 68, StringTable.get("Acc2"));
        attachChild(accountButton);
        accountButton.setZIndex(2);
        innerTopButton = new InnerTopButton(this, 120, 374, StringTable.get("P2InnerTop"));
        attachChild(innerTopButton);
        innerTopButton.setZIndex(3);
        innerTopButton.innerLayer = true;
        innerDownButton = new InnerDownButton(this, 149, 541, StringTable.get("P2InnerDown"));
        attachChild(innerDownButton);
        innerDownButton.setZIndex(4);
        innerDownButton.innerLayer = true;

        // face1 is the starting face; face2 and face3 start hidden until a selection shows them.
        Sprite face1 = new Sprite(116, 156, StringTable.get("P2Face1"));
        attachChild(face1);
        faces.add(face1);

        Sprite face2 = new Sprite(117, 165, StringTable.get("P2Face2"));
        attachChild(face2);
        faces.add(face2);
        face2.setVisible(false);

        Sprite face3 = new Sprite(116, 155, StringTable.get("P2Face3"));
        attachChild(face3);
        faces.add(face3);
        face3.setVisible(false);

        top1Button = new Top1Button(this, 90, 737, StringTable.get("P2Top1"));
        attachChild(top1Button);
        top1Button.setZIndex(5);
        top2Button = new Top2Button(this, 116, 534, StringTable.get("P2Top2"));
        attachChild(top2Button);
        top2Button.setZIndex(6);
        top3Button = new Top3Button(this, 120, 256, StringTable.get("P2Top3"));
        attachChild(top3Button);
        top3Button.setZIndex(7);

        ClothButton top4Button = new Top4Button(this, 120, 270, StringTable.get("P2Top4"));
        attachChild(top4Button);
        top4Button.setZIndex(8);
        // White spots are zero-alpha ClothButtons sized by hand to act as invisible tap regions
        // over parts of the clothing.
        whiteSpot1 = new ClothButton(239, 277, StringTable.get("White"));
        attachChild(whiteSpot1);
        whiteSpot1.setZIndex(8);
        whiteSpot1.setWidth(45f);
        whiteSpot1.setHeight(93f);
        whiteSpot1.setAlpha(0f);
        whiteSpot2 = new ClothButton(162, 475, StringTable.get("White"));
        attachChild(whiteSpot2);
        whiteSpot2.setZIndex(8);
        whiteSpot2.setWidth(115f);
        whiteSpot2.setHeight(60f);
        whiteSpot2.setAlpha(0f);
        whiteSpot3 = new ClothButton(130, 365, StringTable.get("White"));
        attachChild(whiteSpot3);
        whiteSpot3.setZIndex(8);
        whiteSpot3.setWidth(35f);
        whiteSpot3.setHeight(75f);
        whiteSpot3.setAlpha(0f);
        // Links top4 and its three spots into a ring through prevButton: top4 to spot1, spot1 to
        // spot2, spot2 to spot3 and spot3 back to top4.
        top4Button.prevButton = whiteSpot1;
        whiteSpot1.prevButton = whiteSpot2;
        whiteSpot2.prevButton = whiteSpot3;
        whiteSpot3.prevButton = top4Button;

        ClothButton top5Button = new Top5Button(this, 120, 273, StringTable.get("P2Top5"));
        attachChild(top5Button);
        top5Button.setZIndex(9);
        whiteSpot4 = new ClothButton(162, 527, StringTable.get("White"));
        attachChild(whiteSpot4);
        whiteSpot4.setZIndex(9);
        whiteSpot4.setWidth(118f);
        whiteSpot4.setHeight(123f);
        whiteSpot4.setAlpha(0f);
        // Spots four to six also get a red tint, which stays invisible while their alpha is 0.
        whiteSpot4.setColor(1f, 0f, 0f);
        whiteSpot5 = new ClothButton(239, 296, StringTable.get("White"));
        attachChild(whiteSpot5);
        whiteSpot5.setZIndex(9);
        whiteSpot5.setWidth(58f);
        whiteSpot5.setHeight(62f);
        whiteSpot5.setAlpha(0f);
        whiteSpot5.setColor(1f, 0f, 0f);
        whiteSpot6 = new ClothButton(130, 365, StringTable.get("White"));
        attachChild(whiteSpot6);
        whiteSpot6.setZIndex(9);
        whiteSpot6.setWidth(35f);
        whiteSpot6.setHeight(75f);
        whiteSpot6.setAlpha(0f);
        whiteSpot6.setColor(1f, 0f, 0f);
        top5Button.prevButton = whiteSpot4;
        whiteSpot4.prevButton = whiteSpot5;
        whiteSpot5.prevButton = whiteSpot6;
        whiteSpot6.prevButton = top5Button;

        ClothButton top6Button = new Top6Button(this, 136, 294, StringTable.get("P2Top6"));
        attachChild(top6Button);
        top6Button.setZIndex(10);
        whiteSpot7 = new ClothButton(300, 329, StringTable.get("White"));
        attachChild(whiteSpot7);
        whiteSpot7.setZIndex(10);
        whiteSpot7.setWidth(118f);
        whiteSpot7.setHeight(121f);
        whiteSpot7.setAlpha(0f);
        whiteSpot8 = new ClothButton(176, 450, StringTable.get("White"));
        attachChild(whiteSpot8);
        whiteSpot8.setZIndex(10);
        whiteSpot8.setWidth(246f);
        whiteSpot8.setHeight(89f);
        whiteSpot8.setAlpha(0f);
        // Same ring pattern for top6, with two spots.
        top6Button.prevButton = whiteSpot7;
        whiteSpot7.prevButton = whiteSpot8;
        whiteSpot8.prevButton = top6Button;

        top7Button = new Top7Button(this, 0, 301, StringTable.get("P2Top7"));
        attachChild(top7Button);
        top7Button.setZIndex(11);
        ClothButton top8Button = new Top8Button(this, 0, 362, StringTable.get("P2Top8"));
        attachChild(top8Button);
        top8Button.setZIndex(12);
        // buttonA and bottomRightButton are tall invisible regions joined with top8 in a
        // three-member ring.
        buttonA = new ClothButton(131, 374, StringTable.get("White"));
        attachChild(buttonA);
        buttonA.setWidth(69f);
        buttonA.setHeight(411f);
        buttonA.setZIndex(12);
        buttonA.setAlpha(0f);
        bottomRightButton = new ClothButton(22, 534, StringTable.get("White"));
        bottomRightButton.setWidth(128f);
        bottomRightButton.setHeight(255f);
        attachChild(bottomRightButton);
        bottomRightButton.setZIndex(12);
        bottomRightButton.setAlpha(0f);
        top8Button.prevButton = buttonA;
        buttonA.prevButton = bottomRightButton;
        bottomRightButton.prevButton = top8Button;

        // Both extras start hidden; extraFace is later toggled by selectProgress and
        // FaceResetTimer.
        extraBlockTop = new Sprite(382, 300, StringTable.get("P2Extra"));
        attachChild(extraBlockTop);
        extraBlockTop.setVisible(false);
        extraFace = new Sprite(362, 89, StringTable.get("P2Extra2"));
        attachChild(extraFace);
        extraFace.setVisible(false);

        acc1LeftButton = new Accessory1LeftButton(this, 84, 210, StringTable.get("P2Acc1Left"));
        attachChild(acc1LeftButton);
        acc1LeftButton.setZIndex(13);
        acc1RightButton = new Accessory1RightButton(this, 208, 225, StringTable.get("P2Acc1Right"));
        attachChild(acc1RightButton);
        acc1RightButton.setZIndex(14);

        // The hidden triggers go into sprites rather than buttons; BlockFaceTrigger moves to step
        // 3 behind a half-second input lock.
        Sprite trigger1 = new InnerTopFaceTrigger(this, 117, 377, 40, 61, StringTable.get("White"));
        trigger1.setVisible(false);
        attachChild(trigger1);
        sprites.add(trigger1);

        Sprite trigger2 = new BlockFaceTrigger(this, 221, 574, 144, 152, StringTable.get("White"));
        trigger2.setVisible(false);
        attachChild(trigger2);
        sprites.add(trigger2);

        blockTopPanel = new ClothButton(93, 400, StringTable.get("P2BlockTop"));
        attachChild(blockTopPanel);
        blockTopPanel.setVisible(false);
        // Each inner garment points nextButton to a hidden block panel, and blockTopPanel's
        // prevButton is extraBlockTop, a plain Sprite.
        innerTopButton.nextButton = blockTopPanel;
        blockTopPanel.prevButton = extraBlockTop;
        blockDownPanel = new ClothButton(257, 617, StringTable.get("P2BlockDown"));
        attachChild(blockDownPanel);
        blockDownPanel.setVisible(false);
        innerDownButton.nextButton = blockDownPanel;

        // Registers the tracked buttons; the top4, top5, top6 and top8 buttons and the block
        // panels are attached but not added to this list.
        buttons.add(acc1LeftButton);
        buttons.add(acc1RightButton);
        buttons.add(accountButton);
        buttons.add(top1Button);
        buttons.add(top2Button);
        buttons.add(top3Button);
        buttons.add(whiteSpot1);
        buttons.add(whiteSpot2);
        buttons.add(whiteSpot3);
        buttons.add(whiteSpot4);
        buttons.add(whiteSpot5);
        buttons.add(whiteSpot6);
        buttons.add(whiteSpot7);
        buttons.add(whiteSpot8);
        buttons.add(top7Button);
        buttons.add(buttonA);
        buttons.add(bottomRightButton);
        buttons.add(innerTopButton);
        buttons.add(innerDownButton);

        // The timer is started and paused at once, so no face reset fires until selectProgress
        // restarts it.
        timer = new FaceResetTimer(this, 1, false);
        timer.start();
        timer.paused = true;
    }

    @Override
    public final void onPhase(final int wins) {
        progress = 0;
        winCount = wins;
        acc1LeftButton.setVisible(true);
        acc1RightButton.setVisible(true);
        accountButton.setVisible(true);
        top1Button.setVisible(true);
        top2Button.setVisible(true);
        top3Button.setVisible(true);
        whiteSpot1.setVisible(true);
        whiteSpot2.setVisible(true);
        whiteSpot3.setVisible(true);
        whiteSpot4.setVisible(true);
        whiteSpot5.setVisible(true);
        whiteSpot6.setVisible(true);
        whiteSpot7.setVisible(true);
        whiteSpot8.setVisible(true);
        top7Button.setVisible(true);
        buttonA.setVisible(true);
        bottomRightButton.setVisible(true);
        innerTopButton.setVisible(true);
        innerDownButton.setVisible(true);
    }

    /**
     * Records a selection step and shows its face at once: step 1 shows face 1, step 2 face 2,
     * step 3 face 2 plus extraFace, and any other value leaves all faces hidden.
     */
    public final void selectProgress(int p) {
        // Keeps p minus 1 only when larger; e.g. progress 1 then p 3 gives 2, and a later p 1
        // leaves it at 2, so the reset picks a random early face.
        if (progress < p - 1) {
            progress = p - 1;
        }

        for (Sprite f : faces) {
            f.setVisible(false);
        }
        switch (p) {
            default:
                break;
            case 1:
                faces.get(1).setVisible(true);
                break;
            case 2:
                faces.get(2).setVisible(true);
                break;
            case 3:
                faces.get(2).setVisible(true);
                extraFace.setVisible(true);
                break;
        }
        // Restarts FaceResetTimer, which later replaces this face with the one chosen by progress.
        timer.restart();
    }

}
