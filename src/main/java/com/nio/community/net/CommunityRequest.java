/*
 * Declares the community endpoints as Retrofit methods. Each answers an Observable of the shared
 * reply wrapper, and CommunityCall chains several of them into multi-step calls. Paths are
 * relative to the base URL of the client that creates the interface.
 */
package com.nio.community.net;

import cn.com.evsano.base.model.BaseModel;

import com.nio.community.common.model.CommunityCreateBean;
import com.nio.community.common.model.CommunityTopicBean;
import com.nio.community.common.model.InviteReportSuccessBean;
import com.nio.community.common.model.SkeletonBean;
import com.nio.community.common.model.NoteCreateBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The community's post service. */
public interface CommunityRequest {

    /**
     * Sends the note as the JSON body and extra as a query parameter.
     */
    @POST("app/api/community/v1/note")
    Observable<BaseModel<CommunityCreateBean>> noteCreate(@Body NoteCreateBean note, @Query("extra") String extra);

    /** A post of words and pictures (uploaded before). */
    @POST("app/api/community/v1/post")
    Observable<BaseModel<CommunityCreateBean>> postCreate(@Body java.util.Map<String, Object> post);

    /** Whether the user let posts be shared to the car sites ("dcd", "bit_auto"). */
    @GET("app/api/community/v1/share/auth")
    Observable<BaseModel<java.util.Map<String, Boolean>>> getShareAuth();

    /**
     * Takes the raw video bytes as the request body; the reply's data is the URL that vlogCreate
     * later sends.
     */
    @POST("app/api/community/v1/video")
    Observable<BaseModel<String>> uploadVideo(@Body RequestBody video);

    /**
     * Form-encoded, so the video URL and the text go as fields rather than as JSON.
     */
    @FormUrlEncoded
    @POST("app/api/community/v1/vlog")
    Observable<BaseModel<CommunityCreateBean>> vlogCreate(@Field("video_url") String videoUrl, @Field("content") String content);

    /** One picture's bytes; with check, the server refuses a picture its content rules forbid. */
    @POST("app/api/community/v1/image")
    Observable<BaseModel<String>> uploadImage(@Body RequestBody image, @Query("check") int check);

    /**
     * CommunityCall unwraps both invite-drive replies with the shared result handling.
     */
    @GET("app/api/community/v1/invite_drive/skeleton")
    Observable<BaseModel<SkeletonBean>> getInviteDriveSkeleton(@Query("order_no") String orderNo);

    @POST("app/api/community/v1/invite_drive/report")
    Observable<BaseModel<InviteReportSuccessBean>> reportInviteDrive(@Body java.util.Map<String, Object> request);

    /** A topic's page. */
    @GET("app/api/community/v1/topic")
    Observable<BaseModel<CommunityTopicBean>> getTopic(@Query("id") long id);
}
