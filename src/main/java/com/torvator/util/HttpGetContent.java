package com.torvator.util;

import java.io.IOException;
import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;
import org.apache.http.util.EntityUtils;

/**
 * HTTPでコンテンツを取得するユーティリティです。
 *
 */
public class HttpGetContent {

    /**
     * 送受信の設定を入れるプロパティを取得します。
     * @return プロパティ
     */
    public static Properties getPropertis(){
        return new Properties();
    }

    /**
     * GETパラメータを付けたURIを生成します。
     * @param url URL
     * @param getParams GETパラメータ(nullの場合は付けない)
     * @param charset キャラクターセット
     * @return URI
     */
    public static String getUri(String url, List<NameValuePair> getParams, String charset){
        if(getParams == null || getParams.isEmpty()){
            return url;
        }
        return String.format("%s?%s", url, URLEncodedUtils.format(getParams, charset));
    }

    /**
     * リクエストを送信し、レスポンスの本文を取得します。<br>
     * POSTパラメータがある場合はPOST、無い場合はGETで送信します。
     * @param url URL
     * @param getParams GETパラメータ
     * @param postParams POSTパラメータ
     * @param props 送受信の設定(get.charset, post.charset, http.connection.timeout, http.socket.timeout)
     * @return レスポンスの本文
     * @throws IOException 送受信に失敗した場合
     */
    public static String getHttpString(String url, List<NameValuePair> getParams, List<NameValuePair> postParams, Properties props) throws IOException{
        String uri = getUri(url, getParams, props.getProperty("get.charset"));
        HttpRequestBase request;
        if(postParams != null){
            HttpPost post = new HttpPost(uri);
            post.setEntity(new UrlEncodedFormEntity(postParams, props.getProperty("post.charset")));
            request = post;
        }else{
            request = new HttpGet(uri);
        }
        request.setConfig(RequestConfig.custom()
                .setConnectTimeout(Integer.parseInt(props.getProperty("http.connection.timeout")))
                .setSocketTimeout(Integer.parseInt(props.getProperty("http.socket.timeout")))
                .build());
        // Rank-PlatのURLはhttpのみ(SSLの接続は作らない)
        CloseableHttpClient client = HttpClients.custom()
                .setConnectionManager(new BasicHttpClientConnectionManager(RegistryBuilder.<ConnectionSocketFactory>create()
                        .register("http", PlainConnectionSocketFactory.getSocketFactory()).build()))
                .build();
        try {
            return EntityUtils.toString(client.execute(request).getEntity(), props.getProperty("post.charset"));
        } finally {
            client.close();
        }
    }

}
