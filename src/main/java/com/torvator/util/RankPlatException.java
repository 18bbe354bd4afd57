package com.torvator.util;

/**
 * Rank-Platの例外です。
 *
 */
public class RankPlatException extends Exception{

    /**
     * コンストラクタ
     */
    public RankPlatException(){
        super();
    }

    /**
     * コンストラクタ
     * @param message 例外発生時に渡すメッセージ
     */
    public RankPlatException(String message){
        super(message);
    }

    /**
     * コンストラクタ
     * @param message メッセージ
     * @param cause Throwable
     */
    public RankPlatException(String message, Throwable cause){
        super(message, cause);
    }

}
