// スタブ: ワークフローエンジンの代わり。アクティビティの参加者。
package jp.teldetix.makotan.buridicon;

public class Participant {

    private String name;

    public Participant(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
