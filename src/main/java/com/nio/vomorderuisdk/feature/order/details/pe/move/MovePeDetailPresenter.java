/*
 * Drives the move PE detail screen: requireData loads detail for an order number from the v2 order
 * repository, and downloadFile fetches a file through DownloadFileUseCase. Both subscriptions go
 * through addDisposable, and their results are handled by the separate MovePeDetailPresenter$1, $2
 * and $3 classes. The view is reached through getMMvpView and told to show or hide its loading and
 * refresh indicators. Those classes read and change the presenter's private state through the
 * static access$ methods, and the presenter's own methods never assign model or movePeDetailBean;
 * only access$202 and access$102 do.
 */
package com.nio.vomorderuisdk.feature.order.details.pe.move;

import com.nio.infrastructure.BaseMvpPresenter;
import com.nio.infrastructure.IBaseMvpView;
import com.nio.vomorderuisdk.data.repository.v2.OrderRepositoryImp;
import com.nio.vomorderuisdk.domain.interactor.order.DownloadFileUseCase;
import com.nio.vomorderuisdk.domain.repository.v2.OrderRepository;
import com.nio.vomorderuisdk.feature.order.details.view.pe.move.bean.MovePeDetailBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MovePeDetailPresenter extends BaseMvpPresenter<IMovePEDetailManager$IVPeDetail> implements IMovePEDetailManager$IPPeDetail {
    private DownloadFileUseCase downloadFileUseCase;
    private IMovePEDetailManager$IMPeDetail model;
    private MovePeDetailBean movePeDetailBean;
    private String orderNo;
    /**
     * Detail loading uses the v2 repository singleton, while the download use case below is built
     * on the value of a() from the other OrderRepositoryImp, so the two calls go through different
     * repository classes.
     */
    private OrderRepository orderRepository = OrderRepositoryImp.getInstance();

    public MovePeDetailPresenter() {
        this.downloadFileUseCase = new DownloadFileUseCase(com.nio.vomorderuisdk.data.repository.OrderRepositoryImp.a());
    }

    static IBaseMvpView access$000(MovePeDetailPresenter presenter) {
        return presenter.getMMvpView();
    }

    static MovePeDetailBean access$100(MovePeDetailPresenter presenter) {
        return presenter.movePeDetailBean;
    }

    static IBaseMvpView access$1000(MovePeDetailPresenter presenter) {
        return presenter.getMMvpView();
    }

    /**
     * Stores the bean and returns that same value, so a caller can assign and use it in one
     * expression.
     */
    static MovePeDetailBean access$102(MovePeDetailPresenter presenter, MovePeDetailBean movePeDetailBean) {
        presenter.movePeDetailBean = movePeDetailBean;
        return movePeDetailBean;
    }

    static IBaseMvpView access$1100(MovePeDetailPresenter presenter) {
        return presenter.getMMvpView();
    }

    static IBaseMvpView access$1200(MovePeDetailPresenter presenter) {
        return presenter.getMMvpView();
    }

    static IBaseMvpView access$1300(MovePeDetailPresenter presenter) {
        return presenter.getMMvpView();
    }

    static IBaseMvpView access$1400(MovePeDetailPresenter presenter) {
        return presenter.getMMvpView();
    }

    static IBaseMvpView access$1500(MovePeDetailPresenter presenter) {
        return presenter.getMMvpView();
    }

    static IBaseMvpView access$1600(MovePeDetailPresenter presenter) {
        return presenter.getMMvpView();
    }

    static IBaseMvpView access$1700(MovePeDetailPresenter presenter) {
        return presenter.getMMvpView();
    }

    static IMovePEDetailManager$IMPeDetail access$200(MovePeDetailPresenter presenter) {
        return presenter.model;
    }

    /**
     * Same pattern as access$102: assigns model and returns it.
     */
    static IMovePEDetailManager$IMPeDetail access$202(MovePeDetailPresenter presenter,
            IMovePEDetailManager$IMPeDetail model) {
        presenter.model = model;
        return model;
    }

    static IBaseMvpView access$300(MovePeDetailPresenter presenter) {
        return presenter.getMMvpView();
    }

    static IBaseMvpView access$400(MovePeDetailPresenter presenter) {
        return presenter.getMMvpView();
    }

    static IBaseMvpView access$500(MovePeDetailPresenter presenter) {
        return presenter.getMMvpView();
    }

    /**
     * orderNo holds the value from the last requireData call, or null before any call.
     */
    static String access$600(MovePeDetailPresenter presenter) {
        return presenter.orderNo;
    }

    static IBaseMvpView access$700(MovePeDetailPresenter presenter) {
        return presenter.getMMvpView();
    }

    static IBaseMvpView access$800(MovePeDetailPresenter presenter) {
        return presenter.getMMvpView();
    }

    static IBaseMvpView access$900(MovePeDetailPresenter presenter) {
        return presenter.getMMvpView();
    }

    /**
     * Shows loading before subscribing, so the observer MovePeDetailPresenter$3 is the only place
     * that can end the loading state.
     */
    public void downloadFile(String str) {
        ((IMovePEDetailManager$IVPeDetail) getMMvpView()).showLoading();
        // The use case takes its parameters as a String array; here it holds just the one URL.
        this.downloadFileUseCase.setParams(new String[]{str});
        addDisposable((Disposable) this.downloadFileUseCase.getObservable().subscribeWith((Observer) new MovePeDetailPresenter$3(this)));
    }

    public void requireData(String str) {
        // orderNo is stored before the request starts, so access$600 returns the number of the
        // request in flight even while it is still loading.
        this.orderNo = str;
        // doFinally runs after success, error or disposal, so the refresh indicator is cleared on
        // every path that ends the request.
        addDisposable(this.orderRepository.getMovePeDetail(this.orderNo)
                .doOnSubscribe((Consumer) new MovePeDetailPresenter$$Lambda$0(this))
                .doFinally(new MovePeDetailPresenter$$Lambda$1(this))
                .subscribe((Consumer) new MovePeDetailPresenter$1(this), (Consumer) new MovePeDetailPresenter$2(this)));
    }

    /**
     * Shows the pull-to-refresh indicator when the detail request is subscribed.
     */
    final void _lambda$requireData$0$MovePeDetailPresenter(Disposable disposable) throws Exception {
        ((IMovePEDetailManager$IVPeDetail) getMMvpView()).showRefresh();
    }

    /**
     * Hides the refresh indicator, checking getMMvpView for null first because this can run when
     * the request ends or is disposed, and the view may be gone by then.
     */
    final void _lambda$requireData$1$MovePeDetailPresenter() throws Exception {
        if (getMMvpView() != null) {
            ((IMovePEDetailManager$IVPeDetail) getMMvpView()).hideRefresh();
        }
    }
}
