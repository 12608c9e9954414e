// スタブ: ワークフローエンジンの代わり。アクティビティ実行中のコンテキストを持つ。
package jp.teldetix.makotan.buridicon.util;

import java.util.Map;

public class ScriptProcessor {

    private Map context;

    public ScriptProcessor(Map context) {
        this.context = context;
    }

    public Map getContext() {
        return context;
    }

    public void putInContext(Object key, Object value) {
        context.put(key, value);
    }
}
