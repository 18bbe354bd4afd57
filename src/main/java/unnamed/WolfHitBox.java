/*
 * Builds an invisible 128 by 58 hit area parked far off at x -10000; a hit withdraws it from
 * rebound handling.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

final class WolfHitBox extends Spring {

    private Boss2Fighter scene;
    
    public WolfHitBox(Boss2Fighter scene){
        super(-10000F, -65F, YoActivity.getInstance().getTextureRegion("White").deepCopy(), 4);
        this.scene = scene;
        setWidth(128F);
        setHeight(58F);
        scene.attachChild(this);
        setAlpha(0F);
    }
    
    @Override
    public final boolean onHit(){
        // Each hit costs 4 combo, so a combo of 10 drops to 6; nothing here stops it going below
        // zero.
        this.scene.comboCount = this.scene.comboCount - 4;
        this.scene.reboundManager.removeReboundable(this);
        return super.onHit();
       
    }

}
