package com.torvator.util;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * ユーザリストとランキングリストをFlashMemoryに格納・読み込みするユーティリティです。
 *
 */
public class SaveStorageUtil implements SaveDataUtil {

    private static final String TAG = "SaveStorageUtil";

    /** ディレクトリ名 */
    private String dirPath;

    /** ファイル名 */
    private String fileName;

    /**
     * コンストラクタ
     * @param dirPath ディレクトリ名
     * @param fileName ファイル名
     */
    public SaveStorageUtil(String dirPath, String fileName) {
        this.dirPath = null;
        this.fileName = null;
        
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    private File getStorageDir(){
        return new File(Environment.getExternalStorageDirectory(), dirPath);
    }

    /**
     * ストレージが使用できるかチェックします。
     * @return true:使用可能, false:使用不可能
     */
    public boolean isStorageAvailable(){
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);        
    }

    /**
     * @see com.torvator.util.SaveDataUtil#read()
     */
    @Override
    public String read() {
        String result = null;
        if(isStorageAvailable()){
            File storageDir = getStorageDir();
            File file = new File(storageDir, fileName);
            if(file.exists()){
                BufferedReader reader = null;
                try{
                    FileInputStream in = new FileInputStream(file);
                    reader = new BufferedReader(new InputStreamReader(in));
                    StringBuffer buffer = new StringBuffer();
                    for (String str = reader.readLine(); str != null; str = reader.readLine()) {
                        buffer.append(str);
                    }
                    result = buffer.toString();
                } catch (FileNotFoundException e) {
                    Log.e(TAG, "File not found.", e);
                } catch (Exception e) {
                    Log.e(TAG, "Failed to read game data.", e);
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            Log.e(TAG, "Failed to close game data file.", e);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * @see com.torvator.util.SaveDataUtil#save(java.lang.String)
     */
    @Override
    public boolean save(String data) {
        boolean result = false;
        if(isStorageAvailable()){
            File storageDir = getStorageDir();
            if(!storageDir.exists()){
                storageDir.mkdirs();
            }
            File file = new File(storageDir, fileName);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                fos.write(data.getBytes());
                result = true;
            } catch (FileNotFoundException e) {
                Log.e(TAG, "File not found.", e);
            } catch (IOException e) {
                Log.e(TAG, "Failed to write game data file.", e);
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        Log.e(TAG, "Failed to close game data file.", e);
                    }
                }
            }
        }
        return result;
    }

}
