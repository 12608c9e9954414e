/*
 * Holds the shared map keys and status codes that tie the actions, workflow components and DAO
 * tests together.
 */
package jp.teldetix.gflowsample.constants;

/**
 * 定数クラス
 * 
 */
public class Constants {

    /** 一覧画面表示用アプリケーション情報を入れるマップキー */
    public static final String MAP_APPS = "apps";
    
    /**
     * APPLICATION, APPLICATION_ID and STATUS_MODE are keys in the maps handed to the workflow.
     */
    public static final String APPLICATION = "application";
    public static final String APPLICATION_ID = "applicationId";
    public static final String STATUS_MODE = "mode";
    
	
    public static final String AMOUNT = "amt";
    
	/** ステータス関連 */
	/** 未審査 */
	public static final int NONE =0;
	/** 承認 */
	public static final int APPLOVE =1;
	/** 否認 */
	public static final int NEGATIVE =2;
}
