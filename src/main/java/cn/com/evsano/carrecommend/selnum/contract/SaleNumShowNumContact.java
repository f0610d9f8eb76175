/*
 * Groups the screen's callbacks; SaleNumShowNumActivity implements its View.
 */
package cn.com.evsano.carrecommend.selnum.contract;

/** The chosen-number screen. */
public interface SaleNumShowNumContact {

    interface View {
        /** Shows or hides the loading state while a share is made. */
        void showLoading(boolean show);
    }
}
