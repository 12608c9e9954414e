/*
 * Supplies the reviewer's list. buriExecute asks the injected DAO for the applications with status
 * NONE and puts that list into the workflow context under MAP_APPS, where
 * ListForAcknowledgerActionImpl picks it up.
 */
package jp.teldetix.gflowsample.logic.impl;

import jp.teldetix.gflowsample.constants.Constants;
import jp.teldetix.gflowsample.dao.ApplicationDao;
import jp.teldetix.makotan.buridicon.BuriComponent;
import jp.teldetix.makotan.buridicon.util.ScriptProcessor;

/**
 * 承認者のログインでボタンを押したときの処理。<br>
 * 申し込まれた一覧を取得しコンテキストにセットする。
 * 
 * 
 */
public class ApplicationListBuriImpl implements BuriComponent {

    /**
     * DAO。
     */
    private ApplicationDao dao;

    /**
     * DaoのIoCSetter。
     * @param dao
     */
    public void setDao(ApplicationDao dao) {
        this.dao = dao;
    }

    /**
     * contextData is not read; only the processor is used.
     */
    public void buriExecute(ScriptProcessor processor, Object contextData) {

        // 未審査の申し込み一覧をコンテキストにセット。
        // apps<List>
        processor.putInContext(Constants.MAP_APPS, dao.getApplicationsByStatus(Constants.NONE));

    }
}
