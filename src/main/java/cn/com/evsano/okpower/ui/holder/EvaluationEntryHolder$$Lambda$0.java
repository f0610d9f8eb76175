/*
 * RxJava consumer that forwards each emitted value, cast to TextView, to the holder's
 * onEntryClick.
 */
package cn.com.evsano.okpower.ui.holder;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

final /* synthetic */ class EvaluationEntryHolder$$Lambda$0 implements Consumer {
    private final EvaluationEntryHolder arg$1;

    EvaluationEntryHolder$$Lambda$0(EvaluationEntryHolder evaluationEntryHolder) {
        this.arg$1 = evaluationEntryHolder;
    }

    @Override
    public void accept(Object obj) {
        // Any other emitted type fails the cast with ClassCastException.
        this.arg$1.onEntryClick((TextView) obj);
    }
}
