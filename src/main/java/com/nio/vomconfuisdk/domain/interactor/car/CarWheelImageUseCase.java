/*
 * buildUseCaseObservable passes params[0] straight to getDImages as the wheel option id. params
 * must hold at least one entry before the stream is built, or the index fails.
 */
package com.nio.vomconfuisdk.domain.interactor.car;

import com.nio.vomconfuisdk.domain.repository.CarRepository;
import com.nio.vomuicore.domain.interactor.UseCase;

import java.util.List;

import io.reactivex.Observable;

/** The pictures of a wheel (params[0]: its option id). */
public class CarWheelImageUseCase extends UseCase<List<String>> {
    private final CarRepository repository;

    public CarWheelImageUseCase(CarRepository carRepository) {
        this.repository = carRepository;
    }

    @Override
    protected Observable<List<String>> buildUseCaseObservable() {
        return repository.getDImages(params[0]);
    }
}
