package com.torvator.util;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.Random;

import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * Rank-Platのリクエストクラスです。
 *
 */
public class RankPlatRequest {

    /** リクエスト送信URL */
    public static final String API_BASE_URL = "http://api.rank-plat.com/v1";

    /** ランキング一覧ページのベースURL */
    public static final String BASE_URL = "http://rank-plat.com";

    private static final String DELIMITER = "_";
    private static final String DUMMY_STRING = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

    /** 送受信接続のタイムアウト(ミリ秒) */
    public static final String HTTP_CONNECTION_TIMEOUT = "10000";
    /** 送受信のタイムアウト(ミリ秒) */
    public static final String HTTP_SOCKET_TIMEOUT = "5000";
    /** GET送信のキャラクターセット */
    public static final String HTTP_GET_CHARSET = "UTF-8";
    /** POST送信のキャラクターセット */
    public static final String HTTP_POST_CHARSET = "UTF-8";
    /** 送信コンテンツのキャラクターセット */
    public static final String HTTP_CONTENT_CHARSET = "UTF-8";

    /**
     * ゲームを識別するユーザーキーを払い出すAPIを呼び出します。<br>
     * このメソッドはブロッキングを行うので、非同期で呼び出す必要があります。<br>
     * エラーハンドリングはHTTPレスポンスのステータスコードが200以外or戻り値のJSONパース失敗の場合に例外を発生させます。
     * @param appKey アプリキー
     * @return ユーザキー
     * @throws RankPlatException Rank-Platにて発生した例外
     * @throws Exception 上記の例外以外の例外
     */
    public static String createUser(String appKey){
        try {
            String url = String.format("%s/CreateUser/call.json", API_BASE_URL); 
            Long date = (new Date()).getTime();
            JSONObject json = new JSONObject();
            // 以下、送信データを設定
            if(appKey != null){
                json.put("appKey", appKey);
            }
            json.put("date", date.toString());
            // 送信データのエンコード
            List<NameValuePair> list = new ArrayList<NameValuePair>();
            list.add(new BasicNameValuePair("params", encode(json)));
            // リクエスト送信
            String response = HttpGetContent.getHttpString(url, null, list, getPropertis());
            JSONObject json2 = new JSONObject(response);
            int statusCode = json2.getJSONObject("resultSet").getInt("statusCode"); 
            if(statusCode != HttpStatus.SC_OK){
                String message = json2.getJSONObject("resultSet").getJSONArray("errors").length() > 0 ? json2.getJSONObject("resultSet").getJSONArray("errors").getJSONObject(0).getString("message") : "";
                throw new RankPlatException(message);
            }
            return json2.getJSONObject("resultSet").getJSONObject("result").getString("userKey");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * ダミー文字を加えてエンコードします。
     * @param json JSONデータ
     * @throws UnsupportedEncodingException
     */
    private static String encode(JSONObject json) throws UnsupportedEncodingException{
        byte[] bytes = json.toString().getBytes("UTF-8");
        Random r = new Random();
        StringBuilder b = new StringBuilder();
        for(int i=0;i<bytes.length;i++){
            b.append(bytes[i]).append(DELIMITER);
            int stringSize = r.nextInt(3) + 1; 
            for(int j=0;j<stringSize;j++){
                b.append(DUMMY_STRING.charAt(r.nextInt(62)));
            }
            b.append(DELIMITER);
        }
        return b.toString();
    }    

    /**
     * HttpGetContentのプロパティに送受信の設定を加えて取得します。
     * @return プロパティ
     */
    private static Properties getPropertis(){
        Properties props = HttpGetContent.getPropertis();
        props.setProperty("get.charset", HTTP_GET_CHARSET);
        props.setProperty("post.charset", HTTP_POST_CHARSET);
        props.setProperty("http.connection.timeout", HTTP_CONNECTION_TIMEOUT);
        props.setProperty("http.socket.timeout", HTTP_SOCKET_TIMEOUT);
        return props;
    }

    /**
     * ランキング一覧ページのURLを生成します。
     * @param appKey アプリキー
     * @param page ページ番号
     * @param userKey ユーザキー
     * @return URL
     */
    public static String getRankingPageUrl(String appKey, String page, String userKey){
        String url = String.format("%s/ranking", 
                        (userKey != null && !"".equals(userKey))
                            ? String.format("%s/%s", BASE_URL, userKey)
                            : BASE_URL);
        if(appKey != null && !"".equals(appKey)){
            url = String.format("%s/%s", url, appKey);
            if(page != null && !"".equals(page)){
                url = String.format("%s/%s", url, page);
            }
        }
        return HttpGetContent.getUri(url, null, HTTP_GET_CHARSET);
    }

    /**
     * ランキングデータを保存するAPIを呼び出します。<br>
     * このメソッドはブロッキングを行うので、非同期で呼び出す必要があります。<br>
     * エラーハンドリングはHTTPレスポンスのステータスコードが200以外の場合に例外を発生させます。
     * @param appKey アプリキー
     * @param userKey ユーザキー
     * @param userName ユーザ名
     * @param mode モード
     * @param charaKey キャラクターキー
     * @param score スコア
     * @param playDate プレイした日
     * @param comment コメント
     * @throws RankPlatException Rank-Platにて発生した例外
     * @throws Exception 上記の例外以外の例外
     */
    public static void saveRankingData(String appKey,
                                       String userKey,
                                       String userName,
                                       String mode,
                                       String charaKey,
                                       String score,
                                       Long playDate,
                                       String comment){
        try {
            String url = String.format("%s/SaveRankingData/call.json", API_BASE_URL); 
            Long date = (new Date()).getTime();
            JSONObject json = new JSONObject();
            // 以下、送信データを設定
            if(appKey != null){
                json.put("appKey", appKey);
            }
            if(userKey != null){
                json.put("userKey", userKey);
            }
            if(userName != null && !"".equals(userName)){
                json.put("userName", userName);
            }
            if(mode != null && !"".equals(mode)){
                json.put("mode", mode);
            }
            if(charaKey != null && !"".equals(charaKey)){
                json.put("charaKey", charaKey);
            }
            if(score != null && !"".equals(score)){
                json.put("score", score);
            }
            if(playDate != null){
                json.put("playDate", playDate.toString());
            }
            if(comment != null){
                json.put("comment", comment);
            }
            json.put("date", date.toString());
            // 送信データのエンコード
            List<NameValuePair> list = new ArrayList<NameValuePair>();
            list.add(new BasicNameValuePair("params", encode(json)));
            // リクエスト送信
            String response = HttpGetContent.getHttpString(url, null, list, getPropertis());
            JSONObject json2 = new JSONObject(response);
            int statusCode = json2.getJSONObject("resultSet").getInt("statusCode");
            if(statusCode != HttpStatus.SC_OK){
                String message = json2.getJSONObject("resultSet").getJSONArray("errors").length() > 0 ? json2.getJSONObject("resultSet").getJSONArray("errors").getJSONObject(0).getString("message") : "";
                throw new RankPlatException(message);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 検査例外を宣言せずにそのまま再送出します。
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
