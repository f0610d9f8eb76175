/*
 * Turns feed card actions into flux actions. Callers register the single static store through
 * registerBlockStore and keep the returned instance. Each click method wraps its arguments in a
 * data object and in an action whose string type names the event, then passes it to the Dispatcher
 * singleton.
 */
package com.nio.channels.flux;

import cn.com.evsano.base.flux.actions.Action;
import cn.com.evsano.base.flux.dispatcher.Dispatcher;

import com.nio.channels.flux.data.CommentSizeChangeData;
import com.nio.channels.flux.data.FavoriteUpdateReqData;
import com.nio.channels.flux.data.FollowRequestData;
import com.nio.channels.flux.data.LikeRequestData;
import com.nio.channels.flux.data.TalentDelReqData;
import com.nio.channels.flux.data.UnLikeRequestData;

/**
 * Channel Block 的点击事件等
 */
public class BlockFluxController {

    /**
     * Created once when the class loads and shared by every caller, so each call of
     * registerBlockStore returns this same instance.
     */
    private static BlockStore blockStore = new BlockStore();

    public static BlockStore registerBlockStore() {
        // The Dispatcher keeps a store once, however often it is registered.
        Dispatcher.getInstance().register(blockStore);
        return blockStore;
    }

    /**
     * 点击掮客删除
     */
    public static void clickTalentDel(int talentId){
        Dispatcher.getInstance().dispatch(new Action("click_talent_del", new TalentDelReqData(talentId)));
    }

    /**
     * 更改评论数
     */
    public static void changeCommentCount(String userId, String contentId, int change) {
        // This uses CommentSizeChangeAction instead of a plain Action, and change is passed on
        // without any check.
        Dispatcher.getInstance().dispatch(new CommentSizeChangeAction("change_comment_count", new CommentSizeChangeData(userId, contentId, change)));
    }

    /**
     * 点击不喜欢
     */
    public static void clickUnlike(String userId, String idName, String idValue) {
        Dispatcher.getInstance().dispatch(new Action("click_unlike", new UnLikeRequestData(userId, idName, idValue)));
    }

    /**
     * 点击喜欢
     */
    public static void clickLike(String userId, String idName, String idValue, boolean isLike) {
        // This uses LikeAction, and LikeRequestData takes isLike second, ahead of idName and
        // idValue, unlike this method's parameter order.
        Dispatcher.getInstance().dispatch(new LikeAction("click_like", new LikeRequestData(userId, isLike, idName, idValue)));
    }

    /**
     * 点击关注
     */
    public static void clickFollow(String userId, boolean isFollow) {
        // FollowRequestData takes isFollow first, then userId.
        Dispatcher.getInstance().dispatch(new Action("click_follow", new FollowRequestData(isFollow, userId)));
    }

    /**
     * 修改收藏夹
     */
    public static void clickFavoriteUpdate(String userId, String id, int status) {
        Dispatcher.getInstance().dispatch(new Action("click_favorite_update", new FavoriteUpdateReqData(userId, id, status)));
    }

}
