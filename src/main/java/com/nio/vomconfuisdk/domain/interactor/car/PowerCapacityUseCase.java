/*
 * buildUseCaseObservable forwards params[0] as the car type to getPowerCapacityOptions, which
 * CarRepositoryImp serves with the options call using group power. params must hold at least one
 * entry before the stream is built.
 */
package com.nio.vomconfuisdk.domain.interactor.car;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomconfuisdk.domain.repository.CarRepository;
import com.nio.vomuicore.domain.interactor.UseCase;

import java.util.List;

import io.reactivex.Observable;

/** A car type's (params[0]) battery capacities and purchase ways as options, the picked ones flagged. */
public class PowerCapacityUseCase extends UseCase<List<OptionBean>> {
    private final CarRepository repository;

    public PowerCapacityUseCase(CarRepository carRepository) {
        this.repository = carRepository;
    }

    @Override
    protected Observable<List<OptionBean>> buildUseCaseObservable() {
        return repository.getPowerCapacityOptions(params[0]);
    }
}
