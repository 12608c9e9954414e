/*
 * Builds the reviewer's list of applications by running the 審査準備 activity of the books process as
 * the 承認者 participant. initWaiting stores the list it finds in the result context under MAP_APPS,
 * and getApplicationList hands that stored list to the screen, so the getter returns null until
 * initWaiting has run.
 */
package jp.teldetix.gflowsample.action.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.teldetix.gflowsample.action.ListForAcknowledgerAction;
import jp.teldetix.gflowsample.constants.Constants;
import jp.teldetix.makotan.buridicon.ActivityResult;
import jp.teldetix.makotan.buridicon.Participant;
import jp.teldetix.makotan.buridicon.WorkFlow;
import jp.teldetix.makotan.buridicon.WorkFlowProcess;

/**
 * 承認者用の一覧画面のactionクラス。<br>
 * 
 */
public class ListForAcknowledgerActionImpl implements ListForAcknowledgerAction {

    // 以下は単一インスタンスのDI（DI：プレーンオブジェクトにインスタンスを注入する）
    // (1)ワークフローエンジン。
    private WorkFlow workFlow;

    // (2)画面表示用リスト。
    private List applicationList;

    // フローエンジンを持ってくるsetterメソッド
    public void setWorkFlow(WorkFlow workFlow) {
        this.workFlow = workFlow;
    }

    // 一覧のgetterメソッド
    public List getApplicationList() {
        return applicationList;
    }

    public ListForAcknowledgerActionImpl() {
    }

    /**
     * 申し込み一覧画面をinitializeするメソッド
     * ここでwfを実行して必要な情報を取得する
     */
    public String initWaiting() {
        // ---------------------------
        // WFの実行
        // ---------------------------
        // WFプロセスの取得。
        WorkFlowProcess wfProcess = workFlow.getProcess("books");
        Participant participant = wfProcess.getParticipant("承認者");

        ActivityResult activityResult = null;
        String elementName = "審査準備";
        Map context = new HashMap();
        // The context starts empty; ApplicationListBuriImpl fills MAP_APPS, through putInContext,
        // with the applications whose status is NONE.
        activityResult = wfProcess.execute(elementName, participant, null, context);

        // 結果のコンテキストからリスト情報を取得する。
        applicationList = (List)activityResult.getContext().get(Constants.MAP_APPS);
        // ---------------------------
        // WFの実行ここまで
        // ---------------------------

        return null;
    }
}
