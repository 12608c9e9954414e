package jp.teldetix.gflowsample.logic;

import java.util.List;

/**
 * 図書購入の申し込み一覧を返します。
 * 
 */
public interface BookBuying {

    /**
     * 申し込み一覧を取得します。
     * @return 申し込み一覧
     */
    public List getApplicationsByApplicantId(int id);
}
