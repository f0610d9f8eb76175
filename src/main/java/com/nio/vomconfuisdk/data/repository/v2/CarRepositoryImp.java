/*
 * Chains two calls of the main repository. It reads the configure map, takes the id picked under
 * INTERIOR and requests that interior's images, with the work subscribed on the io scheduler. A
 * failure in either call ends the stream.
 */
package com.nio.vomconfuisdk.data.repository.v2;

import com.nio.vomuicore.domain.bean.InteriorImage;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/** The configurator service's second version of calls: the interior detail of a car type. */
public class CarRepositoryImp {
    private final com.nio.vomconfuisdk.data.repository.CarRepositoryImp repository =
            com.nio.vomconfuisdk.data.repository.CarRepositoryImp.getInstance();

    /** The pictures of the car type's picked interior. */
    public Observable<InteriorImage> getInteriorDetail(String carType) {
        return repository.getConfigureMap(carType)
                .flatMap(map -> repository.getInteriorImage(map.getConfigureMap().get("INTERIOR").getId()))
                .subscribeOn(Schedulers.io());
    }
}
