/*
 * Singleton that downloads images to external storage and later loads them as textures.
 * loadImageAsync starts a DownloadThread whose ImageSaver writes the file under the app data
 * folder plus folder. loadTexture reads from that same folder, so both calls need matching folder
 * and file name. width and height set the size of the texture created on each load.
 */
package unnamed;

import android.os.Environment;

import com.welmelor.lib.YoActivity;

import java.io.File;

/**
 * 以非同步方式下載網路圖檔並存到SD卡，
 * 之後可從SD卡把圖檔載入成貼圖
 */
public final class ImageLoader 
{
	private int width = 64, height = 64;
	private BitmapTexture texture;
	/**
	 * Defaults to the app name plus a slash. ImageSaver reads this field directly when building
	 * its path.
	 */
	String folder = YoActivity.getInstance().getAppName() + "/";
	
	private ImageLoader(){}
	
	private static ImageLoader instance;
	public static ImageLoader getInstance()
	{
		if (instance == null)
		{
			instance = new ImageLoader();
		}
		
		return instance;
	}
	
	/**
	 * 設定載入貼圖的寬高
	 * @param width
	 * @param height
	 */
	public void setSize(int width, int height)
	{
		this.width = width;
		this.height = height;
	}
	
	/**
	 * 更改存取圖檔的目錄名稱，空字串表示不使用子目錄
	 * @param folder
	 */
	public void setFolder(String folder)
	{
		// "icons" becomes "icons/", and "" stays empty so files sit directly in the data folder.
		if (folder.equals(""))
		{
			this.folder = "";
		}
		else
		{
			this.folder = folder + "/";
		}
	}
	
	/**
	 * 下載圖檔並存到SD卡，存檔完成時呼叫callback
	 * @param url				圖檔網址
	 * @param fileName			存檔的檔名
	 * @param callback			存檔完成時呼叫，可為null
	 */
	public void loadImageAsync(String url, String fileName, ImageCallback callback) 
	{
		// The callback runs on the download thread, not on the caller's thread.
		ImageSaver loader = new ImageSaver(this, fileName, callback);
		DownloadThread dt = new DownloadThread(this, url, loader);
		dt.start();
	}
	
	/**
	 * 從SD卡載入圖檔成貼圖，SD卡被移除時回傳null
	 */
	public Texture loadTexture(String localFilePath) 
	{
		Texture region = null;
		
		// Only the removed state is excluded; every other storage state proceeds to load.
		if(!Environment.getExternalStorageState().equals(Environment.MEDIA_REMOVED)) 
		{		
			File sdDir = Environment.getExternalStorageDirectory();
			String path = sdDir.getPath() + "/Android/data/com.example.gamestudio/" + folder;
			File file = new File(path + localFilePath);
			
			// Each call creates a new texture and overwrites this field, so the class keeps only
			// the latest one.
			texture = new BitmapTexture(width, height, TextureFormat.DEFAULT);
			FileSource source = new FileSource(file);
			region = TextureRegionFactory.createFromSource(texture, source, 0, 0, true);
			
			// The new texture is handed to the texture manager after its region is created.
			YoActivity.getInstance().getTextureManager().loadTextures(new Asset[]{texture});
		}
		
		return region;
	}
}
