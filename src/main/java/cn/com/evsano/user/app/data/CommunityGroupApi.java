/*
 * Retrofit turns each method into an HTTP call under the back end's base address. @Query values go
 * into the URL, @Field values into a form body (which needs @FormUrlEncoded), and @Body sends a
 * prepared RequestBody as it is. Every call answers an RxJava Observable of a BaseModel that wraps
 * the typed result, and nothing is sent until the Observable is subscribed. getUserGroups and
 * getMyGroups use the same path and parameters and differ only in the type the answer is parsed
 * into. getWelcome and setWelcome share a path and differ only by GET and POST.
 */
package cn.com.evsano.user.app.data;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.user.app.common.bean.CreateCommunityGroupRuleBean;
import cn.com.evsano.user.app.common.bean.IdentityBean;
import cn.com.evsano.user.app.friend.model.FriendPageBean;
import cn.com.evsano.user.app.group.modle.DiscoverCommunityBean;
import cn.com.evsano.user.app.group.modle.GroupLabelBean;
import cn.com.evsano.user.app.group.modle.CreateWelcomBean;
import cn.com.evsano.user.app.group.modle.IMGroup;
import cn.com.evsano.user.app.group.modle.IMGroupInfo;
import cn.com.evsano.user.app.group.modle.IMGroupMember;
import cn.com.evsano.user.app.group.modle.socialgroup.CommunityGroupListBean;
import cn.com.evsano.user.app.group.modle.socialgroup.GroupUnreaderMessage;
import cn.com.evsano.user.app.group.modle.UserCommunityBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The community group calls of the back end.
 */
public interface CommunityGroupApi {

    /** A user's groups, a page of size from offset; the viewer's account tells own from others'. */
    @GET("app/api/community/v1/user/groups")
    Observable<BaseModel<UserCommunityBean>> getUserGroups(@Query("account_id") String accountId, @Query("viewer_id") String viewerId,
                                                           @Query("offset") int offset, @Query("size") int size);

    /** A user's friends, a page of size from offset. */
    @GET("app/api/user/v1/friends")
    Observable<BaseModel<FriendPageBean>> getFriends(@Query("account_id") String accountId, @Query("offset") int offset, @Query("size") int size);

    /** The group types (labels) the find filter offers. */
    @GET("app/api/community/v1/labels")
    Observable<BaseModel<List<GroupLabelBean>>> getLabels(@Query("type") String groupType);

    /** Groups by type (discover or profession), region, labels, nearest first, a page of size from offset. */
    @GET("app/api/community/v1/groups")
    Observable<BaseModel<DiscoverCommunityBean>> findGroups(@Query("type") String type, @Query("region") String regionJson,
                                                            @Query("label_ids") String labelIds, @Query("lng") double longitude,
                                                            @Query("lat") double latitude, @Query("offset") int offset, @Query("size") int size);

    /** The community groups of the signed-in account, a page of size from offset. */
    @GET("app/api/community/v1/user/groups")
    Observable<BaseModel<CommunityGroupListBean>> getMyGroups(@Query("account_id") String accountId, @Query("viewer_id") String viewerId,
                                                               @Query("offset") int offset, @Query("size") int size);

    /** The group an invitation names by its IM group number. */
    @GET("app/api/community/v1/group")
    Observable<BaseModel<IMGroup>> getGroupByImId(@Query("im_group_id") long imGroupId);

    /** Joins a group: "joined", or "applied" when the group asks the owner first. */
    @FormUrlEncoded
    @POST("app/api/community/v1/group/join")
    Observable<BaseModel<String>> joinGroup(@Field("group_id") String groupId, @Field("account_id") String accountId);

    /** Face-to-face group: everyone near who typed the same four digits; the members so far. */
    @FormUrlEncoded
    @POST("app/api/community/v1/face2face")
    Observable<BaseModel<List<IMGroupMember>>> joinFace2Face(@Field("code") String code, @Field("account_id") String accountId,
                                                             @Field("lat") double latitude, @Field("lng") double longitude);

