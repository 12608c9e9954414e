/*
 * Mutable bean for one purchase request, read and written by the console, the actions, the logic
 * and the DAO through its accessors, with no validation on any field.
 */
package jp.teldetix.gflowsample.vo;

/**
 * 図書購入の申し込み(APPLICATIONテーブル)。<br>
 * 
 */
public class Application {

    // 申し込みID
    private int applicationId;
    // 申込者ID
    private int applicantId;
    // 書名
    private String bookName;
    // 価格
    private int price;
    // 数量
    private int quantity;
    // 申し込みステータス
    private int status;

    public int getApplicationId() {
        return applicationId;
    }

    /**
     * Callers assign the ID; for example, the tests take it from the DAO's next value before
     * registering directly.
     */
    public void setApplicationId(int applicationId) {
        this.applicationId = applicationId;
    }

    public int getApplicantId() {
        return applicantId;
    }

    public void setApplicantId(int applicantId) {
        this.applicantId = applicantId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Holds a Constants code: the tests expect NONE right after registration and APPLOVE or
     * NEGATIVE after review.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
