/*
 * Two callbacks without arguments, so the view needs no knowledge of what is loading.
 */
package cn.com.evsano.redpacket;

/** The chat screen as the red packet presenter sees it: a progress shown while a status loads. */
public interface RedPacketPresenter$RedPacketMessageView {
    void showProgress();

    void hiddenProgress();
}
