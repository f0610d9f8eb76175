/*
 * Wraps team-trip and group HTTP endpoints as static RxJava calls. Each method builds the service
 * interface from NNetwork's default instance at call time and invokes one endpoint with the
 * caller's headers, body or ids unchanged. It then composes Rx2Helper.applySchedulers and then
 * Rx2Helper.handleResult, in that order, before returning the Observable. This class keeps no
 * state between calls. Most calls go through TeamupApi; the group info and QR-code join calls use
 * BaseGroupService.
 */
package cn.com.evsano.im.teamtravel.feature.teamupJoin;

import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.im.teamtravel.api.TeamupApi;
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
import cn.com.evsano.im.teamtravel.net.TeamSocketManager;
import cn.com.evsano.user.app.group.modle.IMGroupInfo;
import cn.com.evsano.user.app.group.modle.IMGroupMembers;
import cn.com.evsano.user.app.group.net.BaseGroupService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit.nio.NNetwork;

public class TeamupJoinCall {

    /**
     * Posts the caller's body to TeamupApi's protocol-agreement call; the emitted
     * ProtocolStateResponseBean is what handleResult passes on from the reply.
     */
    public static Observable<ProtocolStateResponseBean> agreeTeamupProtocol(RequestBody body) {
        return NNetwork.getDefault().create(TeamupApi.class)
                .agreeTeamupProtocol(body)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult());
    }

    /**
     * The headers map is forwarded as given and is the only input for the microphone-owner check.
     */
    public static Observable<CheckMicroPhoneOwnerResponse> checkMicroPhoneOwner(Map<String, String> headers) {
        return NNetwork.getDefault().create(TeamupApi.class)
                .checkMicroPhoneOwner(headers)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult());
    }

    /**
     * The password check carries all its input in the headers map, with no request body.
     */
    public static Observable<CheckPwdResponse> checkTeamupPwd(Map<String, String> headers) {
        return NNetwork.getDefault().create(TeamupApi.class)
                .checkTeamupPwd(headers)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult());
    }

    /**
     * Same VehicleBean result type as getVehicleInfo, but the endpoint address comes from
     * TeamupApi's own declaration rather than a URL built at runtime.
     */
    public static Observable<VehicleBean> getCarImage(Map<String, String> headers) {
        return NNetwork.getDefault().create(TeamupApi.class)
                .getCarImage(headers)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult());
    }

    /**
     * Uses BaseGroupService rather than TeamupApi, so group details come from the general group
     * service.
     */
    public static Observable<IMGroupInfo> getGroupInfo(Map<String, String> header) {
        return NNetwork.getDefault().create(BaseGroupService.class)
                .getGroupInfo(header)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult());
    }

    /**
     * Group members come through TeamupApi here, unlike getGroupInfo, and arrive as an
     * IMGroupMembers.
     */
    public static Observable<IMGroupMembers> getGroupMembers(Map<String, String> headers) {
        return NNetwork.getDefault().create(TeamupApi.class)
                .getGroupMembers(headers)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult());
    }

    /**
     * The whole MatrixBean list arrives as a single emitted item.
     */
    public static Observable<List<MatrixBean>> getMatrix(Map<String, String> headers) {
        return NNetwork.getDefault().create(TeamupApi.class)
                .getMatrix(headers)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult());
    }

    /**
     * Takes a prepared RequestBody rather than headers; the caller builds and encodes it.
     */
    public static Observable<List<MemberListResponse>> getMemberList(RequestBody body) {
        return NNetwork.getDefault().create(TeamupApi.class)
                .getMemberList(body)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult());
    }

    public static Observable<TeamupDetailResponse> getTeamupDetail(Map<String, String> headers) {
        return NNetwork.getDefault().create(TeamupApi.class)
                .getTeamupDetail(headers)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult());
    }

    /**
     * The trip id and protocol type go to the API method as separate string arguments.
     */
    public static Observable<ProtocolBean> getTeamupProtocol(String teamupId, String type) {
        return NNetwork.getDefault().create(TeamupApi.class)
                .getTeamupProtocol(teamupId, type)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult());
    }

    public static Observable<VehicleBean> getVehicleInfo(Map<String, String> headers) {
        // The host is rebuilt on every call from TeamSocketManager's current base URL, which
        // becomes the first label of a fixed domain followed by a fixed path; a base URL of abc
        // gives a host starting with "abc.".
        String url = "https://" + TeamSocketManager.Companion.getInstance().getBaseUrl() + ".carvendor.example/api/1/infotainment/trip/member/vehicle_info";
        return NNetwork.getDefault().create(TeamupApi.class)
                .getVehicleInfo(url, headers)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult());
    }

    /**
     * Joins through BaseGroupService's QR-code join call, with all of its input in the headers.
     */
    public static Observable<Void> joinGroup(Map<String, String> headers) {
        return NNetwork.getDefault().create(BaseGroupService.class)
                .joinGoupFromQrCode(headers)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult());
    }

    /**
     * Sends the typed join request object as is and emits a TeamupDetail.
     */
    public static Observable<TeamupDetail> joinTeamupGroup(TeamupJoinRequest request) {
        return NNetwork.getDefault().create(TeamupApi.class)
                .joinTeamupGroup(request)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult());
    }

    public static Observable<List<TeamupJoinListResponse>> queryJoinedList(Map<String, String> headers) {
        return NNetwork.getDefault().create(TeamupApi.class)
                .queryJoinedList(headers)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult());
    }

    /**
     * Takes the same id and type as getTeamupProtocol, but emits the state as a plain String.
     */
    public static Observable<String> queryTeamupProtocolState(String teamupId, String type) {
        return NNetwork.getDefault().create(TeamupApi.class)
                .queryTeamupProtocolState(teamupId, type)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult());
    }

    public static Observable<Boolean> quitTeamupGroup(Map<String, String> headers) {
        return NNetwork.getDefault().create(TeamupApi.class)
                .quitTeamupGroup(headers)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult());
    }

    /**
     * The wrapper's setTeamupStatus name maps to TeamupApi.setTripStatus; both name the same call.
     */
    public static Observable<Boolean> setTeamupStatus(TeamupStatusRequest body) {
        return NNetwork.getDefault().create(TeamupApi.class)
                .setTripStatus(body)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult());
    }

    /**
     * Emits the String that handleResult yields for the group update reply.
     */
    public static Observable<String> updateGroupBaseInfo(RequestBody body) {
        return NNetwork.getDefault().create(TeamupApi.class)
                .updateGroupBaseInfo(body)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult());
    }

    /**
     * Forwards to TeamupApi.updateMicroPhoneStatus and emits its Boolean result.
     */
    public static Observable<Boolean> updateMicrophoneStatus(UpdateMicroPhoneStatusRequest body) {
        return NNetwork.getDefault().create(TeamupApi.class)
                .updateMicroPhoneStatus(body)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult());
    }
}
