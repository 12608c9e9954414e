/*
 * Reads the applicant records, typed to the Applicant bean through BEAN.
 */
package jp.teldetix.gflowsample.dao;

import jp.teldetix.gflowsample.vo.Applicant;

public interface ApplicantDao {
	public static final Class BEAN = Applicant.class;

	public Applicant[] getApplicants();
}
