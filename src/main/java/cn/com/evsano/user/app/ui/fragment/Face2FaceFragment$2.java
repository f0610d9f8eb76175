/*
 * Text watcher on the face-to-face code field. Only afterTextChanged acts: when the text is four
 * characters, it asks the fragment for a position and passes the code and position to joinGroup.
 */
package cn.com.evsano.user.app.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import cn.com.valrenia.app.kit.ILocation;

/**
 * Watches the four-digit code: once four digits are typed, the position is asked for and, when it
 * comes (Face2FaceFragment$2$$Lambda$0), the code and the position go to the fragment.
 */
class Face2FaceFragment$2 implements TextWatcher {
    final Face2FaceFragment this$0;

    Face2FaceFragment$2(Face2FaceFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String code = s.toString();
        // The length must be exactly 4. Typing a fifth character or deleting one sends nothing,
        // but any edit that leaves four characters sends again.
        if (code.length() == 4) {
            // A failed position lookup only changes the tip text, through onLocationFailed.
            this$0.requestLocation().subscribe(new Face2FaceFragment$2$$Lambda$0(this, code), error -> this$0.onLocationFailed());
        }
    }

    void onLocation(String code, ILocation location) {
        this$0.joinGroup(code, location);
    }
}
