/*
 * Checks ApplicantDao against the database configured in test.dicon, which setUp includes before
 * each test.
 */
package test.jp.teldetix.gflowsample.dao;

import jp.teldetix.gflowsample.dao.ApplicantDao;
import jp.teldetix.gflowsample.vo.Applicant;

import junit.framework.Test;
import junit.framework.TestSuite;

import org.seasar.extension.unit.S2TestCase;

/**
 * ApplicantDao のテストケース。
 */
public class ApplicantDaoTest extends S2TestCase
{
    /**
     * Filled by S2TestCase from the container built from test.dicon; nothing in this class assigns
     * it.
     */
    private ApplicantDao dao;

    /**
     * testGetApplicants needs exactly two applicants in the test data.
     */
    protected void setUp() throws Exception {
    	// DIも含めてテストするときはDIの設定ファイルを読み込む。
        include("test.dicon");
    }

    public ApplicantDaoTest(String name)
    {
        super(name);
    }

	/**
	 * Wraps every public test method of this class so that DaoAllTests can add them.
	 */
	public static Test suite() {
		return new TestSuite(ApplicantDaoTest.class);
	}

    /**
     * getApplicants メソッドをテストする。
     *
     * とりあえず2件入ってるのか？
     */
    public void testGetApplicants()
    {
        // test
        Applicant [] apps = dao.getApplicants();

        // assert
        assertEquals("1", 2, apps.length);
    }

}
