package unnamed;

import com.welmelor.lib.YoActivity;

import java.util.ArrayList;

/**
 * 貼圖字串
 * 每個字元用一張貼圖顯示，空白往右空一格，'/'換到下一行。
 * 設定字串時會回收上一次建立的字元物件。
 */
public final class TextSprite extends Group {
	protected String text;
	protected boolean built;
	protected float charWidth = 40, red = 1, green = 1, blue = 1;
	protected ArrayList<Sprite> glyphs = new ArrayList<Sprite>();
	protected ArrayList<Sprite> shadows = new ArrayList<Sprite>();
	protected boolean cached = false;
	protected int lineIndex = 0;
	//貼圖名稱的前綴, 後面接上字元就是完整的貼圖名稱
	protected String prefix = "";
	
	/**
	 * 以固定的位置與字元大小建立貼圖字串，傳入的參數不使用
	 * @param x
	 * @param y
	 * @param size
	 */
	public TextSprite(float x, float y, int size){		
		this(125, 12, "",  36);
	}
	
	/**
	 * @param x				字串的X坐標。
	 * @param y				字串的Y坐標。
	 * @param fontPrefix	貼圖名稱的前綴。
	 * @param size			每個字元的高度。
	 */
	private TextSprite(float x, float y, String fontPrefix,   int size){
		super(x, y);
		charWidth = size;
		this.prefix = fontPrefix;
	}

	/**
	 * Y坐標固定為125，字元高度固定為55
	 * @param x
	 * @param y
	 * @param type
	 * @param size
	 * @param text
	 */
	public TextSprite(float x, float y, String type, int size, String text){
		super(x, 125);
		charWidth = 55;
		prefix = type;
		if (!text.equals("")){
			setText(text);
		}
	}

	/**
	 * 改變字串的顏色。
	 */
	@Override
	public final void setColor(float red, float green, float blue) {		
		this.red = red;
		this.green = green;
		this.blue = blue;
		for (Sprite s : glyphs){
			s.setColor(red, green, blue);
		}
	}
	
	public final void setPrefix(String prefix) {
		this.prefix = prefix;
	}
	
	@Override
	public final void setAlpha(float alpha) {
		for (Sprite s : glyphs){
			s.setAlpha(alpha);
		}
		
		for (Sprite s : shadows){
			s.setAlpha(alpha);
		}
	}
	
	public final void setText(String text) {
		this.text = text;
		YoActivity.getInstance().runOnUpdateThread(new TextBuilder(this, null));
	}
}
