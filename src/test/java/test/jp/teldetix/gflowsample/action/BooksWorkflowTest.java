/*
 * Runs the register, list and review cycle through the same actions the console uses. Every test
 * name ends in Tx, so the base class rolls back its database changes afterwards. The six fields
 * are filled by type from the container that setUp includes. Most tests register through the
 * regist helper, then check either the stored row through ApplicationDao or a listing an action
 * builds. The find helper picks rows by ID, so the assertions do not depend on other rows already
 * in the table.
 */
package test.jp.teldetix.gflowsample.action;

import java.util.List;

import jp.teldetix.gflowsample.action.impl.AcknowledgeActionImpl;
import jp.teldetix.gflowsample.action.impl.ListForAcknowledgerActionImpl;
import jp.teldetix.gflowsample.action.impl.ListForApplicantActionImpl;
import jp.teldetix.gflowsample.action.impl.RegistActionImpl;
import jp.teldetix.gflowsample.constants.Constants;
import jp.teldetix.gflowsample.dao.ApplicationDao;
import jp.teldetix.gflowsample.logic.impl.BookBuyingImpl;
import jp.teldetix.gflowsample.vo.Application;

import org.seasar.extension.unit.S2TestCase;

/**
 * app.dicon で組み立てたアクションから、ワークフロー "books" を通して申し込みから審査までをテストする。<br>
 */
public class BooksWorkflowTest extends S2TestCase {

    /**
     * None of these fields is assigned here; the base class injects each one by its type before
     * every test.
     */
    private ListForApplicantActionImpl listForApplicant;
    private RegistActionImpl registAction;
    private ListForAcknowledgerActionImpl listForAcknowledger;
    private AcknowledgeActionImpl acknowledgeAction;
    private BookBuyingImpl bookBuying;
    private ApplicationDao dao;

    /**
     * The name passed on is the test method name, and its Tx suffix is what makes the base class
     * roll back.
     */
    public BooksWorkflowTest(String name) {
        super(name);
    }

    protected void setUp() throws Exception {
        // The container must exist at this point, because field injection runs right after setUp
        // returns.
        include("app.dicon");
    }

    // 申込者1として申し込み、採番された申し込みIDを返す。
    private int regist(String bookName) {
        // Asserts the applicant screen's forward outcome before registering, mirroring the
        // console's regist path.
        assertEquals("regist", listForApplicant.forwardRegist());
        Application app = new Application();
        app.setApplicantId(1);
        app.setBookName(bookName);
        app.setPrice(2000);
        app.setQuantity(3);
        registAction.setApplication(app);
        // A successful registration returns the "applicant" outcome.
        assertEquals("applicant", registAction.regist());
        // The ID is read back from the same bean, so regist must write the generated ID onto it;
        // otherwise every call would return 0.
        return app.getApplicationId();
    }

    /**
     * Linear search returning the first row with the given ID, or null when none matches; the
     * absence checks rely on that null.
     */
    private Application find(List list, int id) {
        for (int i = 0; i < list.size(); i++) {
            if (((Application) list.get(i)).getApplicationId() == id) {
                return (Application) list.get(i);
            }
        }
        return null;
    }

    public void testRegistTx() {
        int id = regist("Java");
        Application app = dao.getApplication(id);
        assertEquals("Java", app.getBookName());
        assertEquals(2000, app.getPrice());
        assertEquals(3, app.getQuantity());
        // A freshly registered application has not been reviewed yet.
        assertEquals(Constants.NONE, app.getStatus());
    }

    public void testInitByApplicantTx() {
        int id = regist("Java");
        // 申込者2の申し込みは申込者1の一覧に出ない。
        Application other = new Application();
        // This row bypasses the actions, so its ID must be assigned by hand before calling the
        // logic directly.
        other.setApplicationId(dao.getNextValue());
        other.setApplicantId(2);
        bookBuying.regist(other);
        // Applicant 1's listing must contain the row registered through the action and omit
        // applicant 2's row.
        listForApplicant.initByApplicant();
        assertEquals("Java", find(listForApplicant.getApplicationList(), id).getBookName());
        assertNull(find(listForApplicant.getApplicationList(), other.getApplicationId()));
    }

    public void testInitWaitingTx() {
        int id = regist("Java");
        listForAcknowledger.initWaiting();
        // A new application appears in the reviewer's waiting list with status NONE.
        assertEquals(Constants.NONE, find(listForAcknowledger.getApplicationList(), id).getStatus());
    }

    public void testApproveTx() {
        int id = regist("Java");
        // The second application is a control that the review of the first must leave unchanged.
        int other = regist("SQL");
        acknowledgeAction.setApplicationId(id);
        acknowledgeAction.setMode(Constants.APPLOVE);
        assertEquals("acknowledge", acknowledgeAction.updateStatus());
        assertEquals(Constants.APPLOVE, dao.getApplication(id).getStatus());
        assertEquals(Constants.NONE, dao.getApplication(other).getStatus());
        listForAcknowledger.initWaiting();
        // Once approved, an application drops out of the waiting list, while the unreviewed one
        // stays in it.
        assertNull(find(listForAcknowledger.getApplicationList(), id));
        assertNotNull(find(listForAcknowledger.getApplicationList(), other));
    }

    public void testDenyTx() {
        int id = regist("Java");
        acknowledgeAction.setApplicationId(id);
        acknowledgeAction.setMode(Constants.NEGATIVE);
        assertEquals("acknowledge", acknowledgeAction.updateStatus());
        // A denial stores NEGATIVE as the status.
        assertEquals(Constants.NEGATIVE, dao.getApplication(id).getStatus());
    }

    public void testRegistWithoutWorkflowTx() {
        Application app = new Application();
        // When registering through the logic directly, the caller supplies the ID; the row must
        // still show up in the applicant's listing.
        app.setApplicationId(dao.getNextValue());
        app.setApplicantId(1);
        app.setBookName("Java");
        bookBuying.regist(app);
        listForApplicant.initByApplicant();
        assertEquals("Java", find(listForApplicant.getApplicationList(), app.getApplicationId()).getBookName());
    }
}
