/*
 * Consumer that handles a lottery result for the watch controller. accept hands the result to
 * handleLottery, which first updates controller state and then refreshes the UI.
 */
package cn.com.evsano.live.watch;

import cn.com.evsano.live.model.LiveLottery;
import cn.com.evsano.live.ui.views.LiveGiftDialog;
import cn.com.evsano.live.utils.LotteryUtils;

import io.reactivex.functions.Consumer;

class LiveWatchController$10 implements Consumer<LiveLottery> {
    final LiveGiftDialog giftDialog;
    final LiveWatchController controller;

    LiveWatchController$10(LiveWatchController controller, LiveGiftDialog liveGiftDialog) {
        this.controller = controller;
        this.giftDialog = liveGiftDialog;
    }

    public void handleLottery(LiveLottery liveLottery) throws Exception {
        LiveWatchController.setLotteryLoaded(this.controller, true);
        // The stored lottery data is the result of LotteryUtils.refresh on the controller's
        // current data. The received lottery is only passed to the gift dialog.
        LiveWatchController.setLotteryData(this.controller, LotteryUtils.refresh(LiveWatchController.getLotteryData(this.controller)));
        // The header and dialog are each optional and are skipped when null.
        if (LiveWatchController.getHeaderView(this.controller) != null) {
            this.controller.refreshHeaderView();
        }
        if (this.giftDialog != null) {
            this.giftDialog.showLottery(liveLottery);
        }
    }

    @Override
    public void accept(LiveLottery t) throws Exception {
        handleLottery(t);
    }
}
