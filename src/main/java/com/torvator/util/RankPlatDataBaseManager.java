package com.torvator.util;

import android.util.Log;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DescendingIndexComparator;

/**
 * DB管理クラス
 *
 */
public class RankPlatDataBaseManager {

    /**
     * 保存データのキー
     */
    public interface SAVE_DATA {

        /** ユーザリスト */
        interface USER_LIST {

            /** アプリキー */
            static final String APP_KEY = "appKey";

            /** ユーザキー */
            static final String USER_KEY = "userKey";

            /** キー */
            static final String KEY = "UserList";
        }

        /** ランキングリスト */
        interface RANKING_LIST {

            /** アプリキー */
            static final String APP_KEY = "appKey";

            /** ユーザ名 */
            static final String USER_NAME = "userName";

            /** モード */
            static final String MODE = "mode";

            /** キャラクターキー */
            static final String CHARA_KEY = "charaKey";

            /** スコア */
            static final String SCORE = "score";

            /** プレイ日 */
            static final String PLAY_DATE = "playDate";

            /** コメント */
            static final String COMMENT = "comment";

            /** エラーカウント */
            static final String COUNT = "count";
            
            /** 送信日 */
            static final String SEND_DATE = "sendDate";            
            
            /** キー */
            static final String KEY = "SaveRankingList";
            
        }

    }

    private static final String TAG = "RankPlatDataBaseManager";

    private SaveDataUtil saveDataUtil;

    /** ユーザキーマップ */
    private Map<String,String> userKeyMap;

    /** ランキングリスト */
    private List<JSONObject> rankingList;

    /**
     * コンストラクタ
     */
    public RankPlatDataBaseManager() {
        this.saveDataUtil = null;
        this.userKeyMap = new HashMap<String, String>();
        this.rankingList = new LinkedList<JSONObject>();
    }

    /**
     * DBにユーザリストとランキングリストを保存します。
     *
     * @return true:成功 false:失敗
     */
    private boolean save(){
        try {
            JSONObject json = new JSONObject();
            JSONArray userList;
            if(userKeyMap.size() > 0){
                userList = new JSONArray();
                Iterator<Map.Entry<String, String>> iterator = userKeyMap.entrySet().iterator();
                while(iterator.hasNext()){
                    Map.Entry<String, String> entry = iterator.next();
                    JSONObject data = new JSONObject();
                    data.put(SAVE_DATA.USER_LIST.APP_KEY, entry.getKey());
                    data.put(SAVE_DATA.USER_LIST.USER_KEY, entry.getValue());
                    userList.put(data);
                }
                json.put(SAVE_DATA.USER_LIST.KEY, userList);
            }
            if(rankingList.size() > 0){
                JSONArray rankingList = new JSONArray();
                int rankingListSize = this.rankingList.size();
                for(int i=0; i<rankingListSize; i++){
                    rankingList.put(this.rankingList.get(i));
                }
                json.put(SAVE_DATA.RANKING_LIST.KEY, rankingList);
            }
            return saveDataUtil.save(json.toString());
        } catch (JSONException e) {
            Log.e(TAG, String.format("%s:%s", e.getClass().getName(), e.getMessage()));
        }
        return false;
    }

    /**
     * DBにランキングデータを追加します。
     * @param appKey アプリキー
     * @param userName ユーザ名
     * @param mode モード
     * @param charaKey キャラクターキー
     * @param score スコア
     * @param comment コメント
     */
    public synchronized void addRanking(String appKey, String userName, String mode, String charaKey, String score, String comment){
        try{
            Date date = new Date();
            long time = date.getTime();
            JSONObject data = new JSONObject();
            data.put(SAVE_DATA.RANKING_LIST.APP_KEY, appKey);
            data.put(SAVE_DATA.RANKING_LIST.USER_NAME, userName);
            data.put(SAVE_DATA.RANKING_LIST.MODE, mode);
            data.put(SAVE_DATA.RANKING_LIST.CHARA_KEY, charaKey);
            data.put(SAVE_DATA.RANKING_LIST.SCORE, score);
            data.put(SAVE_DATA.RANKING_LIST.PLAY_DATE, time);
            data.put(SAVE_DATA.RANKING_LIST.COMMENT, comment);
            data.put(SAVE_DATA.RANKING_LIST.COUNT, 0);
            data.put(SAVE_DATA.RANKING_LIST.SEND_DATE, time);
            this.rankingList.add(data);
        } catch (JSONException e) {
            Log.e(TAG, String.format("%s:%s", e.getClass().getName(), e.getMessage()));
        }
        save();
    }

