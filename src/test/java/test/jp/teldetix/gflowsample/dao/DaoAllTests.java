/*
 * Gathers the applicant and application DAO tests into one suite, which main runs with the JUnit
 * text runner.
 */
package test.jp.teldetix.gflowsample.dao;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class DaoAllTests extends TestCase {
    public static final String PATH = "test.dicon";

    /**
     * for invoking this class directly.
     */
    public static void main(String[] args) {
        TestRunner.run(suite());
    }

    public DaoAllTests(String name) {
        super(name);

    }

	public static Test suite() {
		TestSuite suite = new TestSuite();
		// Runs the ApplicantDaoTest tests before the ApplicationDaoTest tests, in the order they
		// are added.
		suite.addTest(ApplicantDaoTest.suite());
		suite.addTest(ApplicationDaoTest.suite());
		return suite;
	}

}
