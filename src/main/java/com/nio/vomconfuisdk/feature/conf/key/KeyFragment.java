/*
 * Shows the car type's keys in KeyView and moves them in each time the key list loads. A key id
 * sent on CHANGE_KEY_FROM_CHOICE is remembered in pickedKey and reported with pick. onPicksChanged
 * reloads the keys only when the configure map names a different key, and passes that key to
 * KeyView as the current one.
 */
package com.nio.vomconfuisdk.feature.conf.key;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nio.vomconfuisdk.feature.conf.AnimStatus;
import com.nio.vomconfuisdk.feature.conf.BConfFragment;
import com.nio.vomconfuisdk.feature.conf.ColorAnimator;
import com.nio.vomconfuisdk.feature.conf.ConfFragment;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomconfuisdk.view.KeyView;
import com.nio.vomuicore.domain.bean.ConfigureBean;
import com.nio.vomuicore.domain.bean.ConfigureMap;
import com.nio.vomuicore.messenger.Messenger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The key page: the car type's keys in KeyView (two slots), moved in when the page opens; a key
 * tapped there (CHANGE_KEY_FROM_CHOICE) is picked.
 */
public class KeyFragment extends BConfFragment {
    public static final String TYPE = "KEY";
    private KeyView keyView;
    private String pickedKey;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conf_key, container, false);
        keyView = view.findViewById(R.id.key_view);
        keyView.setOnAnimationInlistener(animationListener);
        // The listener is registered per view and removed in onDestroyView, so one registration
        // lasts exactly as long as one view.
        Messenger.getDefault().register(this, "CHANGE_KEY_FROM_CHOICE", String.class, keyId -> {
            // pickedKey is stored before pick, so a map that then names this same key causes no
            // reload in onPicksChanged.
            pickedKey = keyId;
            pick(TYPE, keyId, false);
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        keyView.updateCarType(carType());
        loadKeys();
    }

    private void loadKeys() {
        disposables.add(repository.getConfKeys(carType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(keys -> {
                    // An unset pick is passed as an empty string, and defaultKey and infoTextOne
                    // are left null.
                    keyView.setKeysList(keys, null, pickedKey == null ? "" : pickedKey, null);
                    keyView.setStatus(AnimStatus.IN);
                    ColorAnimator.enter((ViewGroup) getView(), new KeyFragment$1(this));
                }, ConfFragment::handleError));
    }

    @Override
    public void onPicksChanged(ConfigureMap map) {
        ConfigureBean key = map.getConfigureMap().get(TYPE);
        // keyView is null before onCreateView. The id is compared with pickedKey so that only a
        // real change reloads the keys.
        if (key != null && keyView != null && !key.getId().equals(pickedKey)) {
            pickedKey = key.getId();
            loadKeys();
        }
    }

    @Override
    public void onDestroyView() {
        Messenger.getDefault().unregister(this);
        super.onDestroyView();
    }
}
