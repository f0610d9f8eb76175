package cn.com.evsano.user.app.data;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.user.app.friend.model.FriendPageBean;
import cn.com.evsano.user.app.group.modle.DiscoverCommunityBean;
import cn.com.evsano.user.app.group.modle.GroupLabelBean;
import cn.com.evsano.user.app.group.modle.UserCommunityBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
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
}
