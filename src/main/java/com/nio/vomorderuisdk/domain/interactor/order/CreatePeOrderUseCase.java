/*
 * Use case that creates a PE order. buildUseCaseObservable passes the PEOrderRequestInfo held as
 * param on the PUseCase base to OrderRepository.createPeOrder, and returns that Observable, which
 * emits a String.
 */
package com.nio.vomorderuisdk.domain.interactor.order;

import com.nio.vomordersdk.model.PEOrderRequestInfo;
import com.nio.vomorderuisdk.domain.repository.OrderRepository;
import com.nio.vomuicore.domain.interactor.PUseCase;

import io.reactivex.Observable;

public class CreatePeOrderUseCase extends PUseCase<String, PEOrderRequestInfo> {

    private OrderRepository repository;

    public CreatePeOrderUseCase(OrderRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // param must be set before the observable is built, because it is forwarded exactly as it
        // stands.
        return repository.createPeOrder(this.param);
    }

}
