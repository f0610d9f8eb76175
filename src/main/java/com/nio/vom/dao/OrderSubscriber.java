/*
 * Bridges RxJava to the repository: each time the Observable is subscribed, the stored order id
 * and that subscriber's emitter are passed to emitOrder, which decides what is emitted.
 */
package com.nio.vom.dao;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class OrderSubscriber implements ObservableOnSubscribe {
   private final OrderRepositoryImp repository;
   private final String orderId;

   OrderSubscriber(OrderRepositoryImp repository, String orderId) {
      this.repository = repository;
      this.orderId = orderId;
   }

   public void subscribe(ObservableEmitter emitter) {
      this.repository.emitOrder(this.orderId, emitter);
   }
}
