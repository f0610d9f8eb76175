/*
 * Pairs the find-groups screen with its presenter. The presenter loads group types, asks for the
 * location and fetches pages of groups. It answers through the view's setGroupTypes,
 * onLocationReceived, onGroupsLoaded and onLoadFailed.
 */
package cn.com.evsano.user.app.group.presenter;

import cn.com.evsano.user.app.group.modle.DiscoverCommunityBean;
import cn.com.evsano.user.app.group.modle.GroupLabelBean;

import cn.com.valrenia.app.kit.ILocation;

import java.util.List;

/**
 * Find community groups: the screen and what it asks of its presenter.
 */
public interface FindCommunityGroupContract {

    interface FindCommunityGroupView {
        void showLoading();

        void hideLoading();

        void onLoadFailed(String message);

        void setGroupTypes(List<GroupLabelBean> types);

        void showEmptyState();

        void onGroupsLoaded(DiscoverCommunityBean response, boolean loadNew);

        void onLocationReceived(ILocation location);

        void reload();

        void loadData(boolean loadNew);

        void startExpo();
    }

    interface FindCommunityGroupPresenter {
        void loadGroupTypes(String groupType);

        void requestLocation();

        /**
         * Besides the type and labels, a search carries the region as a JSON string and the
         * coordinates with longitude before latitude; offset and pageSize select the page.
         */
        void loadGroups(String type, boolean loadNew, String regionJson, List<GroupLabelBean> labels, double longitude,
                        double latitude, int offset, int pageSize);
    }
}
