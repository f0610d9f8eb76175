package com.nio.channels.listener;

import com.nio.datamodel.channel.BlocksBean;
import com.nio.datamodel.channel.DetailBean;
import com.nio.datamodel.channel.LinkValue;
import com.nio.statistics.StatMap;

public interface IEventListener {

    void onIndexedEvent(String eventLine, int position, Object value);

    void onDetailedEvent(String eventPageId, String eventModuleId, String eventElementId, boolean isClick, Object data);

    void onStringEvent(String eventLine, String value);

    void onObjectEvent(Object value);

    void onNamedEvent(String eventLine, Object data);

    /**
     * delay is a long whose unit this interface does not fix.
     */
    void onDelayedEvent(long delay, String eventLine, Object data);

    void onStatEvent(String eventLine, StatMap value);

    /**
     * eventMap is a String here, not a map.
     */
    void onTrackEvent(int eventMode, String eventMap, String eventLine, Object data);

    void onBlocksSelected(BlocksBean blocksBean);

    void onDetailChanged(DetailBean detailBean, boolean newDetail, int count);

    void onReset();

    void onBlocksDeselected(BlocksBean blocksBean);

    void onLinkBlocksCleared(LinkValue linkValue, BlocksBean blocksBean);

    void onLinkBlocks(LinkValue linkValue, BlocksBean blocksBean);

    /**
     * duration is a long whose unit is not fixed here.
     */
    void onLinkStat(LinkValue linkValue, StatMap statMap, long duration);

    void onLinkRelease(LinkValue linkValue, Object value);

    /**
     * Each At variant adds a position to its base callback.
     */
    void onLinkReleaseAt(LinkValue linkValue, Object value, int position);

    void onLinkClick(LinkValue linkValue, Object value);

    void onLinkClickAt(LinkValue linkValue, Object value, int position);

    void onObjectCleared(Object value);

    void onExtraEvent(Object value);

    void onStatCleared(String eventLine, StatMap value);

    void onNamedCleared(String eventLine, Object value);

    void onFinished(Object value);

    void onFailed(Object value);
}
