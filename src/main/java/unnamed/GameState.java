package unnamed;

public final class GameState {
    private static GameState instance;
    public BaseLevelScene currentLevel;
    Timeline score = new Timeline(0);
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
        this.score.add(value);
    }

    public final void setScore(int value) {
        this.score.set(value);
    }

    public final int getScore() {
        return this.score.get();
    }

    public final int getLevel() {
        return this.level.get();
    }
}
