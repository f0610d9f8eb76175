/*
 * Pairs the group management screen with its presenter. The presenter fetches a group's info,
 * welcome, areas and pending-application count, and sends edits, avatar uploads and dismissal.
 * Results come back through the view's show and on methods, and failures reach handleError as a
 * code plus a message.
 */
package cn.com.evsano.user.app.group.presenter;

import android.content.Context;

import cn.com.evsano.model.ImAreaBean;
import cn.com.evsano.user.app.common.bean.AreasBean;
import cn.com.evsano.user.app.group.modle.CreateWelcomBean;
import cn.com.evsano.user.app.group.modle.GroupLabelBean;
import cn.com.evsano.user.app.group.modle.IMGroupInfo;
import cn.com.evsano.user.app.group.modle.LocationBean;
import cn.com.evsano.user.app.group.modle.socialgroup.GroupUnreaderMessage;

import java.util.ArrayList;
import java.util.List;

/** The group management screen and its presenter. */
public interface GroupManagerConfig {

    interface GroupManagerView {
        void showGroupInfo(IMGroupInfo groupInfo);

        void showWelcome(CreateWelcomBean welcome);

        void handleError(String code, String message);

        void showProgress(boolean show);

        void onGroupNameUpdated(String name);

        void loadGroupAvatar(String url);

        void onIntroduceUpdated(String introduce);

        void showLabelList(List<GroupLabelBean> labels);

        void showLocation(LocationBean location);

        void showConditions(ArrayList<String> identities);

        void showConditionLocations(ArrayList<ImAreaBean> conditionLocations);

        void doNothing();

        void showRegions(AreasBean areasBean);

        void showUnreadMessage(GroupUnreaderMessage groupUnreaderMessage);

        /**
         * Receives only the id of the dismissed group, while dismissGroup also needs the group
         * type.
         */
        void onGroupDismissed(String groupId);
    }

    interface GroupManagerPresenter {
        void requestGroupInfo(String groupId);

        void requestGroupWelcome(String groupId);

        void refreshGroupWelcome(String groupId, boolean show);

        /**
         * Every editable field goes in this one call: name, avatar URL, intro, labels, location
         * and both join conditions. The approval switch has its own call, updateNeedApply.
         */
        void updateGroupInfo(String groupId, String name, String faceUrl, String introduce, ArrayList<GroupLabelBean> labels,
                             LocationBean location, ArrayList<String> identities, ArrayList<ImAreaBean> locations);

        void updateNeedApply(String groupId, boolean needApply);

        void requestAreas();

        void requestUnreadMessage(String groupId);

        /**
         * Takes a Context and a local file path rather than a URL.
         */
        void uploadGroupAvatar(Context context, String groupId, String path);

        void dismissGroup(String groupId, String groupType);

        void destroy();
    }
}
