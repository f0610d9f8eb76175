/*
 * Callback for a live detail request. onSuccess casts the data to LiveDetailModel, and
 * handleDetail stores it on the controller before updating the detail view, chat controller, share
 * button and header cover. onFailure shows either an empty state or a load-failed state.
 */
package cn.com.evsano.live.watch;

import cn.com.evsano.data.api.Callback;
import cn.com.evsano.live.chat.LiveChatController;
import cn.com.evsano.live.model.LiveDetailModel;

class LiveWatchController$5 implements Callback {
    final LiveWatchController controller;

    LiveWatchController$5(LiveWatchController controller) {
        this.controller = controller;
    }

    public void handleDetail(LiveDetailModel detailModel) {
        // Stored first because every later step reads the model back through the controller.
        LiveWatchController.setDetailModel(this.controller, detailModel);
        if (LiveWatchController.getDetailModel(this.controller).content != null && LiveWatchController.getDetailView(this.controller) != null) {
            LiveWatchController.getDetailView(this.controller).setContent(LiveWatchController.getDetailModel(this.controller).content);
        }
        // A chat controller is created only when the whole chain is non-null, from
        // live_stream.netease through to the chat layout's messageView. Otherwise any earlier chat
        // controller is left as it was.
        if (!(LiveWatchController.getDetailModel(this.controller).live_stream == null || LiveWatchController.getDetailModel(this.controller).live_stream.netease == null || LiveWatchController.getDetailView(this.controller) == null || LiveWatchController.getDetailView(this.controller).contentLayout == null || LiveWatchController.getDetailView(this.controller).contentLayout.chatLayout == null || LiveWatchController.getDetailView(this.controller).contentLayout.chatLayout.messageView == null)) {
            LiveWatchController.setChatController(this.controller, new LiveChatController(LiveWatchController.getDetailModel(this.controller).live_stream.netease.chatroom_id, LiveWatchController.getDetailView(this.controller).contentLayout.chatLayout.messageView, this.controller));
        }

        // Share button visibility follows is_show only when native_style and its share_button are
        // both present.
        if (LiveWatchController.getDetailModel(this.controller).native_style != null && LiveWatchController.getDetailModel(this.controller).native_style.share_button != null) {
            this.controller.showShareButton(LiveWatchController.getDetailModel(this.controller).native_style.share_button.is_show);
        }

        if (LiveWatchController.getHeaderView(this.controller) != null) {
            LiveWatchController.getHeaderView(this.controller).setCoverImage(LiveWatchController.getDetailModel(this.controller).cover_head_image);
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        // Error code -5 goes to the status view's empty state. Other codes show the load failure
        // on the detail view, or do nothing if there is no detail view.
        if (errorCode == -5) {
            LiveWatchController.getStatusView(this.controller).showEmpty();
        } else if (LiveWatchController.getDetailView(this.controller) != null) {
            LiveWatchController.getDetailView(this.controller).showLoadFailed();
        }
    }

    @Override
    public void onSuccess(Object data) {
        // Data of any other type makes this cast throw ClassCastException.
        handleDetail((LiveDetailModel) data);
    }
}
