/*
 * RxJava consumer that hands each emitted value, untyped, to MessageFragment.handleInitViewResult,
 * so a subscription reports its results to the fragment.
 */
package cn.com.evsano.im.session.fragment;

import io.reactivex.functions.Consumer;

final class MessageFragmentConsumer implements Consumer {

    private final MessageFragment fragment;

    MessageFragmentConsumer(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        fragment.handleInitViewResult(o);
    }
}
