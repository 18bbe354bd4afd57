/*
 * Loader step that registers every music track, sound and texture region under a lookup name. It
 * then registers the scenes and initializes the license manager. The base loader is given 1f and
 * nextScene.
 */
package unnamed;

import com.welmelor.lib.YoActivity;
import com.welmelor.rockman.RockManActivity;

public final class ResourceLoader extends BaseLoader 
{
	private RockManActivity activity;
	
    public ResourceLoader(RockManActivity activity, YoActivity client, float percentage, String nextScene) 
    {
         super(client, 1f, nextScene);
         this.activity = activity;
	}

	public final void loadResources() 
	{
		//載入音樂與音效
		activity.loadMusic("TitleBgm", "titleBgm.ogg");
		activity.loadMusic("GameBgm", "gameBgm.ogg");
		activity.loadMusic("StoryBgm", "storyBgm.ogg");
		activity.loadSound("Click", "click.ogg");
		activity.loadSound("Buy", "buy.ogg");
		activity.loadSound("Load", "loadingBgm.ogg");
		activity.loadSound("Play", "play.ogg");
		activity.loadSound("BossHit", "bossHit.ogg");
		activity.loadSound("Bullet", "bullet.ogg");
		activity.loadSound("Dash", "dash.ogg");
		activity.loadSound("Explosion", "explosion.ogg");
		activity.loadSound("Knife", "knife.ogg");
		activity.loadSound("RockLand", "land.ogg");
		activity.loadSound("missAtk", "missAtk.ogg");
		activity.loadSound("Rebound", "rebound.ogg");
		activity.loadSound("RockDie", "rockDie.ogg");
		activity.loadSound("RockHurt", "rockHurt.ogg");
		activity.loadSound("Super", "super.ogg");
		activity.loadSound("Wall", "wall.ogg");
		activity.loadSound("Wind", "wind.ogg");
		activity.loadSound("Warning", "warning.ogg");
		activity.loadSound("LifeUp", "lifeUp.ogg");
		activity.loadSound("B1Lose", "b1Lose.ogg");
		activity.loadSound("B2Lose", "b2Lose.ogg");
		activity.loadSound("Heal", "heal.ogg");
		activity.loadSound("BossOver", "bossOver.ogg");
		activity.loadSound("Win", "win.ogg");
		activity.loadSound("Succ", "succ.ogg");
		activity.loadSound("Fail", "fail.ogg");
		activity.loadSound("Use", "use.ogg");
		activity.loadSound("RockEnter", "rockEnter.ogg");
		activity.loadSound("RockWin", "rockWin.ogg");
		activity.loadSound("GetItem", "getItem.ogg");
		activity.loadSound("RockJump", "rockJump.ogg");
		activity.loadSound("RockLight", "rockLight.ogg");
		activity.loadSound("Stamp", "stamp.ogg");
		activity.loadSound("Forbid", "forbid.ogg");
		activity.loadSound("Alarm", "alarm.ogg");
		activity.loadSound("Cloth0", "cloth1.ogg");
		activity.loadSound("Cloth1", "cloth2.ogg");
		activity.loadSound("Cloth2", "cloth3.ogg");

		//載入圖片
		TexturePackRegions systemLoader = loadTexturePack("SystemTexture.xml")
		.addRegion("White", 29)
		.addRegion("Black", 1)
		.addRegion("CloseBtn", 3)
		.addRegion("SkipBtn", 18)
		.addRegion("Ecan", 5)
		.addRegion("Window", 30)
		.addRegion("Price", 7)
		.addRegion("DownloadBtn", 4)
		.addRegion("OkBtn", 6)
		.addRegion("BuyBtn", 2)
		.addRegion("BattleBtn", 0)
		.addRegion("YoCashBar", 31);
		// Adds twenty regions: s0 to s9 take indices 8 to 17, and u0 to u9 take 19 to 28.
		for(int i = 0; i < 10; i++)
		{
			systemLoader.addRegion("s" + i, i + 8);
			systemLoader.addRegion("u" + i, i + 19);
		}

		//Boss跟洛克人的圖片
		TexturePackRegions loader = loadTexturePack("RockTexture.xml")
		.addRegion("RockJumpAtk0", 38)
		.addRegion("RockLight", 47)
		.addTiledRegion("RockFire" , 21, 3, 1)
		.addTiledRegion("RockBullet", 20, 2, 1)
		.addTiledRegion("RockOverBall", 16, 5, 1)
		.addTiledRegion("Heal", 8, 5, 2)
		;
		// Hit0 to Hit6 take indices 9 to 15.
		for(int i = 0; i < 7; i++)
		{
				loader.addRegion("Hit" + i, i + 9);
		}
		// BossHit0 to BossHit7 take indices 0 to 7.
		for(int i = 0; i < 8; i++)
		{
			loader.addRegion("BossHit" + i, i);
		}
		for(int i = 0; i < 7; i++)
		{
				loader.addRegion("RockShow" + i, i + 52);
		}
		for(int i = 0; i < 13; i++)
		{
				// RockWalk0 to RockWalk12 take 63 to 75, and the next loop gives RockWalkAtk0 to
				// RockWalkAtk12 indices 76 to 88, so the two runs sit back to back.
				loader.addRegion("RockWalk" + i, i + 63);
		}
		for(int i = 0; i < 13; i++)
		{
				loader.addRegion("RockWalkAtk" + i, i + 76);
		}
		for(int i = 0; i < 4; i++)
		{
				loader.addRegion("RockStandby" + i, i + 59);
		}		
		for(int i = 0; i < 3; i++)
		{
				loader.addRegion("RockAtk" + i, i + 17);
		}		
		for(int i = 0; i < 5; i++)
		{
				loader.addRegion("RockJumpUp" + i, i + 42);
		}
		for(int i = 0; i < 3; i++)
		{
				loader.addRegion("RockJumpDown" + i, i + 39);
		}
		for(int i = 0; i < 16; i++)
		{
				// RockHurt0 to RockHurt15 take indices 22 to 37.
				loader.addRegion("RockHurt" + i, i + 22);
		}
		for(int i = 0; i < 3; i++)
		{
				loader.addRegion("RockWin" + i, i + 89);
		}
		
		//註冊所有的場景
		activity.registerScene("TitleScene", new TitleScene(), true);
		activity.registerScene("GalleryScene", new GalleryScene(), true);
		activity.registerScene("StageScene", StageSelectScene.getInstance(), true);
		activity.registerScene("WinnerScene", WinnerScene.getInstance(), true);
		activity.registerScene("ViewScene", StageScene.getInstance(), true);
		// The public static field is filled only when empty, so an existing BattleLoadScene is
		// reused.
		if (BattleLoadScene.instance == null)
		{
			BattleLoadScene.instance = new BattleLoadScene();
		}
		activity.registerScene("LoadScene", BattleLoadScene.instance, true);
		activity.registerScene("GameScene", GameScene.getInstance(), true);
		
		// License setup runs last, after all assets and scenes are registered.
		LicenseManager licenseManager = LicenseManager.getInstance();
		licenseManager.init(activity);
	}
}
