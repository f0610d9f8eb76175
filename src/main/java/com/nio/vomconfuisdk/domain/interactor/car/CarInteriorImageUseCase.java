/*
 * Fetches one InteriorImage through CarRepository.getInteriorImage, keyed by the first parameter.
 * getObservable returns composeObservable from the base class instead of the repository stream
 * itself.
 */
package com.nio.vomconfuisdk.domain.interactor.car;

import com.nio.vomconfuisdk.domain.repository.CarRepository;
import com.nio.vomuicore.domain.bean.InteriorImage;
import com.nio.vomuicore.domain.interactor.UseCase;

import io.reactivex.Observable;

public class CarInteriorImageUseCase extends UseCase<InteriorImage> {
    private CarRepository repository;

    public CarInteriorImageUseCase(CarRepository carRepository) {
        this.repository = carRepository;
    }

    @Override
    public Observable<InteriorImage> getObservable() {
        return super.composeObservable();
    }

    protected Observable<InteriorImage> buildUseCaseObservable() {
        // Only params[0] is passed on, and any further params are ignored.
        return this.repository.getInteriorImage(this.params[0]);
    }
}
