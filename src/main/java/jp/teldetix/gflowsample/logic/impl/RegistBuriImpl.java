/*
 * Registers a new application inside the workflow. It takes the next ID from the DAO, stamps it on
 * the Application in the context map, inserts it and writes the ID back into that map.
 */
package jp.teldetix.gflowsample.logic.impl;

import java.util.Map;

import jp.teldetix.gflowsample.constants.Constants;
import jp.teldetix.gflowsample.dao.ApplicationDao;
import jp.teldetix.gflowsample.vo.Application;
import jp.teldetix.makotan.buridicon.BuriComponent;
import jp.teldetix.makotan.buridicon.util.ScriptProcessor;

/**
 * 申し込みの登録<Buri /><br>
 * 
 */
public class RegistBuriImpl implements BuriComponent {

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

    public void buriExecute(ScriptProcessor processor, Object contextData) {
        // The context must be a mutable Map holding an Application under APPLICATION.
        Map data = (Map)contextData;

        // ---------------------------
        // Business Logic
        // ---------------------------
        // 1採番
        // まず初めに採番した後に登録する（登録する際には採番されたキーも渡す）
        int id = dao.getNextValue();

        // 申し込み情報をデータベースに登録する。
        Application app = (Application)data.get(Constants.APPLICATION);
        app.setApplicationId(id);
        dao.insertApplication(app);

        // Stored as an Integer under APPLICATION_ID, so later steps that read that key can unbox
        // it.
        data.put(Constants.APPLICATION_ID, new Integer(id));

    }
}
