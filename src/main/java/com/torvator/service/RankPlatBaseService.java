package com.torvator.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.torvator.util.RankPlatDataBaseManager;
import com.torvator.util.RankPlatDataBaseManager.SAVE_DATA.RANKING_LIST;
import com.torvator.util.RankPlatException;
import com.torvator.util.RankPlatRequest;

/**
 * Rank-Platの送信サービスです。<br>
 * 起動されるとDBに溜まったランキングデータを送信し、送信できたものをDBから破棄します。<br>
 * ユーザキーが無いアプリはユーザを作成してからランキングデータを送信します。
 *
 */
public abstract class RankPlatBaseService extends Service {

    private static final String TAG = "RankPlatBaseService";

    /**
     * ユーザリストとランキングリストを持つDB管理クラスを取得します。
     * @return DB管理クラス
     */
    public abstract RankPlatDataBaseManager getRankPlatDataManager();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                sendRanking(getRankPlatDataManager());
                stopSelf(startId);
            }
        }).start();
        return START_NOT_STICKY;
    }

    /**
     * DBのランキングデータを送信し、送信できたものを破棄、失敗したもののカウントを増やします。
     * @param manager DB管理クラス
     */
    private void sendRanking(RankPlatDataBaseManager manager) {
        synchronized (manager) {
            List<Integer> countIndexList = new ArrayList<Integer>();
            List<Integer> removeIndexList = new ArrayList<Integer>();
            int size = manager.getRankingListSize();
            for (int i = 0; i < size; i++) {
                try {
                    JSONObject data = manager.getRanking(i);
                    String appKey = data.getString(RANKING_LIST.APP_KEY);
                    String userKey = manager.getUserKey(appKey);
                    if (userKey == null) {
                        userKey = RankPlatRequest.createUser(appKey);
                        manager.addUserKey(appKey, userKey);
                    }
                    RankPlatRequest.saveRankingData(appKey, userKey,
                            data.optString(RANKING_LIST.USER_NAME, null),
                            data.optString(RANKING_LIST.MODE, null),
                            data.optString(RANKING_LIST.CHARA_KEY, null),
                            data.optString(RANKING_LIST.SCORE, null),
                            data.getLong(RANKING_LIST.PLAY_DATE),
                            data.optString(RANKING_LIST.COMMENT, null));
                    removeIndexList.add(i);
                } catch (Exception e) {
                    if (e instanceof RankPlatException) {
                        Log.e(TAG, String.format("Rank-Plat error: %s", e.getMessage()));
                    } else {
                        Log.e(TAG, String.format("%s:%s", e.getClass().getName(), e.getMessage()));
                    }
                    countIndexList.add(i);
                }
            }
            manager.updateRanking(countIndexList, removeIndexList);
        }
    }

}
