/*
 * Base for the boss intro groups: only the position reaches Group, and subclasses implement update
 * to start their clips.
 */
package unnamed;

abstract class BossBase extends Group {

	public BossBase(BattleLoadScene scene, float x, float y) {
		super(x, y);
	}

	abstract void update();
}
