/*
 * Handles a note-create action. It tells the store at once, then on an io thread gathers the cover
 * and image-section pictures, compresses them with Luban, uploads them, swaps in the returned URLs
 * and sends the create request. Back on the main thread, success reports stats, deletes the draft
 * and, after a fixed delay, hands the store a success payload. Failure shows a message, broadcasts
 * an upload-failed event, writes images flagged as violating back into the draft and hands the
 * store an error payload. GlobalValue.isPosting is set when the request chain is subscribed and
 * cleared when the delayed success or the failure handler finishes.
 */
package com.nio.community.common.flux;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import cn.com.evsano.account.AccountManager;
import cn.com.evsano.base.event.Event;
import cn.com.evsano.base.event.EventType;
import cn.com.evsano.base.flux.actions.Action;
import cn.com.evsano.base.flux.stores.Store;
import cn.com.evsano.base.flux.stores.StoreUnit;
import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.base.utils.StorageUtils;
import cn.com.evsano.common.base.utils.ResUtil;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.data.api.exceptions.ServiceException;
import cn.com.evsano.data.api.rx2.Rx2Helper;
import cn.com.evsano.moment.MomentConfig;
import cn.com.evsano.moment.controller.PostTmpController;

import com.nio.channels.BlockType;
import com.nio.community.R;
import com.nio.community.common.DraftUtil;
import com.nio.community.common.flux.data.CommunityCreateRequestData;
import com.nio.community.common.flux.data.CommunityCreateSuccessData;
import com.nio.community.common.flux.data.CommunityNoteCreateRequestData;
import com.nio.community.common.model.CommunityCreateBean;
import com.nio.community.common.model.NoteCreateBean;
import com.nio.community.common.upload.UploadManager;
import com.nio.community.editor.common.GlobalValue;
import com.nio.community.editor.model.NoteDraft;
import com.nio.community.net.CommunityCall;
import com.nio.community.net.CommunityRequest;
import com.nio.datamodel.channel.Annotatios;
import com.nio.datamodel.channel.DetailBean;
import com.nio.datamodel.channel.NoteSection;
import com.nio.datamodel.channel.PostNote;
import com.nio.statistics.NioStats;
import com.nio.statistics.StatMap;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Keeps no per-request fields; the only shared state touched is the static GlobalValue.isPosting
 * flag, so overlapping posts all write the same flag.
 */
