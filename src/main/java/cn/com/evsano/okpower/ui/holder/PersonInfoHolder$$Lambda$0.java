/*
 * A Consumer that passes each PersonInfo to onContactClicked of the PersonInfoHolder it was built
 * with.
 */
package cn.com.evsano.okpower.ui.holder;

import cn.com.evsano.okpower.data.model.PersonInfo;

import io.reactivex.functions.Consumer;

/**
 * A contact tap on the staff card goes to the holder's onContactClicked.
 */
final /* synthetic */ class PersonInfoHolder$$Lambda$0 implements Consumer<PersonInfo> {
    private final PersonInfoHolder arg$1;

    PersonInfoHolder$$Lambda$0(PersonInfoHolder personInfoHolder) {
        this.arg$1 = personInfoHolder;
    }

    @Override
    public void accept(PersonInfo info) throws Exception {
        this.arg$1.onContactClicked(info);
    }
}
