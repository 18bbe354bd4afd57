/*
 * Overlay shown as a child scene of a Layer. When config.dimmed is set, it adds a black backdrop
 * at config.dimAlpha. open attaches it to a layer, closing any earlier one first, and close
 * detaches it.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

/**
 * 對話盒圖層，依DialogConfig決定是否加上半透明的黑色底圖，
 * 以及開啟時的配置方式。
 * @see DialogConfig
 * @see ScreenRegistry
 */
public final class DialogLayer extends Overlay {
	private Layer layer;
	private DialogConfig config;
	
	public DialogLayer(){
		this(new DialogConfig());
	}
	
	public DialogLayer(DialogConfig config){
		super(YoActivity.camera);
		this.config = config;
		backgroundEnabled = false;
		if (this.config.dimmed){
			// A 2000 by 2000 sprite from -1000 spans wide around the origin. Attached first, it
			// draws beneath later children.
			Sprite dim = new Sprite(-1000, -1000, 2000, 2000, YoActivity.getInstance().getTextureRegion("_black"));
			dim.setAlpha(this.config.dimAlpha);
			attachChild(dim);
		}
	}
	
	public final void close(){
		// Precondition: open must have been called first, since layer is dereferenced here.
		layer.clearChildScene();
		layer = null;
	}
	
	public final void open(Layer layer){
		if (this.layer != null){
			close();
		}

		this.layer = layer;
		this.layer.setChildScene(this, false, this.config.modalUpdate, this.config.modalTouch);
	}
}
