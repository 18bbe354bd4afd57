/*
 * Builds an invisible hit area parked far off at x -10000 and sized to the scene's body, then
 * withdraws it from rebound handling once hit.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

final class PunchHitBox extends Spring {

    private Boss2Fighter scene;
    
    public PunchHitBox( Boss2Fighter scene){
        // The y offset is minus the body height and 30, which matches the height set below.
        super(-10000F, -scene.body.getHeight() - 30F, YoActivity.getInstance().getTextureRegion("White").deepCopy(), 2);
        this.scene = scene;
        setHeight(scene.body.getHeight() + 30);
        scene.attachChild(this);
        setAlpha(0F);
    }
    
    @Override
    public final boolean onHit(){
        this.scene.reboundManager.removeReboundable(this);
        return super.onHit();
    }
    
}
