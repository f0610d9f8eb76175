/*
 * Use case that deletes a configuration from an order by forwarding the first two params entries,
 * the order ID and then the configuration ID, to OrderRepository.deleteConfig.
 */
package com.nio.vomorderuisdk.domain.interactor.order;

import com.nio.vomorderuisdk.data.repository.OrderRepositoryImp;
import com.nio.vomorderuisdk.domain.repository.OrderRepository;
import com.nio.vomuicore.domain.interactor.UseCase;

import io.reactivex.Observable;

public class DeleteConfigUseCase extends UseCase {

    private OrderRepository repository;

    /**
     * Accepts the concrete OrderRepositoryImp but stores it as the OrderRepository interface.
     */
    public DeleteConfigUseCase(OrderRepositoryImp repositoryImp) {
        this.repository = repositoryImp;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // params needs at least two entries in this order; with fewer, the array index throws.
        return repository.deleteConfig(params[0], params[1]);
    }

}
