package unnamed;

final class HideAfterAnimListener implements AnimationListener {
    HideAfterAnimListener(BaseLevelScene parent) {
    }

    @Override
    public final void onFrame(int arg0) {
    }

    @Override
    public final void onFinish(Animation arg0) {
        arg0.setVisible(false);
    }
}
