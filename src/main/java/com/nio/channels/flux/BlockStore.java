/*
 * Receives flux actions and re-emits them to its listeners, such as ChannelListFragment.onChange.
 * Like, follow and favourite actions first go to the server through ChannelsCall. They are then
 * emitted under the same type, with the server's reply as data. Every other action is emitted
 * unchanged. A failed request is emitted as REQUEST_FAILED and carries the error.
 */
package com.nio.channels.flux;

import cn.com.evsano.base.flux.actions.Action;
import cn.com.evsano.base.flux.stores.Store;

import com.nio.channels.flux.data.FavoriteUpdateReqData;
import com.nio.channels.flux.data.FollowRequestData;
import com.nio.channels.flux.data.LikeRequestData;
import com.nio.channels.network.ChannelsCall;

/**
 * Carries out the feed's actions: likes, follows and favourites go to the server, and each
 * result (or the local change itself) is told to the feeds as a change of the same type.
 */
public class BlockStore extends Store {
    /**
     * Type of the change sent when any of the three requests fails. Its data is the Throwable.
     */
    public static final String REQUEST_FAILED = "request_failed";

    @Override
    public void onAction(Action action) {
        Object data = action.getData();
        switch (action.getType()) {
            case "click_like": {
                // data must be a LikeRequestData. userId goes as resource_id, idName as
                // resource_type and isLike as like.
                LikeRequestData like = (LikeRequestData) data;
                ChannelsCall.like(like.userId, like.idName, like.isLike)
                        .subscribe(detail -> emitChange(new Action(action.getType(), detail)), this::onFailed);
                break;
            }
            case "click_follow": {
                FollowRequestData follow = (FollowRequestData) data;
                ChannelsCall.follow(follow.userId, follow.isFollow)
                        .subscribe(profile -> emitChange(new Action(action.getType(), profile)), this::onFailed);
                break;
            }
            case "click_favorite_update": {
                FavoriteUpdateReqData favorite = (FavoriteUpdateReqData) data;
                ChannelsCall.updateFavorite(favorite.userId, favorite.id, favorite.status)
                        .subscribe(detail -> emitChange(new Action(action.getType(), detail)), this::onFailed);
                break;
            }
            default:
                // Other types, for example change_comment_count and click_talent_del, reach the
                // feeds with their own data.
                emitChange(action);
        }
    }

    private void onFailed(Throwable throwable) {
        emitChange(new Action(REQUEST_FAILED, throwable));
    }
}
