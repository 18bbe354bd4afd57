/*
 * On a touch-down, moves the scene's invisible background to the touch point and asks the current
 * page for a sprite there. If one is found it is hidden; otherwise the page's sprites are notified
 * with the marker. Every event is reported as handled.
 */
package unnamed;

final class StageTouchListener implements SceneTouchListener {
    private StageScene stage;

    StageTouchListener(final StageScene scene) {
        stage = scene;
    }

    @Override
    public final boolean onSceneTouchEvent(final Layer layer, final TouchEvent event) {

        switch (event.getAction()) {
            // touch down
            case 0:

                stage.background.setPosition(event.getX(), event.getY());

                Sprite sp = stage.currentScene.findTarget(stage.background);

                if (sp != null) {
                    sp.setVisible(false);
                } else {
                    stage.currentScene.notifySprites(stage.background);
                }

                break;
            default:
                break;
        }

        return true;
    }

}
