/*
 * Retrofit declarations of the team trip calls, each returning an RxJava Observable of BaseModel
 * wrapping the payload. Reads are GETs that pass their filters as a query map or as named query
 * parameters. Writes are POSTs with a request object or a raw RequestBody. Paths are relative to
 * the base URL of the Retrofit instance that creates this interface, except for getVehicleInfo.
 */
package cn.com.evsano.im.teamtravel.api;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.im.teamtravel.bean.CheckMicroPhoneOwnerResponse;
import cn.com.evsano.im.teamtravel.bean.CheckPwdResponse;
import cn.com.evsano.im.teamtravel.bean.MatrixBean;
import cn.com.evsano.im.teamtravel.bean.MemberListResponse;
import cn.com.evsano.im.teamtravel.bean.ProtocolBean;
import cn.com.evsano.im.teamtravel.bean.ProtocolStateResponseBean;
import cn.com.evsano.im.teamtravel.bean.TeamupDetail;
import cn.com.evsano.im.teamtravel.bean.TeamupDetailResponse;
import cn.com.evsano.im.teamtravel.bean.TeamupJoinListResponse;
import cn.com.evsano.im.teamtravel.bean.TeamupJoinRequest;
import cn.com.evsano.im.teamtravel.bean.TeamupStatusRequest;
import cn.com.evsano.im.teamtravel.bean.UpdateMicroPhoneStatusRequest;
import cn.com.evsano.im.teamtravel.bean.VehicleBean;
import cn.com.evsano.user.app.group.modle.IMGroupMembers;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** The team-trip service of the app's back end. */
public interface TeamupApi {

    /**
     * The raw body is sent as the caller built it, with the caller's media type.
     */
    @POST("api/1/im/teamup/protocol/agree")
    Observable<BaseModel<ProtocolStateResponseBean>> agreeTeamupProtocol(@Body RequestBody body);

    @GET("api/1/im/teamup/microphone/owner")
    Observable<BaseModel<CheckMicroPhoneOwnerResponse>> checkMicroPhoneOwner(@QueryMap Map<String, String> params);

    @GET("api/1/im/teamup/password/check")
    Observable<BaseModel<CheckPwdResponse>> checkTeamupPwd(@QueryMap Map<String, String> params);

    /**
     * Same VehicleBean shape as getVehicleInfo, but at a fixed path.
     */
    @GET("api/1/im/teamup/member/car_image")
    Observable<BaseModel<VehicleBean>> getCarImage(@QueryMap Map<String, String> params);

    @GET("api/1/im/teamup/group/members")
    Observable<BaseModel<IMGroupMembers>> getGroupMembers(@QueryMap Map<String, String> params);

    @GET("api/1/im/teamup/matrix")
    Observable<BaseModel<List<MatrixBean>>> getMatrix(@QueryMap Map<String, String> params);

    @POST("api/1/im/teamup/member/list")
    Observable<BaseModel<List<MemberListResponse>>> getMemberList(@Body RequestBody body);

    @GET("api/1/im/teamup/detail")
    Observable<BaseModel<TeamupDetailResponse>> getTeamupDetail(@QueryMap Map<String, String> params);

    /**
     * team_id and type go as query parameters; a null value is left out of the URL.
     */
    @GET("api/1/im/teamup/protocol")
    Observable<BaseModel<ProtocolBean>> getTeamupProtocol(@Query("team_id") String teamupId, @Query("type") String type);

    /**
     * No path here: the full URL comes from the url argument, and params are appended to it.
     */
    @GET
    Observable<BaseModel<VehicleBean>> getVehicleInfo(@Url String url, @QueryMap Map<String, String> params);

    /**
     * The request object becomes the body through the instance's converter.
     */
    @POST("api/1/im/teamup/join")
    Observable<BaseModel<TeamupDetail>> joinTeamupGroup(@Body TeamupJoinRequest request);

    @GET("api/1/im/teamup/joined")
    Observable<BaseModel<List<TeamupJoinListResponse>>> queryJoinedList(@QueryMap Map<String, String> params);

    /**
     * The state comes back as a plain string inside the BaseModel.
     */
    @GET("api/1/im/teamup/protocol/state")
    Observable<BaseModel<String>> queryTeamupProtocolState(@Query("team_id") String teamupId, @Query("type") String type);

    /**
     * Although this is a POST, its parameters travel in the query string, not the body.
     */
    @POST("api/1/im/teamup/quit")
    Observable<BaseModel<Boolean>> quitTeamupGroup(@QueryMap Map<String, String> params);

    @POST("api/1/im/teamup/trip_status")
    Observable<BaseModel<Boolean>> setTripStatus(@Body TeamupStatusRequest body);

    @POST("api/1/im/teamup/base_info")
    Observable<BaseModel<String>> updateGroupBaseInfo(@Body RequestBody body);

    @POST("api/1/im/teamup/microphone")
    Observable<BaseModel<Boolean>> updateMicroPhoneStatus(@Body UpdateMicroPhoneStatusRequest body);
}
