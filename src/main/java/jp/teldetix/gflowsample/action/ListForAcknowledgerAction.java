package jp.teldetix.gflowsample.action;

/**
 * 承認者が一覧画面を表示する際のアクション。<br>
 * 図書購入申し込み一覧を取得する。<br>
 * 
 */
public interface ListForAcknowledgerAction {

    // イニシャライザメソッド。
    public String initWaiting();

}
