/*
 * Reads, numbers, inserts and updates book purchase applications. Each _ARGS constant names the
 * parameters of its method in order, such as id then status for updateStatus. The tests call
 * getNextValue before insertApplication to get the ID stored in the new row.
 */
package jp.teldetix.gflowsample.dao;

import java.util.List;

import jp.teldetix.gflowsample.vo.Application;

public interface ApplicationDao
{
	/**
	 * Ties the DAO to the Application bean type.
	 */
	public static final Class BEAN = Application.class;

	public List getApplications();

	/** getApplicationsByApplicantIdの引数名 */
	public static final String getApplicationsByApplicantId_ARGS = "APPLICANTID";

	/** 申込者ごとの図書購入申し込みを取得する*/
	public List getApplicationsByApplicantId(int applicantId);
	
	/** getApplicationsByStatusの引数名 */
	public static final String getApplicationsByStatus_ARGS = "STATUS";

	/**ステータスごとに取得する*/
	public List getApplicationsByStatus(int status);
	
	/** getApplicationの引数名 */
	public static final String getApplication_ARGS = "APPLICATIONID";

	/** 購入申込内容を取得する*/
	public Application getApplication(int applicationId);
	
	/** 次の申し込みIDを取得する */
	public int getNextValue();

    /**
     * 申し込みをINSERTします。
     */
    public int insertApplication(Application app);

    /** updateStatusの引数名 */
	public static final String updateStatus_ARGS = "id,status";

	/** 申し込みステータス(承認・否認)を更新する */
	public int updateStatus(int id, int status);
}
