/*
 * Fetches PowerInfo from CarRepository.getPowerInfo for the first parameter. Unlike its sibling
 * use cases, it does not override getObservable, so the base class's version applies.
 */
package com.nio.vomconfuisdk.domain.interactor.car;

import com.nio.vomconfuisdk.domain.repository.CarRepository;
import com.nio.vomuicore.domain.bean.PowerInfo;
import com.nio.vomuicore.domain.interactor.UseCase;

import io.reactivex.Observable;

public class CarPowerInfoUseCase extends UseCase<PowerInfo> {
    private CarRepository repository;

    public CarPowerInfoUseCase(CarRepository carRepository) {
        this.repository = carRepository;
    }

    protected Observable<PowerInfo> buildUseCaseObservable() {
        // Params beyond index 0 are ignored, and empty params fails here with an index error.
        return this.repository.getPowerInfo(this.params[0]);
    }
}
