/*
 * Contract between the city picker screen and its presenter. The presenter loads cities and drives
 * the screen's loading, empty, error and list states, and destroy stops its pending work.
 */
package cn.com.evsano.poi.contract;

import cn.com.evsano.poi.data.model.CityList;

/**
 * The city picker: its screen and what loads its cities.
 */
public interface PoiCityListContact {

    interface View {
        void showCityList(CityList cities);

        void showError(String message);

        void showLoading();

        void hideLoading();

        void showEmpty();
    }

    interface CityListPresenter {
        void loadCityList();

        void destroy();
    }
}
