// スタブ: ワークフローエンジンの代わり。プロセスのアクティビティを実行する。
package jp.teldetix.makotan.buridicon;

import java.util.HashMap;
import java.util.Map;

import jp.teldetix.makotan.buridicon.util.ScriptProcessor;

import org.seasar.framework.container.S2Container;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * アクティビティの各 <BURI Ref="名前"/> について、コンテナのその名前のコンポーネントを実行する。<br>
 * key と value を持つ BURI は、データのそのキーの値が value と等しいときだけ実行する。<br>
 */
public class WorkFlowProcess {

    private Element process;

    private S2Container container;

    public WorkFlowProcess(Element process, S2Container container) {
        this.process = process;
        this.container = container;
    }

    public Participant getParticipant(String name) {
        return new Participant(name);
    }

    public ActivityResult execute(String activityName, Object data) {
        return execute(activityName, null, data, null);
    }

    /**
     * participant を渡したときは、その参加者のアクティビティだけを実行する。<br>
     */
    public ActivityResult execute(String activityName, Participant participant, Object data, Map context) {
        ScriptProcessor processor = new ScriptProcessor(context == null ? new HashMap() : context);
        NodeList activities = process.getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            Element activity = (Element) activities.item(i);
            if (!activity.getAttribute("name").equals(activityName)
                    || participant != null && !activity.getAttribute("participant").equals(participant.getName())) {
                continue;
            }
            NodeList buris = activity.getElementsByTagName("BURI");
            for (int j = 0; j < buris.getLength(); j++) {
                Element buri = (Element) buris.item(j);
                String key = buri.getAttribute("key");
                if (key.length() == 0 || buri.getAttribute("value").equals(String.valueOf(((Map) data).get(key)))) {
                    ((BuriComponent) container.getComponent(buri.getAttribute("Ref"))).buriExecute(processor, data);
                }
            }
            return new ActivityResult(processor.getContext());
        }
        throw new IllegalArgumentException(activityName);
    }
}
