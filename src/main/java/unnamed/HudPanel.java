/*
 * Singleton game HUD over the battle scene. It draws two vertical bars, the left for HP and the
 * right for energy, each a yellow bar covered by a black bar that slides down as the value falls.
 * It also holds the energy, attack, jump and move controls. A SwitchTouchListener on rootNode
 * handles touches, and show() reveals the energy button only while SaveSlots.loaded is set.
 */
package unnamed;

public final class HudPanel extends ManagedScreen
{
    private static HudPanel instance;
    RockPlayer player = RockPlayer.getInstance();
    GameScene gameScene = GameScene.getInstance();
    /**
     * Held flags for the move buttons, cleared together by releaseMoveButtons.
     */
    boolean rightHeld = false;
    boolean leftHeld = false;
    public EventListener alarmListener = new AlarmListener(this);
    private Sprite hpFillLeft;
    private Sprite hpFillRight;
    public TapButton energyButton;
    public Sprite energyIcon;
    Sprite moveLeftBtn;
    Sprite moveRightBtn;

    private HudPanel()
    {
      super(WindowType.GAME_HUD);

      Sprite hud = new Sprite(0.0f, 369.0f, loadTexture("GamePanel")); 
      attachChild(hud);

      Sprite hpOutlineLeft = new Sprite(5.0f, 0.0f, 32.0f, 189.0f, loadTexture("HpBarOutline"));
      createHpBar(hpOutlineLeft.getX(), "HpBarYellow");
      // The yellow bar is attached first, so the black bar added after it draws on top and masks
      // it.
      hpFillLeft = createHpBar(hpOutlineLeft.getX(), "HpBarBlack");
      alignBar(hpFillLeft);

      Sprite hpOutlineRight = new Sprite(0.0f, 0.0f, 32.0f, 189.0f, loadTexture("HpBarOutline"));
      // Right edge: x = 800 - 32 - 5 = 763, so its bars start at 770.
      hpOutlineRight.setPosition(800.0f - hpOutlineRight.getWidth() - 5.0f, 0.0f);
      createHpBar(hpOutlineRight.getX(), "HpBarYellow");
      hpFillRight = createHpBar(hpOutlineRight.getX(), "HpBarBlack");
      alignBar(hpFillRight);

      // The outlines are attached after the bars so they draw over them.
      attachChild(hpOutlineLeft);
      attachChild(hpOutlineRight);

      // Energy
      energyButton = new EnergyButton(this, rootNode, 348.0F, 380.0F, loadTexture("EnergyBtn"));
      attachChild(energyButton);
      energyButton.setVisible(false);

      // Energy icon
      energyIcon = new Sprite(0.0f, 0.0f, loadTexture("EnergyBtn"));
      // The icon is a child of the button, so it moves and hides with the button.
      energyButton.attachChild(energyIcon);
      energyIcon.setBlendFunction(770, 1);
      energyIcon.setVisible(false);

      // Attacks
      attachChild(new AttackButton(this, rootNode, 540.0F, 387.0F, loadTexture("AtkBtn")));

      // Jump
      attachChild(new JumpButton(this, rootNode, 660.0F, 320.0F, loadTexture("JumpBtn")));

      // Move left
      moveLeftBtn = new Sprite(27.0f, 380.0f, loadTexture("MoveBtn"));
      attachChild(moveLeftBtn);

      // Move right
      moveRightBtn = new Sprite(168.0f, 380.0f, loadTexture("MoveBtn").deepCopy());
      moveRightBtn.setFlippedHorizontal(true);
      attachChild(moveRightBtn);

      rootNode.touchListener = new SwitchTouchListener(this);
    }

    /**
     * Adds a 20 by 168 bar 7 units right of the outline's x and 11 units down, and returns it so
     * the caller can keep the black bar.
     */
    private Sprite createHpBar(final float hpPosX, final String resourceName)
    {
        Sprite hpFill = new Sprite( hpPosX + 7.0f, 11.0f, 20.0f, 168.0f, loadTexture(resourceName));
        attachChild(hpFill);
        return hpFill;
    }

    public static HudPanel getInstance()
    {
        if ( instance == null )
        {
            instance = new HudPanel();
        }
        return instance;
    }

    // Releases both move buttons and stops the player
    static void releaseMoveButtons(HudPanel hudPanel)
    {
        // Clears both held flags, stops the player and puts it in standby, and returns both move
        // buttons to full scale.
        hudPanel.rightHeld = false;
        hudPanel.leftHeld = false;
        hudPanel.player.stopMoving();
        hudPanel.player.standby();
        hudPanel.moveLeftBtn.setScale(1.0F);
        hudPanel.moveRightBtn.setScale(1.0F);
    }

    private static void alignBar(Sprite hpFill)
    { 
        // y = -168 + 11 = -157, the same place setHp and setEnergy give for a value of 100, so
        // both bars start fully uncovered.
        hpFill.setPosition(hpFill.getX(), -hpFill.getHeight() + 11.0f);
    }

    public final void hideEnergyIcon()
    {
        // The null check lets this run before the icon exists; clearing actions also stops any
        // effect running on it.
        if (energyIcon != null)
        {
            energyIcon.setVisible(false);
            energyIcon.clearActions();
        }
    }

    @Override
    public final void show()
    {
        super.show();

        if ( SaveSlots.getInstance().loaded )
        {
            energyButton.setVisible(true);
        }
        else
        {
            energyButton.setVisible(false);
        }
    }

    public final void setHp(float paramFloat)
    {
        // Values 0 to 100 move the mask from y 11 to -157: at 100 it sits entirely above the
        // yellow bar, at 50 it is at -73 and covers half, and at 0 it covers it fully; values
        // outside 0 to 100 are not clamped.
        float y = -this.hpFillLeft.getHeight() + 11.0f + 168.0f * (100.0f - paramFloat) / 100.0f;
        this.hpFillLeft.setPosition(this.hpFillLeft.getX(), y);
    }

    @Override
    public final void hide()
    {
        super.hide();
        hideEnergyIcon();
    }

    public final void setEnergy(float paramFloat)
    {
        // Same mapping on the right bar; GameScene.onShow calls setEnergy(0), which covers it
        // fully.
        float y = -this.hpFillRight.getHeight() + 11.0f + 168.0f * (100.0f - paramFloat) / 100.0f;
        this.hpFillRight.setPosition(this.hpFillRight.getX(), y);
    }
}
