/*
 * Use case that asks the order repository to download a contract file and then emits the resulting
 * File.
 */
package com.nio.vomorderuisdk.domain.interactor.order;

import com.nio.vomorderuisdk.domain.repository.OrderRepository;
import com.nio.vomuicore.domain.interactor.UseCase;

import java.io.File;

import io.reactivex.Observable;

/**
 * Downloads the file at params[0] through the order repository and emits it.
 */
public class DownloadFileUseCase extends UseCase<File> {
    private final OrderRepository repository;

    public DownloadFileUseCase(OrderRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<File> buildUseCaseObservable() {
        // The address comes from params[0], which must be set before the observable is built; with
        // empty params the index throws.
        return repository.downloadContractFile(params[0]);
    }
}
