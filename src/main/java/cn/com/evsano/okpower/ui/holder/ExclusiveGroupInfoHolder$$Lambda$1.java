/*
 * RxJava error consumer that casts each emitted value to Throwable and passes it to the holder's
 * onError.
 */
package cn.com.evsano.okpower.ui.holder;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ExclusiveGroupInfoHolder$$Lambda$1 implements Consumer {
    private final ExclusiveGroupInfoHolder arg$1;

    ExclusiveGroupInfoHolder$$Lambda$1(ExclusiveGroupInfoHolder exclusiveGroupInfoHolder) {
        this.arg$1 = exclusiveGroupInfoHolder;
    }

    @Override
    public void accept(Object obj) {
        this.arg$1.onError((Throwable) obj);
    }
}
