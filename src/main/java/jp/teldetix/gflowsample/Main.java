/*
 * Drives the book-purchase actions from a console. The four action components are fetched once by
 * type and reused for every command, so a value a setter leaves on them (the application, an ID or
 * a mode) stays until a later command overwrites it. Each input line is split on whitespace and
 * matched by its first word and its word count. Listings go through print, while regist and
 * acknowledge print the outcome string the action returns. A bad number or an unknown command only
 * prints the usage line, and the loop keeps reading until end of input.
 */
package jp.teldetix.gflowsample;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import jp.teldetix.gflowsample.action.impl.AcknowledgeActionImpl;
import jp.teldetix.gflowsample.action.impl.ListForAcknowledgerActionImpl;
import jp.teldetix.gflowsample.action.impl.ListForApplicantActionImpl;
import jp.teldetix.gflowsample.action.impl.RegistActionImpl;
import jp.teldetix.gflowsample.vo.Application;

import org.seasar.framework.container.S2Container;

/**
 * 画面のホストの代わりに、app.dicon のコンテナを作り、標準入力から1行ずつ読んだコマンドで各アクションを呼ぶ。<br>
 */
public class Main {

    /**
     * Printed for any unmatched line, a wrong word count, or a PRICE, QUANTITY, ID or MODE that is
     * not an integer.
     */
    private static final String USAGE = "commands: applicant | regist BOOKNAME PRICE QUANTITY | waiting | acknowledge ID MODE";

    public static void main(String[] args) throws Exception {
        // Each action is looked up by its class rather than by a name, so app.dicon is expected to
        // register each action class exactly once.
        S2Container container = new S2Container("app.dicon");
        ListForApplicantActionImpl listForApplicant = (ListForApplicantActionImpl) container.getComponent(ListForApplicantActionImpl.class);
        RegistActionImpl registAction = (RegistActionImpl) container.getComponent(RegistActionImpl.class);
        ListForAcknowledgerActionImpl listForAcknowledger = (ListForAcknowledgerActionImpl) container.getComponent(ListForAcknowledgerActionImpl.class);
        AcknowledgeActionImpl acknowledgeAction = (AcknowledgeActionImpl) container.getComponent(AcknowledgeActionImpl.class);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            // Trimming first keeps leading blanks from producing an empty first word; "  regist
            // Java 2000 3 " becomes four words, while an empty line becomes one empty word that
            // matches no command. A book name with a space adds a word and fails the count check.
            String[] words = line.trim().split("\\s+");
            try {
                // The exact count of 1 means "applicant x" falls through to the usage line.
                if (words.length == 1 && words[0].equals("applicant")) {
                    listForApplicant.initByApplicant();
                    print(listForApplicant.getApplicationList());
                } else if (words[0].equals("regist") && words.length == 4) {
                    // 申込者の画面のボタンから申し込み画面へ。
                    listForApplicant.forwardRegist();
                    // A new bean is built for each registration and always filed under applicant
                    // ID 1; its application ID is left unset here.
                    Application app = new Application();
                    app.setApplicantId(1);
                    app.setBookName(words[1]);
                    // If PRICE or QUANTITY fails to parse, forwardRegist has already run, but the
                    // registration action is left untouched.
                    app.setPrice(Integer.parseInt(words[2]));
                    app.setQuantity(Integer.parseInt(words[3]));
                    registAction.setApplication(app);
                    // Prints the outcome string from regist, not the new ID.
                    System.out.println(registAction.regist());
                } else if (words.length == 1 && words[0].equals("waiting")) {
                    listForAcknowledger.initWaiting();
                    print(listForAcknowledger.getApplicationList());
                } else if (words[0].equals("acknowledge") && words.length == 3) {
                    // If ID parses but MODE does not, this ID stays set on the shared action until
                    // the next acknowledge command.
                    acknowledgeAction.setApplicationId(Integer.parseInt(words[1]));
                    acknowledgeAction.setMode(Integer.parseInt(words[2]));
                    System.out.println(acknowledgeAction.updateStatus());
                } else {
                    System.out.println(USAGE);
                }
            } catch (NumberFormatException e) {
                // Only parse errors are caught; any other exception thrown by an action leaves
                // main and ends the loop.
                System.out.println(USAGE);
            }
        }
    }

    // 申し込み1件を1行で表示する: ID、書名、価格、数量、ステータス
    private static void print(List applications) {
        // The list is raw, so each element is cast; an element that is not an Application would
        // throw ClassCastException.
        for (int i = 0; i < applications.size(); i++) {
            Application app = (Application) applications.get(i);
            // Fields are joined by single spaces, and the status is printed as its integer code.
            System.out.println(app.getApplicationId() + " " + app.getBookName() + " " + app.getPrice() + " "
                    + app.getQuantity() + " " + app.getStatus());
        }
    }
}