    /** The rules of a new group. */
    @GET("app/api/community/v1/create/rule")
    Observable<BaseModel<CreateCommunityGroupRuleBean>> getCreateRule();

    /** The identities a group may ask of those who join. */
    @GET("app/api/community/v1/identities")
    Observable<BaseModel<List<IdentityBean>>> getIdentities();

    /** Creates a group (a JSON body); answers its id. */
    @POST("app/api/community/v1/group/create")
    Observable<BaseModel<String>> createGroup(@Body okhttp3.RequestBody body);

    /** The regions of the area picker. */
    @GET("app/api/area/v1/regions")
    Observable<BaseModel<List<cn.com.evsano.model.ImAreaBean>>> getRegions();

    /** A group as its manager sees it, with what the account may change. */
    @GET("app/api/community/v1/manage/info")
    Observable<BaseModel<IMGroupInfo>> getManagedGroup(@Query("group_id") String groupId, @Query("account_id") String accountId);

    /** Changes the fields a JSON body names (name, face_url, introduce, labels, location, conditions); answers the group. */
    @POST("app/api/community/v1/manage/update")
    Observable<BaseModel<IMGroupInfo>> updateGroup(@Body okhttp3.RequestBody body);

    /**
     * Posts group_id, account_id and need_apply as a form. Retrofit writes the boolean as "true"
     * or "false", and the answer is a Boolean inside BaseModel.
     */
    @FormUrlEncoded
    @POST("app/api/community/v1/manage/need_apply")
    Observable<BaseModel<Boolean>> setNeedApply(@Field("group_id") String groupId, @Field("account_id") String accountId, @Field("need_apply") boolean needApply);

    /** The group's welcome; an empty content when it has none. */
    @GET("app/api/community/v1/manage/welcome")
    Observable<BaseModel<CreateWelcomBean>> getWelcome(@Query("group_id") String groupId);

    /**
     * Posts the content as a form field to the same path that getWelcome reads, and answers the
     * welcome as a CreateWelcomBean.
     */
    @FormUrlEncoded
    @POST("app/api/community/v1/manage/welcome")
    Observable<BaseModel<CreateWelcomBean>> setWelcome(@Field("group_id") String groupId, @Field("account_id") String accountId, @Field("content") String content);

    /** The join applications the group has not answered. */
    @GET("app/api/community/v1/manage/unread")
    Observable<BaseModel<GroupUnreaderMessage>> getUnread(@Query("group_id") String groupId, @Query("account_id") String accountId);

    /**
     * A form post of the group id and the account id; the answer is a String inside BaseModel.
     */
    @FormUrlEncoded
    @POST("app/api/community/v1/manage/dismiss")
    Observable<BaseModel<String>> dismissGroup(@Field("group_id") String groupId, @Field("account_id") String accountId);

    /** Uploads the group's avatar (the image as the body); answers its address. */
    @POST("app/api/community/v1/manage/avatar")
    Observable<BaseModel<String>> uploadAvatar(@Query("group_id") String groupId, @Query("account_id") String accountId, @Body okhttp3.RequestBody image);

    /** The group's members with their roles. */
    @GET("app/api/community/v1/manage/members")
    Observable<BaseModel<List<IMGroupMember>>> getMembers(@Query("group_id") String groupId);

    /** Makes exactly these members (comma separated) the group's admins. */
    @FormUrlEncoded
    @POST("app/api/community/v1/manage/admins")
    Observable<BaseModel<List<String>>> setAdmins(@Field("group_id") String groupId, @Field("account_id") String accountId, @Field("admin_ids") String adminIds);

    /**
     * Sends owner_id beside account_id, so both accounts go with the request; the answer is a
     * String inside BaseModel.
     */
    @FormUrlEncoded
    @POST("app/api/community/v1/manage/owner")
    Observable<BaseModel<String>> changeOwner(@Field("group_id") String groupId, @Field("account_id") String accountId, @Field("owner_id") String ownerId);
}
