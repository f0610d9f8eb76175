/*
 * RxJava Consumer that forwards each received ILocation, together with a string fixed at
 * construction, to onLocation on the held Face2FaceFragment$2 instance. Items that are not
 * ILocation fail the cast.
 */
package cn.com.evsano.user.app.ui.fragment;

import cn.com.valrenia.app.kit.ILocation;

import io.reactivex.functions.Consumer;

final class Face2FaceFragment$2$$Lambda$0 implements Consumer {
    private final Face2FaceFragment$2 arg$1;
    private final String arg$2;

    Face2FaceFragment$2$$Lambda$0(Face2FaceFragment$2 face2FaceFragment$2, String str) {
        this.arg$1 = face2FaceFragment$2;
        this.arg$2 = str;
    }

    @Override
    public void accept(Object obj) {
        this.arg$1.onLocation(this.arg$2, (ILocation) obj);
    }
}
