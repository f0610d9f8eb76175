/*
 * Adapts a holder's click stream to an RxJava Consumer, binding the row position at the time it is
 * created. Each emitted item goes to onItemClicked together with that position.
 */
package cn.com.evsano.account.login.adapter;

import io.reactivex.functions.Consumer;

/**
 * Hands each (throttled) click of a row to its holder, with the position bound.
 */
final class AreaCodeSelectAdapter$AreaCodeSelectHolder$$Lambda$0 implements Consumer<Object> {
    private final AreaCodeSelectHolder holder;
    private final int position;

    AreaCodeSelectAdapter$AreaCodeSelectHolder$$Lambda$0(AreaCodeSelectHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void accept(Object obj) throws Exception {
        holder.onItemClicked(position, obj);
    }
}
