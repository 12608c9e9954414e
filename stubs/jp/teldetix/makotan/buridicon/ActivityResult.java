// スタブ: ワークフローエンジンの代わり。アクティビティ実行後のコンテキストを返す。
package jp.teldetix.makotan.buridicon;

import java.util.Map;

public class ActivityResult {

    private Map context;

    public ActivityResult(Map context) {
        this.context = context;
    }

    public Map getContext() {
        return context;
    }
}
