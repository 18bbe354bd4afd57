package unnamed;

/**
 * Lazily created single holder of the current level, a boss counter and a level counter. addScore
 * adds to the same boss Timeline that setBoss overwrites. onHit reads boss and level for the win
 * analytics event.
 */
public final class GameState {
    private static GameState instance;
    public BaseLevelScene currentLevel;
    Timeline boss = new Timeline(0);
    public Timeline level = new Timeline(0);

    private GameState() {
    }

    public static GameState getInstance() {
        if (instance == null) {
            instance = new GameState();
        }
        return instance;
    }

    public final void addScore(int value) {
        this.boss.add(value);
    }

    public final void setBoss(int value) {
        this.boss.set(value);
    }

    public final int getBoss() {
        return this.boss.get();
    }

    public final int getLevel() {
        return this.level.get();
    }
}
