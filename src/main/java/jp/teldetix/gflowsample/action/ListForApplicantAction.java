/*
 * Declares the applicant screen's list-loading call and its move to registration.
 */
package jp.teldetix.gflowsample.action;

/**
 * 購入希望者のアクションクラス。<br>
 * 
 */
public interface ListForApplicantAction {

    public String initByApplicant();

    public String forwardRegist();
}
