/*
 * RxJava Function4 that casts its four inputs to LoveCarHomeBean, SubsidyBean and two BaseEntry
 * values. It returns the result of the MyCarAllView's _lambda$uploadConfData$15$MyCarAllView
 * method, merging four results into one.
 */
package com.nio.vomorderuisdk.feature.cartab.view;

import com.nio.core.http.entry.BaseEntry;
import com.nio.vomorderuisdk.domain.bean.lovecar.LoveCarHomeBean;
import com.nio.vomuicore.domain.bean.SubsidyBean;

import io.reactivex.functions.Function4;

final class MyCarAllView$$Lambda$15 implements Function4 {
    private final MyCarAllView arg$1;

    MyCarAllView$$Lambda$15(MyCarAllView myCarAllView) {
        this.arg$1 = myCarAllView;
    }

    @Override // io.reactivex.functions.Function4
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        return this.arg$1._lambda$uploadConfData$15$MyCarAllView((LoveCarHomeBean) obj, (SubsidyBean) obj2, (BaseEntry) obj3, (BaseEntry) obj4);
    }
}
