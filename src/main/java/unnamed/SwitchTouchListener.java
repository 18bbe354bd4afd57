/*
 * Turns HUD touches into left and right movement. A touch at x < 350 and y < 300 releases both
 * move buttons. Below that area, x < 150 is the left zone and 150 < x < 300 is the right zone.
 * leftHeld and rightHeld ensure a move starts only once per zone change, and the pressed button is
 * scaled to 0.9.
 */
package unnamed;

final class SwitchTouchListener implements SceneTouchListener {
    private HudPanel window;

    SwitchTouchListener(final HudPanel hud) {
        window = hud;
    }

    @Override
    public final boolean onSceneTouchEvent(final Layer layer, final TouchEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();

        // a touch in the upper left area
        if (touchX < 350.0f && touchY < 300.0f) {
            HudPanel.releaseMoveButtons(window);
        } else if (window.player.isActive()) {

            if (event.isDown()) {
                // Example: a down at x 100 with left not held sets left, clears right and starts
                // moving left. A second down at x 120 then does nothing until the zone changes.
                if (touchX < 150.0f && !window.leftHeld) {
                    window.leftHeld = true;
                    window.rightHeld = false;
                    window.player.moveLeft();
                    window.moveLeftBtn.setScale(0.9f);
                } else if (touchX > 150.0f && touchX < 300.0f && !window.rightHeld) {
                    window.rightHeld = true;
                    window.leftHeld = false;
                    window.player.moveRight();
                    window.moveRightBtn.setScale(0.9f);
                }
            } else if (event.isMove()) {
                if (touchX < 150.0f && !window.leftHeld) {
                    if (!window.leftHeld) {
                        window.leftHeld = true;
                        window.rightHeld = false;
                        window.player.moveLeft();
                        window.moveRightBtn.setScale(1.0f);
                        window.moveLeftBtn.setScale(0.9f);
                    }
                } else if (touchX > 150.0f && touchX < 300.0f && !window.rightHeld) {
                    if (!window.rightHeld) {
                        window.rightHeld = true;
                        window.leftHeld = false;
                        window.player.moveRight();
                        window.moveRightBtn.setScale(0.9f);
                        window.moveLeftBtn.setScale(1.0f);
                    }
                }

            } else if (event.isUp() && touchX < 350) {
                HudPanel.releaseMoveButtons(window);
            }
        }

        return true;
    }

}
