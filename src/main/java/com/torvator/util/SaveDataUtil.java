package com.torvator.util;

/**
 * ユーザリストとランキングリストの格納先です。
 *
 */
public interface SaveDataUtil {

    /**
     * 格納したデータを読み込みます。
     * @return データ(無い場合はnull)
     */
    String read();

    /**
     * データを格納します。
     * @param data データ
     * @return true:成功 false:失敗
     */
    boolean save(String data);

}
