/*
 * A Consumer that passes each PersonInfo to onDetailClicked of the PersonInfoHolder it was built
 * with.
 */
package cn.com.evsano.okpower.ui.holder;

import cn.com.evsano.okpower.data.model.PersonInfo;

import io.reactivex.functions.Consumer;

/**
 * A tap on the staff card itself goes to the holder's onDetailClicked.
 */
final /* synthetic */ class PersonInfoHolder$$Lambda$1 implements Consumer<PersonInfo> {
    private final PersonInfoHolder arg$1;

    PersonInfoHolder$$Lambda$1(PersonInfoHolder personInfoHolder) {
        this.arg$1 = personInfoHolder;
    }

    @Override
    public void accept(PersonInfo info) throws Exception {
        this.arg$1.onDetailClicked(info);
    }
}
