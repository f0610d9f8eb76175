/*
 * RxJava Consumer that casts each received item to OrderDetailsInfo. It passes the item, together
 * with the stored IShowCarTabListener, to the MyCarAllView's
 * _lambda$setTestOrderData$0$MyCarAllView method.
 */
package com.nio.vomorderuisdk.feature.cartab.view;

import com.nio.vomordersdk.model.OrderDetailsInfo;

import io.reactivex.functions.Consumer;

final class MyCarAllView$$Lambda$0 implements Consumer {
    private final MyCarAllView arg$1;
    private final MyCarAllView.IShowCarTabListener arg$2;

    MyCarAllView$$Lambda$0(MyCarAllView myCarAllView, MyCarAllView.IShowCarTabListener iShowCarTabListener) {
        this.arg$1 = myCarAllView;
        this.arg$2 = iShowCarTabListener;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        this.arg$1._lambda$setTestOrderData$0$MyCarAllView(this.arg$2, (OrderDetailsInfo) obj);
    }
}
