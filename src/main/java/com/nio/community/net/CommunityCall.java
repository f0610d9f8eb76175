/*
 * Combines several CommunityRequest calls into one Observable. uploadImages sends pictures one
 * request at a time and folds the replies into a single list reply, and createVlog uploads a video
 * before creating the post. The invite-drive calls pass one reply through the shared result
 * handling. The multi-step calls block inside fromCallable, so they run wherever the caller
 * subscribes.
 */
package com.nio.community.net;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.data.api.NIONetwork;

import cn.com.evsano.base.Rx2Helper;

import com.nio.community.common.model.CommunityCreateBean;
import com.nio.community.common.model.InviteReportSuccessBean;
import com.nio.community.common.model.SkeletonBean;
import com.nio.community.common.upload.UploadManager;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The community's calls that take more than one request.
 */
public class CommunityCall {

    private static final String IMAGE_VIOLATION = "image_violation";

    /**
     * Uploads the pictures one by one, in order; the reply holds their URLs in the same order. A
     * picture refused for its content (checked when checkContent) fails the upload with an
     * {@link UploadManager.UploadException} naming it; any other refusal is the reply itself.
     */
    public static Observable<BaseModel<List<String>>> uploadImages(List<File> files, boolean checkContent) {
        // Nothing here picks a scheduler, so each blocking upload runs on the subscribing thread;
        // UploadManager subscribes through blockingFirst on its own caller's thread.
        return Observable.fromCallable(() -> {
            CommunityRequest request = NIONetwork.getInstance().create(CommunityRequest.class);
            BaseModel<List<String>> result = new BaseModel<>();
            List<String> urls = new ArrayList<>();
            // Stops at the first bad picture: with three files and the second refused for content,
            // the UploadException carries [1] and the first URL is dropped.
            for (int i = 0; i < files.size(); i++) {
                // Every file is sent as image/jpeg, whatever its real format.
                RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), files.get(i));
                BaseModel<String> reply = request.uploadImage(body, checkContent ? 1 : 0).blockingFirst();
                if (IMAGE_VIOLATION.equals(reply.result_code)) {
                    throw new UploadManager.UploadException(reply.message, Collections.singletonList(i));
                }
                // Any other failure copies the code and message into the list reply, whose data
                // stays null.
                if (!reply.isSuccess()) {
                    result.result_code = reply.result_code;
                    result.message = reply.message;
                    return result;
                }
                urls.add(reply.data);
            }
            result.result_code = "success";
            result.data = urls;
            return result;
        });
    }

    /** The evaluation form of a test-drive order, on the main thread. */
    public static Observable<SkeletonBean> getInviteDriveSkeleton(String orderNo) {
        return NIONetwork.getInstance().create(CommunityRequest.class).getInviteDriveSkeleton(orderNo)
                .compose(Rx2Helper.<SkeletonBean>handleResult())
                .compose(Rx2Helper.<SkeletonBean>applySchedulers());
    }

    /** Sends a test-drive order's evaluation. */
    public static Observable<InviteReportSuccessBean> reportInviteDrive(java.util.Map<String, Object> request) {
        // No schedulers are applied here, unlike the skeleton call, so the subscriber chooses the
        // threads.
        return NIONetwork.getInstance().create(CommunityRequest.class).reportInviteDrive(request)
                .compose(Rx2Helper.<InviteReportSuccessBean>handleResult());
    }

    /** Uploads the video, then makes the post with it. */
    public static Observable<BaseModel<CommunityCreateBean>> createVlog(String videoPath, String content) {
        return Observable.fromCallable(() -> {
            CommunityRequest request = NIONetwork.getInstance().create(CommunityRequest.class);
            BaseModel<String> video = request.uploadVideo(RequestBody.create(MediaType.parse("video/mp4"), new File(videoPath))).blockingFirst();
            // When the video upload fails, no post is made; its code and message come back in a
            // post-shaped reply.
            if (!video.isSuccess()) {
                BaseModel<CommunityCreateBean> refused = new BaseModel<>();
                refused.result_code = video.result_code;
                refused.message = video.message;
                return refused;
            }
            // The uploaded video's URL becomes the post's video_url.
            return request.vlogCreate(video.data, content).blockingFirst();
        });
    }
}
