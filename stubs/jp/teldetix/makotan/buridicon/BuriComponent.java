// スタブ: ワークフローエンジンの代わり。アクティビティの <BURI Ref="名前"/> から呼ばれるコンポーネント。
package jp.teldetix.makotan.buridicon;

import jp.teldetix.makotan.buridicon.util.ScriptProcessor;

public interface BuriComponent {

    public void buriExecute(ScriptProcessor processor, Object contextData);
}