    /**
     * DBにユーザキーを追加します。
     * @param appKey アプリキー
     * @param userKey ユーザキー
     */
    public synchronized void addUserKey(String appKey ,String userKey){
        this.userKeyMap.put(appKey, userKey);
        save();
    }

    /**
     * DBからランキングデータを取得します。
     * @param index 取得したいインデックス
     * @return ランキングデータ
     */
    public synchronized JSONObject getRanking(int index){
        return rankingList.get(index);
    }

    /**
     * DBからランキングデータの件数を取得します。
     * @return ランキングデータの件数
     */
    public int getRankingListSize(){
        return rankingList.size();
    }

    /**
     * ランキング一覧ページのURLを生成します。
     * @param appKey アプリキー
     * @param page ページ番号
     * @return URL
     */
    public String getRankingPageUrl(String appKey, Integer page){
        String userKey = getUserKey(appKey);
        return RankPlatRequest.getRankingPageUrl(appKey, page != null ? page.toString() : null, userKey);
    }

    /**
     * ユーザキーを取得します。
     * @param appKey アプリキー
     * @return ユーザキー
     */
    public String getUserKey(String appKey){
        return this.userKeyMap.get(appKey);
    }

    /**
     * 呼び出し先を設定し、中身をコピーします。
     * @param saveDataUtil ユーザリストとランキングリストの呼び出し先
     */
    public synchronized void setSaveDataUtil(SaveDataUtil saveDataUtil){
        this.saveDataUtil = saveDataUtil;
        try {
            String str = saveDataUtil.read();
            if(str != null && !"".equals(str)){
                JSONObject json = new JSONObject(str);
                if(json.has(SAVE_DATA.USER_LIST.KEY)){
                    JSONArray array = json.getJSONArray(SAVE_DATA.USER_LIST.KEY);
                    int arrayLength = array.length();
                    for(int i=0;i<arrayLength;i++){
                        JSONObject data = array.getJSONObject(i);
                        userKeyMap.put(data.getString(SAVE_DATA.USER_LIST.APP_KEY)
                                       ,data.getString(SAVE_DATA.USER_LIST.USER_KEY));
                    }
                }
                if(json.has(SAVE_DATA.RANKING_LIST.KEY)){
                    JSONArray array = json.getJSONArray(SAVE_DATA.RANKING_LIST.KEY);
                    int arrayLength = array.length();
                    for(int i=0;i<arrayLength;i++){
                        rankingList.add(array.getJSONObject(i));
                    }
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, String.format("%s:%s", e.getClass().getName(), e.getMessage()));
        }
    }

    /**
     * 指定されたランキングのカウントを増やし、指定されたランキングを破棄します。
     * @param countIndexList カウントを増やすインデックスのリスト
     * @param removeIndexList 破棄するインデックスのリスト
     */
    public synchronized void updateRanking(List<Integer> countIndexList, List<Integer> removeIndexList){
        try {
            int size = countIndexList.size();
            for(int i=0;i<size;i++){
                int index = countIndexList.get(i);
                JSONObject json = rankingList.get(index);
                int count = json.getInt(SAVE_DATA.RANKING_LIST.COUNT);
                json.put(SAVE_DATA.RANKING_LIST.COUNT, count + 1);
            }
            // removeIndexListのソート
            Collections.sort(removeIndexList, new DescendingIndexComparator(this));
            size = removeIndexList.size();
            for(int i=0;i<size;i++){
                int index = removeIndexList.get(i);
                rankingList.remove(index);
            }
        } catch (JSONException e) {
            Log.e(TAG, String.format("%s:%s", e.getClass().getName(), e.getMessage()));
        }
        save();
    }

}
