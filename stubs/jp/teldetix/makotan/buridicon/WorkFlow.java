// スタブ: ワークフローエンジンの代わり。プロセス定義ファイルからプロセスを取得する。
package jp.teldetix.makotan.buridicon;

import javax.xml.parsers.DocumentBuilderFactory;

import org.seasar.framework.container.S2Container;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WorkFlow {

    // BURIコンポーネントを名前で取得するコンテナ
    private S2Container container;

    // クラスパス上のプロセス定義ファイル
    private String path;

    public void setContainer(S2Container container) {
        this.container = container;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public WorkFlowProcess getProcess(String name) {
        NodeList processes;
        try {
            processes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(getClass().getClassLoader().getResourceAsStream(path)).getElementsByTagName("process");
        } catch (Exception e) {
            throw new IllegalStateException(path, e);
        }
        for (int i = 0; i < processes.getLength(); i++) {
            if (((Element) processes.item(i)).getAttribute("name").equals(name)) {
                return new WorkFlowProcess((Element) processes.item(i), container);
            }
        }
        throw new IllegalArgumentException(name);
    }
}