public class CommunityNoteCreateUnit implements StoreUnit {
    /**
     * Success is announced to the store 3 seconds after the server accepts the note, and isPosting
     * stays true until then. The store receives a success payload built from the request.
     */
    private void createNoteDelayed(final CommunityNoteCreateRequestData data, final Store store, final String action) {
        // The callable just passes the request through so that delay, which runs on RxJava's
        // computation scheduler, can hold it before the main-thread observer fires.
        Observable.fromCallable(new Callable<CommunityNoteCreateRequestData>() {
            @Override
            public CommunityNoteCreateRequestData call() throws Exception {
                return data;
            }
        }).delay(3000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommunityNoteCreateRequestData>() {
                    @Override
                    public void accept(CommunityNoteCreateRequestData data) throws Exception {
                        Timber.tag(UPLOAD_LOG).i("create note, delay refresh 3s", new Object[0]);
                        ToastUtil.show(MomentConfig.getContext(), R.string.post_create_success);
                        // Clears the same temporary post state that postUploadFailedEvent clears
                        // on failure.
                        PostTmpController.clear();

                        CommunityCreateSuccessData successData =new CommunityCreateSuccessData((CommunityCreateRequestData) data);
                        store.onStoreChange(action, successData);
                        GlobalValue.isPosting = false;

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The flag is reset on error too, so a failed notification does not leave
                        // posting marked as in progress.
                        GlobalValue.isPosting = false;
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Sends one MomentPost stats event describing the published note. Nothing is sent when the
     * context, request or server response is null, and any exception is caught and printed so
     * stats cannot disturb the success path.
     */
    private void reportPostStats(CommunityCreateBean resp, CommunityNoteCreateRequestData data) {
        try {
            Context context = MomentConfig.getContext();
            if (context == null || data == null) {
                return;
            }
            if (resp != null) {
                // with_photo starts false and is flipped by any image section; with_video is
                // always false here.
                StatMap statMap = new StatMap().put("resource_type", "essay")
                        .put("with_photo", false)
                        .put("with_video", false);
                String id = resp.getId();
                if (!TextUtils.isEmpty(id)) {
                    statMap.put("post_id", id);
                }
                PostNote noteParam = data.getNote();
                if (noteParam != null) {

                    if (noteParam.title != null && !TextUtils.isEmpty(noteParam.title.content)) {
                        String titleStr = noteParam.title.content;
                        statMap.put("post_title", titleStr);
                    }
                    // Each text section rebuilds the four lists and overwrites the same keys, so
                    // when several text sections carry annotations, the values of the last such
                    // section are what end up in the map.
                    if (noteParam.section != null && noteParam.section.size() > 0) {
                        List<NoteSection> sectionList = noteParam.section;
                        for (int i = 0; i < sectionList.size(); i++) {
                            NoteSection section = sectionList.get(i);
                            if (TextUtils.equals("text", section.type)) {
                                List<Annotatios> annoList = section.annotations;
                                if (annoList != null && annoList.size() > 0) {
                                    List<String> topicIdList = new ArrayList<>();
                                    List<String> topicNameList = new ArrayList<>();
                                    List<String> atIdList = new ArrayList<>();
                                    List<String> atNameList = new ArrayList<>();
                                    for (int j = 0; j < annoList.size(); j++) {
                                        Annotatios annotatios = annoList.get(j);
                                        // Type 1 annotations feed the at lists and type 2 feed the
                                        // topic lists; other types are skipped. Example: [type 1,
                                        // user 7, name "A"] and [type 2, topic 3, name "T"] give
                                        // at_account_id ["7"], at_nickname ["A"], topic_name ["T"]
                                        // and topic_id ["3"] unless the response carries topic
                                        // ids.
                                        if (annotatios.getType() == 1) {
                                            atIdList.add(annotatios.getUserId() + "");
                                            atNameList.add(annotatios.getName());
                                        } else if (annotatios.getType() == 2) {
                                            topicNameList.add(annotatios.getName());
                                            topicIdList.add(annotatios.getTopicId() + "");
                                        }
                                    }
                                    if (topicNameList.size() > 0) {
                                        statMap.put("topic_name", topicNameList);
                                    }
                                    // Topic ids returned by the server take precedence over the
                                    // ids read from the annotations.
                                    List<String> topicids = resp.getTopicIdList();
                                    if (topicids != null && topicids.size() > 0) {
                                        statMap.put("topic_id", topicids);
                                    } else if (topicIdList.size() > 0) {
                                        statMap.put("topic_id", topicIdList);
                                    }
                                    if (atIdList.size() > 0) {
                                        statMap.put("at_account_id", atIdList);
                                    }
                                    if (atNameList.size() > 0) {
                                        statMap.put("at_nickname", atNameList);
                                    }
                                }
                            } else if (TextUtils.equals("image", section.type)) {
                                statMap.put("with_photo", true);
                            }
                        }
                    }
                }
                NioStats.onEvent(context, "MomentPost", statMap);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Tag shared by every Timber log in this class.
     */
    private static final String UPLOAD_LOG = "RichEditor";


    /**
     * Runs uploadImagesAndCreateNote off the main thread and routes its result to
     * onCreateSucceeded or onCreateFailed on the main thread; an exception thrown while
     * compressing, uploading or creating reaches onCreateFailed.
     */
    private void createNote(final CommunityNoteCreateRequestData data, final Store store, final String action) {

        Timber.tag(UPLOAD_LOG).i("create note", new Object[0]);
        Observable.fromCallable(new Callable<BaseModel>() {
            @Override
            public BaseModel call() throws Exception {

                return uploadImagesAndCreateNote(data);
            }
        }).compose(Rx2Helper.handleBaseModel())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        GlobalValue.isPosting = true;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel model) throws Exception {
                        onCreateSucceeded(data, store, action, model);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        onCreateFailed(data, store, action, throwable);
                    }
                });

    }

    /**
     * Blocking, so it must run on a background thread. It collects images in order, cover first
     * and then each image section, uploads them and overwrites each image's url in place. It then
     * sends the create request and returns the raw response, throwing ServiceException when the
     * count of uploaded URLs differs from the count of compressed files.
     */
    final BaseModel uploadImagesAndCreateNote(final CommunityNoteCreateRequestData data) throws Exception {
        PostNote noteParam = data.getNote();
        // imageList and urlRemote stay index-aligned, because upload result i is written back into
        // imageList.get(i). Example: a cover plus two image sections give three entries, and the
        // first returned URL replaces the cover's url.
        List<DetailBean.ImagesBean> imageList = new LinkedList<>();
        List<String> urlRemote = new LinkedList<>();
        //先上传图片
        if (noteParam.cover != null) {
            urlRemote.add(noteParam.cover.url);
            imageList.add(noteParam.cover);
        }
        if (noteParam.section != null && noteParam.section.size() > 0) {
            for (NoteSection section : noteParam.section) {
                if (TextUtils.equals("image", section.type)) {
                    imageList.add(section.image);
                    urlRemote.add(section.image.url);
                }
            }
        }
        // The local paths are kept on the request so that onCreateFailed can map violation results
        // back to these images.
        data.imageUrls = urlRemote;
        if (urlRemote != null && urlRemote.size() > 0) {
            Timber.tag(UPLOAD_LOG).i("image compress start, image count is %d", urlRemote.size());
            for (int i = 0; i < urlRemote.size(); i++) {
                Timber.tag(UPLOAD_LOG).i("image compress start, image list is %s", urlRemote.get(i));
            }
            // Luban leaves files under 500 KB uncompressed and writes compressed copies into the
            // app cache directory; get() does the work synchronously on this thread.
            List<File> uploadList = Luban.with(MomentConfig.getContext())
                    .load(urlRemote)
                    .ignoreBy(500)
                    .setTargetDir(StorageUtils.getCacheDirectory(MomentConfig.getContext()).getAbsolutePath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            Timber.tag(UPLOAD_LOG).i("image compress success, file is %s, isSuccess is %s", file, true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.tag(UPLOAD_LOG).i("image compress failed, error is %s, isSuccess is %s", e.getMessage(), false);
                        }
                    })
                    // 跳过空路径
                    .filter(path -> !TextUtils.isEmpty(path))
                    .get();
            Timber.tag(UPLOAD_LOG).i("image compress success, image count is %d", uploadList == null ? 0 : uploadList.size());

            // Blocks until the upload emits its first value; an upload error is rethrown by
            // blockingFirst and ends in onCreateFailed.
            List<String> uploadResList = CommunityCall.uploadImages(uploadList, true)
                    .compose(Rx2Helper.handleResult())
                    .blockingFirst();
            if(uploadResList != null) {
                for (int i = 0; i < uploadResList.size(); i++) {
                    Timber.tag(UPLOAD_LOG).i("upload image finish, url is %s", uploadResList.get(i));
                }
            }
            // A count mismatch leaves some image without a URL to map, so the note is not created;
            // the BaseModel carries the image-upload-failed string for the failure handler.
            if (uploadResList == null || uploadResList.size() != uploadList.size()) {
                BaseModel baseModel = new BaseModel();
                baseModel.message = ResUtil.getString(MomentConfig.getContext(), R.string.post_create_img_upload_failed);
                Timber.tag(UPLOAD_LOG).i("image upload success url size != file size", new Object[0]);
                throw new ServiceException(0, baseModel);
            } else {
                for (int i = 0; i < uploadResList.size(); i++) {
                    imageList.get(i).url = uploadResList.get(i);
                }
                Timber.tag(UPLOAD_LOG).i("image upload success url size = " + (uploadResList == null ? 0 : uploadResList.size()), new Object[0]);
            }
        }
        Timber.tag(UPLOAD_LOG).i("create note, image upload success result is %s", "");
        NoteCreateBean createParam = new NoteCreateBean();
        createParam.mPoiId = data.getPoiId();
        createParam.mNote = data.getNote();
        // The account user id must parse as a long; otherwise NumberFormatException goes down the
        // failure path.
        createParam.mUerId = Long.parseLong(AccountManager.getInstance().getUserId());

        String extra = data.getExtra();
        // An empty or null extra is sent as the literal "none".
        if (TextUtils.isEmpty(extra)) {
            extra = "none";
        }

        CommunityRequest request = NIONetwork.getInstance().create(CommunityRequest.class);
        // The response is returned as is; in createNote it passes through
        // Rx2Helper.handleBaseModel before reaching the success handler.
        BaseModel<CommunityCreateBean> resp = request.noteCreate(createParam, extra)
                .blockingFirst();
        return resp;
    }

    @SuppressLint({"CheckResult"})
    private void updateViolateImages(Set<String> violateImages) {
        if (violateImages != null && !violateImages.isEmpty()) {
            (DraftUtil.loadDraft()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new Function<NoteDraft, ObservableSource<NoteDraft>>() {
                public ObservableSource<NoteDraft> apply(NoteDraft noteDraft) throws Exception {
                    noteDraft.violateImages = violateImages;
                    return DraftUtil.saveDraft(noteDraft);
                }
            }).subscribe(new Consumer<NoteDraft>() {
                public void accept(NoteDraft noteDraft) throws Exception {
                }
            }, new Consumer<Throwable>() {
                public void accept(Throwable throwable) throws Exception {
                }
            });
        }
    }

    @Override
    public void handleAction(Action action, final Store store) {
        Object actionData = action.getData();
        final String actionContent = action.getType();
        if (actionData instanceof CommunityNoteCreateRequestData) {

            CommunityCreateSuccessData successData = new CommunityCreateSuccessData(BlockType.ESSAY.getValue());
            store.onStoreChange(actionContent, successData);
            final CommunityNoteCreateRequestData data = (CommunityNoteCreateRequestData) actionData;
            createNote(data, store, actionContent);
        }
    }

    @Override
    public boolean isCreateKey(String key) {
        // Matches only this exact key; null gives false.
        return "community_note_create_upload_key".equals(key);
    }


    /**
     * Stats and draft deletion happen right away, while the store is told only after the delay in
     * createNoteDelayed. model.data must be a CommunityCreateBean for the cast to pass.
     */
    final void onCreateSucceeded(final CommunityNoteCreateRequestData data, final Store store, final String action, BaseModel model) throws Exception {
        Timber.tag(UPLOAD_LOG).i("create note, post create success", new Object[0]);
        reportPostStats((CommunityCreateBean) model.data, data);
        createNoteDelayed(data, store, action);
        DraftUtil.deleteDraft();
    }

    /**
     * 发布失败时提示错误，并把违规图片写回草稿
     */
    final void onCreateFailed(final CommunityNoteCreateRequestData data, final Store store, final String action, Throwable e) throws Exception {

        Context context = MomentConfig.getContext();
        // Message priority: text UploadManager derives from the cause, then a ServiceException's
        // own message (such as the image-count mismatch), then the generic failure string.
        String msg = UploadManager.getErrorMessage(e.getCause(), context);
        if (TextUtils.isEmpty(msg) && e instanceof ServiceException) {
            msg = ((ServiceException) e).getErrorMsg();
        }
        if (TextUtils.isEmpty(msg)) {
            msg = ResUtil.getString(context, R.string.post_create_failed);
        }
        ToastUtil.show(context, msg);

        String msd = msg;
        Timber.tag(UPLOAD_LOG).e(e, "create note, post create failed msd=" + msd, new Object[0]);
        postUploadFailedEvent();

        // Violations are matched against the local paths recorded on the request by
        // uploadImagesAndCreateNote.
        Set<String> violateImages = UploadManager.getViolateImages(e.getCause(), data.imageUrls);

        CommunityCreateSuccessData errData = new CommunityCreateSuccessData(e);
        errData.setViolateImages(violateImages);

        // The draft update runs asynchronously, so the store may receive errData before the draft
        // has been saved.
        updateViolateImages(violateImages);

        store.onStoreChange(action, errData);
        GlobalValue.isPosting = false;


    }

    /**
     * Failure side effects: drop the temporary post and broadcast UPLOAD_FAILED_EVENT on the
     * default EventBus.
     */
    private void postUploadFailedEvent() {
        PostTmpController.clear();
        EventBus.getDefault().post(new Event(EventType.UPLOAD_FAILED_EVENT));
    }
}
