package com.torvator.util;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * ユーザリストとランキングリストをファイルに格納・読み込みするユーティリティです。
 *
 */
public class SaveFileUtil implements SaveDataUtil {

    private static final String TAG = "SaveFileUtil";

    /** コンテキスト */
    private Context context;

    /** ファイル名 */
    private String fileName;

    /**
     * コンストラクタ
     * @param context コンテキスト
     * @param fileName ファイル名
     */
    public SaveFileUtil(Context context, String fileName) {
        this.context = null;
        this.fileName = null;
        
        this.context = context;
        this.fileName = fileName;
    }

    /**
     * @see com.torvator.util.SaveDataUtil#read()
     */
    @Override
    public String read() {
        String result = null;
        if(context.getFileStreamPath(fileName).exists()){
            BufferedReader reader = null;
            try{
                FileInputStream in = context.openFileInput(fileName);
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
        return result;
    }

    /**
     * @see com.torvator.util.SaveDataUtil#save(java.lang.String)
     */
    @Override
    public boolean save(String data) {
        boolean result = false;
        FileOutputStream fos = null;
        try {
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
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
        return result;
    }

}
