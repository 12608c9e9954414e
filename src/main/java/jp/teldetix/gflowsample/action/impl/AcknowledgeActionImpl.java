/*
 * Sends a reviewer's decision on one application into the books workflow. The injected WorkFlow,
 * applicationId and mode must all be set before updateStatus is called. updateStatus packs the ID
 * and mode into a map, runs the 審査 activity of the books process with it and returns the
 * acknowledge outcome.
 */
package jp.teldetix.gflowsample.action.impl;

import java.util.HashMap;
import java.util.Map;

import jp.teldetix.gflowsample.action.AcknowledgeAction;
import jp.teldetix.gflowsample.constants.Constants;
import jp.teldetix.makotan.buridicon.ActivityResult;
import jp.teldetix.makotan.buridicon.WorkFlow;
import jp.teldetix.makotan.buridicon.WorkFlowProcess;

/**
 * 承認、否認を処理するアクションクラス。事前に申込ID、モードを設定しておく。<br>
 * 承認、否認のアクションは同じwfのアクティビティを実行するのでアクションクラス自身はモードの情報を保持しなければならない。<br>
 * 
 */
public class AcknowledgeActionImpl implements AcknowledgeAction {

    // フローへのリファレンス(DIが行われる Dependency
    // Injection)
    private WorkFlow workFlow;
    // 申し込みID
    private int applicationId;
    // モード。
    private int mode;

    /**
     * ワークフローを取得するsetterメソッド。<br>
     * @param workFlow
     */
    public void setWorkFlow(WorkFlow workFlow) {
        this.workFlow = workFlow;
    }

    /**
     * 申し込みIDをセットするmethod。<br>
     * @param applicationId
     */
    public void setApplicationId(int applicationId) {
        this.applicationId = applicationId;
    }

    /**
     * 承認ステータスをセットするsetterメソッド。<br>
     * @param mode
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * 承認・否認ステータスの変更を行うためにWFを起動する。<br>
     */
    public String updateStatus() {
        // ---------------------------
        // WFの実行
        // ---------------------------
        // WFプロセスの取得。
        WorkFlowProcess wfProcess = workFlow.getProcess("books");
        wfProcess.getParticipant("承認者");

        ActivityResult activityResult = null;
        String elementName = "審査";
        // Scriptに渡すデータ。
        Map data = new HashMap();
        // The ID goes under Constants.APPLICATION_ID, which is the key that AcknowledgeBuri and
        // DenegationBuriImpl read back and unbox, so it must stay an Integer.
        data.put(Constants.APPLICATION_ID, new Integer(applicationId));
        // mode is passed as given, with no range check; Constants defines APPLOVE as 1 and
        // NEGATIVE as 2, and the shown BURI components read only the ID entry.
        data.put(Constants.STATUS_MODE, new Integer(mode));

        activityResult = wfProcess.execute(elementName, data);

        return "acknowledge";
    }
}
