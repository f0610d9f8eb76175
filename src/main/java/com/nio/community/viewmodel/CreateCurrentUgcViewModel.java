/*
 * Reads the share-permission map from the server, passes it through Rx2Helper's result and
 * scheduler transformers, and reduces it to two booleans for observers of authState. The pair's
 * first value comes from the "dcd" key and its second from "bit_auto". A key that is missing or
 * not true gives false. Errors are only printed, so authState keeps its previous value.
 */
package com.nio.community.viewmodel;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.data.api.NIONetwork;

import com.nio.community.net.CommunityRequest;

import java.util.Map;

/** Whether the user let posts be shared to the car sites: (Dongchedi, Yiche), from the server. */
public class CreateCurrentUgcViewModel extends ViewModel {
    private final MutableLiveData<Pair<Boolean, Boolean>> authState = new MutableLiveData<>();

    public MutableLiveData<Pair<Boolean, Boolean>> getAuthState() {
        return authState;
    }

    public void loadAuthState() {
        NIONetwork.getInstance().create(CommunityRequest.class).getShareAuth()
                .compose(Rx2Helper.<Map<String, Boolean>>handleResult())
                .compose(Rx2Helper.<Map<String, Boolean>>applySchedulers())
                .subscribe(auth -> authState.setValue(new Pair<>(Boolean.TRUE.equals(auth.get("dcd")),
                        Boolean.TRUE.equals(auth.get("bit_auto")))), Throwable::printStackTrace);
    }
}
