/*
 * Handles a picture post action: after checking the data type and the shared busy flag, it marks a
 * publish running, tells the store it started, then uploads the pictures and sends the post on the
 * io thread. Results come back on the main thread, where the flag is cleared, a toast is shown and
 * the store hears either the request or the error with the refused pictures.
 */
package com.nio.community.common.flux;

import android.content.Context;
import android.text.TextUtils;

import cn.com.evsano.base.flux.actions.Action;
import cn.com.evsano.base.flux.stores.Store;
import cn.com.evsano.base.flux.stores.StoreUnit;
import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.data.api.rx2.Rx2Helper;
import cn.com.evsano.moment.MomentConfig;

import com.nio.channels.BlockType;
import com.nio.community.R;
import com.nio.community.common.flux.data.CommunityCreateRequestData;
import com.nio.community.common.flux.data.CommunityCreateSuccessData;
import com.nio.community.common.model.CommunityCreateBean;
import com.nio.community.common.upload.UploadManager;
import com.nio.community.editor.common.GlobalValue;
import com.nio.community.net.CommunityRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Publishes the post editor's post of words and pictures (action type
 * "community_post_create_upload_key"): one at a time; the store hears that it started (block type
 * ugc), then the request once the pictures are up (checked) and the post made, or the error with
 * the local pictures the server refused.
 */
public class CommunityPostCreateUnit implements StoreUnit {

    public static final String POST_CREATE_KEY = "community_post_create_upload_key";

    @Override
    public void handleAction(Action action, Store store) {
        // Data of any other type is ignored, with no toast and no store event.
        if (!(action.getData() instanceof CommunityCreateRequestData)) {
            return;
        }
        Context context = MomentConfig.getContext();
        // GlobalValue.isPosting is shared with the video unit, so a picture post is refused while
        // either kind of publish runs.
        if (GlobalValue.isPosting) {
            ToastUtil.show(context, R.string.community_vlog_publish_fail_has_task);
            return;
        }
        // The flag is set before any async work starts, so a second dispatch right after this one
        // is refused even before the upload begins; both callbacks below clear it.
        GlobalValue.isPosting = true;
        CommunityCreateRequestData data = (CommunityCreateRequestData) action.getData();
        String type = action.getType();
        store.onStoreChange(type, new CommunityCreateSuccessData(BlockType.UGC.getValue()));
        // fromCallable delays the upload and request until subscribe, and an exception from
        // either, including one rethrown by blockingFirst, arrives in the error callback.
        Observable.fromCallable(() -> post(context, data))
                .compose(Rx2Helper.<CommunityCreateBean>handleResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(created -> {
                    GlobalValue.isPosting = false;
                    ToastUtil.show(context, R.string.post_create_success);
                    store.onStoreChange(type, new CommunityCreateSuccessData(data));
                }, error -> {
                    GlobalValue.isPosting = false;
                    String message = UploadManager.getErrorMessage(error, context);
                    ToastUtil.show(context, TextUtils.isEmpty(message) ? context.getString(R.string.post_create_failed) : message);
                    CommunityCreateSuccessData failed = new CommunityCreateSuccessData(error);
                    // The refused pictures are worked out from the error and the request's local
                    // image paths and travel on the failure event.
                    failed.setViolateImages(UploadManager.getViolateImages(error, data.getImages()));
                    store.onStoreChange(type, failed);
                });
    }

    private static BaseModel<CommunityCreateBean> post(Context context, CommunityCreateRequestData data) throws Exception {
        // Pictures are uploaded first; their returned URLs, joined by commas, then go into the
        // request.
        String urls = UploadManager.uploadImages(context, data.getImages(), true);
        Map<String, Object> post = new HashMap<>();
        post.put("content", data.getContent());
        // Splitting an empty string would give one empty entry, so it becomes an empty array:
        // "a,b" gives two URLs, "" gives none.
        post.put("images", urls.isEmpty() ? new String[0] : urls.split(","));
        post.put("annotations", data.getAnnotations());
        post.put("poi_id", data.getPoiId());
        post.put("poi_name", data.getPoiName());
        post.put("share", data.getShare());
        post.put("resource_id", data.getResourceId());
        post.put("resource_type", data.getResourceType());
        post.put("community_id", data.getCommunityId());
        post.put("share_to_community", data.isShareToCommunity());
        // blockingFirst waits for the answer on the io thread this callable runs on.
        return NIONetwork.getInstance().create(CommunityRequest.class).postCreate(post).blockingFirst();
    }

    @Override
    public boolean isCreateKey(String key) {
        return POST_CREATE_KEY.equals(key);
    }
}
