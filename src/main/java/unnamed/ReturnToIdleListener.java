package unnamed;

final class ReturnToIdleListener implements AnimationListener {

    private Boss2Fighter scene;
    
    ReturnToIdleListener( Boss2Fighter parent){
        this.scene = parent;
    }
    
    @Override
    public final void onFrame(int arg0) {
    }

    @Override
    public final void onFinish(Animation arg0) {
        this.scene.resetToIdle();
    }
    
}
