/*
 * Pairs the interior detail screen with its presenter: the view adds nothing to the base MVP view,
 * and the presenter fetches data by car type.
 */
package com.nio.vomconfuisdk.feature.conf.interior;

import com.nio.infrastructure.IBaseMvpView;
import com.nio.infrastructure.IBasePresenter;

/** The interior detail screen and its presenter. */
public interface IInteriorDetail {
    interface IInteriorDetailView extends IBaseMvpView {
    }

    interface IInteriorDetailPresenter extends IBasePresenter<IInteriorDetailView> {
        /** Asks the service for the car type's interior detail. */
        void getData(String carType);
    }
}
