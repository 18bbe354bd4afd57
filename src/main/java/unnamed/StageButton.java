/*
 * Button in the stage-select list. The numbered-level constructor also adds a hidden boss name and
 * boss art to the scene's main panel. The titled constructor shows a question mark with text and
 * sets the stage index to −1, which onClick ignores. select records the boss, fades and slides out
 * the previous selection's art and name, fades and slides in this button's, then makes this button
 * the selected stage and loads its save slot.
 */
package unnamed;

final class StageButton extends TapButton {
    private StageSelectScene scene;
    private Sprite bossArtSprite;
    private Sprite bossNameLabel;
    private int stageIndex;

    public StageButton(final StageSelectScene select,
            final float x, final float y, final int level) {
        super(select, 380.0f, y, select.getTexture("StageBtn" + level));

        stageIndex = level;
        scene = select;

        attachChild(
                new Sprite(200.0f, 10.0f, select.getTexture("BossName" + level)));

        // Boss name label
        bossNameLabel = new Sprite(2.0f, 6.0f, select.getTexture("BossName" + level));
        select.mainPanel.attachChild(bossNameLabel);
        bossNameLabel.setVisible(false);

        // Boss art pic
        bossArtSprite = new Sprite(0.0f, 50.0f, select.getTexture("BossArt" + level));
        select.mainPanel.attachChild(bossArtSprite);
        bossArtSprite.setVisible(false);

    }

    public StageButton(final StageSelectScene select,
            final float x, final float y, final String levelTitle) {
        super(select, 380.0f, y, select.getTexture("StageBtn"));

        scene = select;
        stageIndex = -1;

        attachChild(new Sprite(43.0f, 45.0f, select.getTexture("QMark")));

        WrappedText text = new WrappedText(105.0f, 50.0f, "White30", levelTitle);
        text.setColor(0, 0, 0);
        attachChild(text);
    }

    @Override
    public final void onClick() {
        // Clicks do nothing while play has started or for a −1 button. They also do nothing when
        // this stage's boss is already the current one.
        if (!scene.playStarted && stageIndex >= 0) {
            scene.playSound("Click");
            if (scene.gameState.getBoss() != stageIndex) {
                select();
            }
        }
    }

    public final void select() {
        scene.gameState.setBoss(stageIndex);
        // Only the outgoing sprites' MoveXTo actions are given the scene's stageInfoHideHandler;
        // the incoming ones get none.
        if (scene.selectedStage != null) {
            // fades out the previously selected stage's boss art and name
            StageButton previous = scene.selectedStage;
            previous.bossArtSprite.clearActions();
            previous.bossArtSprite.addAction(new FadeTo(0.3f, 1, 0));
            previous.bossArtSprite.addAction(
                    new MoveXTo(0.3f, 130, 180, previous.scene.stageInfoHideHandler));

            previous.bossNameLabel.clearActions();
            previous.bossNameLabel.addAction(new FadeTo(0.3f, 1, 0));
            previous.bossNameLabel.addAction(
                    new MoveXTo(0.3f, 2, -50, previous.scene.stageInfoHideHandler));
        }

        bossArtSprite.clearActions();
        // The sprite is made visible before its 0→1 fade over 0.3. The art slides from x 180 to 0,
        // and the name from x 50 to 2.
        bossArtSprite.setVisible(true);
        bossArtSprite.addAction(new FadeTo(0.3f, 0, 1));
        bossArtSprite.addAction(new MoveXTo(0.3f, 180, 0));

        bossNameLabel.clearActions();
        bossNameLabel.setVisible(true);
        bossNameLabel.addAction(new FadeTo(0.3f, 0, 1));
        bossNameLabel.addAction(new MoveXTo(0.3f, 50, 2));
        scene.selectedStage = this;
        scene.selectLevel(scene.saveSlots.getSlot(stageIndex));
        scene.collapseLevelButtons();
    }
}
