/*
 * Declares the single call that submits an approval or rejection decision.
 */
package jp.teldetix.gflowsample.action;

/**
 * 申し込みを承認・否認するアクションクラス。<br>
 * 
 */
public interface AcknowledgeAction {

    public String updateStatus();
}
