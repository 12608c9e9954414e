/*
 * Plain bean holding an applicant's integer ID and name, with one getter and one setter per field
 * and no checks.
 */
package jp.teldetix.gflowsample.vo;

/**
 * 申込者(APPLICANTテーブル)。<br>
 * 
 */
public class Applicant {

    // 申込者ID
    private int id;
    // 氏名
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
