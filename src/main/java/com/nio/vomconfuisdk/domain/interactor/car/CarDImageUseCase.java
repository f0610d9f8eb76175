/*
 * Streams a list of strings from CarRepository.getDImages for the first parameter. getObservable
 * returns the base class's composeObservable result rather than building the stream itself.
 */
package com.nio.vomconfuisdk.domain.interactor.car;

import com.nio.vomconfuisdk.domain.repository.CarRepository;
import com.nio.vomuicore.domain.interactor.UseCase;

import io.reactivex.Observable;

import java.util.List;

public class CarDImageUseCase extends UseCase<List<String>> {
    private CarRepository repository;

    public CarDImageUseCase(CarRepository carRepository) {
        this.repository = carRepository;
    }

    @Override
    public Observable<List<String>> getObservable() {
        return super.composeObservable();
    }

    protected Observable<List<String>> buildUseCaseObservable() {
        // Reads params[0] only when the stream is built; empty params throws
        // ArrayIndexOutOfBoundsException.
        return this.repository.getDImages(this.params[0]);
    }
}
