/*
 * Declares the call that submits a new book purchase application.
 */
package jp.teldetix.gflowsample.action;

/**
 * 図書購入の申し込みアクション<br>
 * 
 */
public interface RegistAction {

    public String regist();
}
