package com.nio.vomconfuisdk.domain.interactor.car;

import com.nio.vomconfuisdk.domain.bean.ConfBean;
import com.nio.vomconfuisdk.domain.repository.CarRepository;
import com.nio.vomuicore.domain.interactor.UseCase;

import io.reactivex.Observable;

import java.util.List;

/**
 * Loads the ConfBean list for the first parameter through the repository. The stream is built by
 * buildUseCaseObservable and wrapped by the base class's composeObservable.
 */
public class CarConfKeyUseCase extends UseCase<List<ConfBean>> {
    private CarRepository repository;

    public CarConfKeyUseCase(CarRepository carRepository) {
        this.repository = carRepository;
    }

    @Override
    public Observable<List<ConfBean>> getObservable() {
        return super.composeObservable();
    }

    /**
     * Reads only params[0], so at least one parameter must be supplied before the stream is built.
     * Any further parameters are ignored.
     */
    protected Observable<List<ConfBean>> buildUseCaseObservable() {
        return this.repository.getConfKeys(this.params[0]);
    }
}
