package unnamed;

import android.view.KeyEvent;

import com.welmelor.rockman.R;

/**
 * The result of a won battle: the beaten boss's gallery card, which recordWin opens in the gallery
 * (save key b<n>, the boss's win count: the viewer lets clothes come off from the second win), and
 * the player's accuracy and life left. Close or Back returns to the title.
 */
public final class WinnerScene extends Scene
{
	private static WinnerScene instance;
	private int boss = 0;

	public static WinnerScene getInstance()
	{
		if (instance == null)
		{
			instance = new WinnerScene();
		}
		return instance;
	}

	/**
	 * @param boss the boss beaten (GameState's boss)
	 */
	public final void recordWin(int boss)
	{
		this.boss = boss;
		SaveSlots slots = SaveSlots.getInstance();
		slots.slots.get(boss).add(1);
		slots.store.putString("b" + boss, String.valueOf(slots.getSlot(boss)));
		slots.store.save();
	}

	@Override
	public void onShow()
	{
		loadTexturePack("GalleryTexture.xml").addRegion("Gb" + boss, 1 + boss);
		playSound("Win");

		Sprite background = new Sprite(0, 0, 800, 480, getTexture("WinBg"));
		touchHandler.attachChild(background);
		Sprite sign = new Sprite(200, 20, 400, 84, getTexture("Win"));
		touchHandler.attachChild(sign);
		Sprite card = new Sprite(120, 144, getTexture("Gb" + boss));
		touchHandler.attachChild(card);

		RockPlayer player = RockPlayer.getInstance();
		Font font = getFont("White20");
		touchHandler.attachChild(new Text(420, 330, font, activity.getString(R.string.win_accuracy, player.getAccuracy())));
		touchHandler.attachChild(new Text(420, 370, font, activity.getString(R.string.win_life, player.getLifeRatio())));

		touchHandler.attachChild(new CloseButton(this, this, 703, 6, getTexture("CloseBtn")));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
		{
			switchScene("TitleScene");
			return true;
		}
		return keyCode == KeyEvent.KEYCODE_MENU;
	}

	@Override
	public void onHide()
	{
		clearScene();
	}
}
