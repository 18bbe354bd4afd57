/*
 * Writes a downloaded bitmap as PNG under the app data folder plus the loader's folder, creating
 * directories as needed, then calls the callback. It runs on whatever thread calls save, which is
 * the download thread when used through DownloadThread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 將下載的圖存到SD卡裡，成功後通知callback
 */
public class ImageSaver {
	final ImageLoader owner;
	final ImageCallback callback;
	final String fileName;
	
	ImageSaver(ImageLoader imageLoader, String remoteFilePath, ImageCallback imgCallback) {
		this.callback = imgCallback;
		this.owner = imageLoader;
		// Stores the constructor's remoteFilePath argument, which ImageLoader passes as the local
		// file name.
		this.fileName = remoteFilePath;
	}
	
	public void save(Bitmap bitmap) {
		try {
			if(!Environment.getExternalStorageState().equals(Environment.MEDIA_REMOVED))
			{
				//path為位置，fileName為儲存的檔名
				File sdDir = Environment.getExternalStorageDirectory();
				String path = sdDir.getPath() + "/Android/data/com.example.gamestudio/" + owner.folder;
				File dir = new File(path);
				
				if(!dir.exists())
				{
					dir.mkdirs();
				}
				
				File file = new File(path + fileName);
				FileOutputStream fos = new FileOutputStream(file);
				// PNG is lossless, so the quality value 100 does not change the output.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
				fos.close();
				
				// The callback runs only after a completed write; any exception is printed and the
				// callback is skipped.
				if (callback != null) 
				{
					callback.onLoaded();
				}
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
}
