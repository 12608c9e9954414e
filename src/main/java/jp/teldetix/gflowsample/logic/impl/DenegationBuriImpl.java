/*
 * Marks one application rejected when the workflow invokes it. buriExecute reads the ID from the
 * context map under APPLICATION_ID and sets that application's status to NEGATIVE through the
 * injected DAO.
 */
package jp.teldetix.gflowsample.logic.impl;

import java.util.Map;

import jp.teldetix.gflowsample.constants.Constants;
import jp.teldetix.gflowsample.dao.ApplicationDao;
import jp.teldetix.makotan.buridicon.BuriComponent;
import jp.teldetix.makotan.buridicon.util.ScriptProcessor;

/**
 * 申し込み内容を否認するための<BURI />。<br>
 * t2ソースコードの伝達先<br>
 *  
 */
public class DenegationBuriImpl implements BuriComponent {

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
     * t2ソースコードで指定された<BURI Ref="denegationBuri" />を実行して、否認指示に従う。<br>
     */
    public void buriExecute(ScriptProcessor processor, Object contextData) {
        // 申し込みステータスの設定。
        int id = ((Integer)((Map)contextData).get(Constants.APPLICATION_ID)).intValue();
        // The entry must be a non-null Integer, or the cast or intValue throws before this update.
        dao.updateStatus(id, Constants.NEGATIVE);
    }
}
