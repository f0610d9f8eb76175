/*
 * Handles a video post action in the same shape as the picture unit: check the data type and the
 * shared busy flag, tell the store the publish started, then run CommunityCall.createVlog with the
 * video path and text and report success or the error on the main thread, clearing the flag in
 * both cases.
 */
package com.nio.community.common.flux;

import android.content.Context;

import cn.com.evsano.base.flux.actions.Action;
import cn.com.evsano.base.flux.stores.Store;
import cn.com.evsano.base.flux.stores.StoreUnit;
import cn.com.evsano.data.api.rx2.Rx2Helper;
import cn.com.evsano.moment.MomentConfig;
import cn.com.evsano.common.base.utils.ToastUtil;

import com.nio.channels.BlockType;
import com.nio.community.R;
import com.nio.community.common.flux.data.CommunityCreateSuccessData;
import com.nio.community.common.model.CommunityCreateBean;
import com.nio.community.common.flux.data.CommunityCreateRequestData;
import com.nio.community.editor.common.GlobalValue;
import com.nio.community.net.CommunityCall;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Publishes a video post (action type "community_vlog_create_upload_key"): one at a time (while a
 * post is being published a new one is refused with a toast); the store hears that it started
 * (block type liteav), then the request once the video is up and the post made, or the error.
 */
public class CommunityVlogCreateUnit implements StoreUnit {

    public static final String VLOG_CREATE_KEY = "community_vlog_create_upload_key";

    /** The publish has started: a post is being published until it ends. */
    static void onCreateSubscribe(Disposable disposable) {
        // Sets the flag shared with the picture unit; the disposable is not used.
        GlobalValue.isPosting = true;
    }

    @Override
    public void handleAction(Action action, Store store) {
        if (!(action.getData() instanceof CommunityCreateRequestData)) {
            return;
        }
        Context context = MomentConfig.getContext();
        if (GlobalValue.isPosting) {
            ToastUtil.show(context, R.string.community_vlog_publish_fail_has_task);
            return;
        }
        // getVideoPath and getContent are read through the base type, so for a
        // CommunityVlogCreateRequestData its own overriding values are used.
        CommunityCreateRequestData data = (CommunityCreateRequestData) action.getData();
        String type = action.getType();
        store.onStoreChange(type, new CommunityCreateSuccessData(BlockType.LITEAV.getValue()));
        Observable<CommunityCreateBean> publish = CommunityCall.createVlog(data.getVideoPath(), data.getContent())
                .compose(Rx2Helper.<CommunityCreateBean>handleResult())
                .subscribeOn(Schedulers.io());
        @SuppressWarnings("unchecked")
        Observable<CommunityCreateBean> started = publish.doOnSubscribe(CommunityVlogCreateUnit$$Lambda$1.INSTANCE);
        // The outer subscribeOn only decides where subscribing to the hooked stream happens, so
        // the subscribe hook runs on the main thread while the work itself stays on io.
        started.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(created -> {
                    GlobalValue.isPosting = false;
                    ToastUtil.show(context, R.string.community_vlog_publish_tips);
                    store.onStoreChange(type, new CommunityCreateSuccessData(data));
                }, error -> {
                    GlobalValue.isPosting = false;
                    ToastUtil.show(context, R.string.post_create_failed);
                    store.onStoreChange(type, new CommunityCreateSuccessData(error));
                });
    }

    @Override
    public boolean isCreateKey(String key) {
        return VLOG_CREATE_KEY.equals(key);
    }
}
