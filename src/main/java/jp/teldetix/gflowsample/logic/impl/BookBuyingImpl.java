/*
 * Forwards application logic straight to the injected ApplicationDao: regist inserts an
 * application, and getApplicationsByApplicantId returns the list for that applicant.
 */
package jp.teldetix.gflowsample.logic.impl;

import java.util.List;

import jp.teldetix.gflowsample.dao.ApplicationDao;
import jp.teldetix.gflowsample.logic.BookBuying;
import jp.teldetix.gflowsample.vo.Application;

/**
 * 申し込みに関するロジック。<br>
 * 
 */
public class BookBuyingImpl implements BookBuying {

    // べつにDAOとは中身は一緒と思えるけどあえてクラスをわける。
    // もし、あとでデータソースをEJBで実装！とならないとも限らないので。
    private ApplicationDao dao;

    public void setDao(ApplicationDao dao) {
        this.dao = dao;
    }

    /**
     * 申し込みの登録を行う。<br>
     * @param application 申し込み内容
     */
    public void regist(Application application) {
        // Inserts the application as given; no number is assigned here, unlike RegistBuriImpl,
        // which first sets the ID from getNextValue.
        dao.insertApplication(application);
    }

    /* (非 Javadoc)
     * @see jp.teldetix.gflowsample.logic.BookBuying#getApplicationsByApplicantId(int)
     */
    public List getApplicationsByApplicantId(int id) {
        return dao.getApplicationsByApplicantId(id);
    }
}
