/*
 * Backs the applicant's screen. initByApplicant loads that applicant's applications through the
 * injected BookBuying into applicationList, where the getter can read them, and forwardRegist
 * moves to the registration page.
 */
package jp.teldetix.gflowsample.action.impl;

import java.util.List;

import jp.teldetix.gflowsample.action.ListForApplicantAction;
import jp.teldetix.gflowsample.logic.BookBuying;

/**
 * 購入希望者の画面のアクションクラス。<br>
 * 
 */
public class ListForApplicantActionImpl implements ListForApplicantAction {

    // 以下は単一インスタンスのDI（DI：プレーンオブジェクトにインスタンスを注入する）。
    /**
     * 申し込みロジック
     */
    private BookBuying bookBuying;

    /**
     * 表示用アプリケーション情報
     */
    private List applicationList;

    public List getApplicationList() {
        return applicationList;
    }

    // Setterインジェクション。
    public void setBookBuying(BookBuying bookBuying) {
        this.bookBuying = bookBuying;
    }

    public ListForApplicantActionImpl() {
    }

    /**
     * 申し込み一覧画面をinitializeするメソッド
     * BookBuyingのレイヤーを呼んで図書購入の申し込み一覧取得する。<br>
     *  
     */
    public String initByApplicant() {
        // 申し込み一覧を取得する。
        // ApplicantIDを指定して自分の申し込みのみ表示する。
        applicationList = bookBuying.getApplicationsByApplicantId(1);

        return null;
    }

    public String forwardRegist() {
        // Names the navigation outcome for registration; no data is loaded.
        return "regist";
    }
}
