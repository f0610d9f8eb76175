/*
 * Use case that turns a coordinate pair into a LatLngParseResult. It passes params[0] as the
 * latitude and params[1] as the longitude to OrderRepository.parseLatLng.
 */
package com.nio.vomorderuisdk.domain.interactor.order;

import com.nio.vomordersdk.model.LatLngParseResult;
import com.nio.vomorderuisdk.domain.repository.OrderRepository;
import com.nio.vomuicore.domain.interactor.UseCase;

import io.reactivex.Observable;

public class ParseLaLngUseCase extends UseCase<LatLngParseResult> {

    private OrderRepository repository;

    public ParseLaLngUseCase(OrderRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<LatLngParseResult> buildUseCaseObservable() {
        // The order of the entries matters, because swapping them queries a different point, and
        // at least two params must be set.
        return repository.parseLatLng(params[0], params[1]);
    }

}
