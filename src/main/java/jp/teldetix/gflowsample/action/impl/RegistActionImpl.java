/*
 * Submits the injected Application to the books workflow by running its 図書購入申し込み activity. Both
 * setters must be called before regist, which returns the applicant outcome once execute returns.
 */
package jp.teldetix.gflowsample.action.impl;

import java.util.HashMap;
import java.util.Map;

import jp.teldetix.gflowsample.action.RegistAction;
import jp.teldetix.gflowsample.vo.Application;
import jp.teldetix.makotan.buridicon.ActivityResult;
import jp.teldetix.makotan.buridicon.WorkFlow;
import jp.teldetix.makotan.buridicon.WorkFlowProcess;

/**
 * 図書購入の申し込み<br>
 * 
 */
public class RegistActionImpl implements RegistAction {

    // 以下は単一インスタンスのDI（DI：プレーンオブジェクトにインスタンスを注入する）。
    /**
     * 申し込み内容
     */
    private Application application;

    private WorkFlow workFlow;

    // Setterインジェクション。
    public void setApplication(Application application) {
        this.application = application;
    }

    public void setWorkFlow(WorkFlow wf) {
        this.workFlow = wf;
    }

    public RegistActionImpl() {
    }

    /**
     * 申し込み処理を行うメソッド<br>
     */
    public String regist() {
        // ---------------------------
        // WFの実行
        // ---------------------------
        // WFプロセスの取得。
        WorkFlowProcess wfProcess = workFlow.getProcess("books");

        ActivityResult activityResult = null;
        String elementName = "図書購入申し込み";
        Map map = new HashMap();
        // The literal key equals Constants.APPLICATION, the key RegistBuriImpl casts back to
        // Application before numbering and inserting it.
        map.put("application", application);
        // This two-argument execute passes no participant, unlike the call in
        // ListForAcknowledgerActionImpl.
        activityResult = wfProcess.execute(elementName, map);

        // 申し込み後は画面遷移する。
        return "applicant";
    }
}
