/*
 * Fetches the city list on demand and routes the outcome to its view. Each load is added to one
 * CompositeDisposable, which destroy clears.
 */
package cn.com.evsano.poi.presenter;

import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.poi.contract.PoiCityListContact;
import cn.com.evsano.poi.data.api.PoiApi;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads the cities the service covers into the city picker; none is shown as empty.
 */
public class PoiCityListPresenter implements PoiCityListContact.CityListPresenter {

    private final PoiCityListContact.View view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PoiCityListPresenter(PoiCityListContact.View view) {
        this.view = view;
    }

    @Override
    public void loadCityList() {
        disposables.add(NIONetwork.getInstance().createService(PoiApi.class).getCityList()
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult())
                .subscribe(cities -> {
                    // An empty list hides the loading indicator and shows the empty state. A
                    // non-empty list is handed to the view whole.
                    if (cities.getCities().isEmpty()) {
                        view.hideLoading();
                        view.showEmpty();
                    } else {
                        view.showCityList(cities);
                    }
                }, e -> view.showError(e.getMessage())));
    }

    @Override
    public void destroy() {
        // clear cancels pending loads but keeps the container usable, so loadCityList still works
        // afterwards.
        disposables.clear();
    }
}
