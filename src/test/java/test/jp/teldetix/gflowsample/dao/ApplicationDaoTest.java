/*
 * Exercises ApplicationDao against the data source configured in test.dicon. The read tests pass
 * whenever the call returns a list without throwing. The two Tx tests number a new application
 * with getNextValue, insert it with applicant 1, and read it back to check its status. The Tx
 * suffix makes S2TestCase roll back each of those tests, so the rows they insert do not persist.
 */
package test.jp.teldetix.gflowsample.dao;

import java.util.List;

import jp.teldetix.gflowsample.constants.Constants;
import jp.teldetix.gflowsample.dao.ApplicationDao;
import jp.teldetix.gflowsample.vo.Application;

import junit.framework.Test;
import junit.framework.TestSuite;

import org.seasar.extension.unit.S2TestCase;

/**
 * ApplicationDao のテストケース<br>
 * 
 */
public class ApplicationDaoTest extends S2TestCase
{
	/** テスト中のDAO */
    public ApplicationDao dao;

    /**
     * Loading test.dicon here gives the container that binds the public dao field before each
     * test.
     */
    protected void setUp() throws Exception {
    	// DIも含めてテストするときはDIの設定ファイルを読み込む。
        include("test.dicon");
    }

    public ApplicationDaoTest(String name)
    {
        super(name);
    }

	public static Test suite() {
		return new TestSuite(ApplicationDaoTest.class);
	}

    /**
     * GetApplications メソッドをテストする。
     *
     */
    public void testGetApplications()
    {
        // test
        List list = dao.getApplications();

        // assert
        assertEquals("1", true, list.size() >= 0);
    }

    /**
     * GetApplicationsByApplicantId メソッドをテストする。
     *
     */
    public void testGetApplicationsByApplicantId()
    {
        // test
        List list = dao.getApplicationsByApplicantId(1);

        // assert
        assertEquals("1", true, list.size() >= 0);
    }

    /**
     * GetApplicationsByStatus メソッドをテストする。
     *
     */
    public void testGetApplicationsByStatus()
    {
        // test
        List list = dao.getApplicationsByStatus(Constants.NONE);

        // assert
        assertEquals("1", true, list.size() >= 0);
    }

    /**
     * GetNextValue メソッドをテストする。
     *
     */
    public void testGetNextValue()
    {
        // test
        int num = dao.getNextValue();

        // assert
        assertEquals("1", true, num > 0);
    }

    /**
     * GetNextValueを使用した申込IDを登録する。
     * 
     */
    public void testInsertApplicationTx() {
        // 申し込み
        int id = dao.getNextValue();
        // The ID is set from getNextValue before insertion, the same order RegistBuriImpl uses.
        Application app = new Application();
        app.setApplicationId(id);
        app.setBookName("HOGE");
        app.setPrice(1000);
        app.setQuantity(5);
        app.setApplicantId(1);
        dao.insertApplication(app);
        // 再取得
        assertEquals("1", true, dao.getApplications().size() > 0);
        // The status was never set on the bean, so the check below expects the inserted row to
        // hold NONE, which is 0.
        app = dao.getApplication(id);

        // assert
        // ApplicantIDの取得。
        assertEquals("2", 1, app.getApplicantId());
        // ステータスの取得。
        assertEquals("3", Constants.NONE, app.getStatus());

    }

    /**
     * 申し込みステータスを更新してレコードがアップデートされることを確認する。
     * 
     */
    public void testUpdateStatusTx() {
        // 申し込み
        int id = dao.getNextValue();
        // Builds the same row as testInsertApplicationTx, so the update has a fresh record to
        // change.
        Application app = new Application();
        app.setApplicationId(id);
        app.setBookName("HOGE");
        app.setPrice(1000);
        app.setQuantity(5);
        app.setApplicantId(1);
        dao.insertApplication(app);

        // 申し込みステータスのアップデートを行う。
        dao.updateStatus(id, Constants.APPLOVE);
        // assert
        app = dao.getApplication(id);
        // Passes only if updateStatus changed the stored status from its inserted value to
        // APPLOVE, which is 1.
        assertEquals("1", Constants.APPLOVE, app.getStatus());

    }

}
