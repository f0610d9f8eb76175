/*
 * Drives the group management screen. Every request goes through call, which applies Rx2Helper's
 * schedulers, routes failures to onError and keeps the subscription in one CompositeDisposable
 * that destroy disposes. Most requests send the signed-in account id with the group id and pass
 * the unwrapped answer straight to a view method. updateGroupInfo builds a partial JSON body and,
 * on success, refreshes only the parts of the screen whose keys it sent. uploadGroupAvatar chains
 * into it with just the new picture address, and toAreas reshapes the flat region list into the
 * picker's parallel lists.
 */
package cn.com.evsano.user.app.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import cn.com.evsano.account.login.LoginController;
import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.data.api.exceptions.ServiceException;
import cn.com.evsano.model.ImAreaBean;
import cn.com.evsano.user.app.common.bean.AreasBean;
import cn.com.evsano.user.app.data.CommunityGroupApi;
import cn.com.evsano.user.app.group.LocationItemFormateBean;
import cn.com.evsano.user.app.group.modle.GroupLabelBean;
import cn.com.evsano.user.app.group.modle.LocationBean;
import cn.com.evsano.user.app.group.presenter.GroupManagerConfig;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The group management screen's calls to the back end, each answer handed to the screen; a
 * refused call hands its code and message to the screen's error handling.
 */
public class GroupManagerPresenterImpl implements GroupManagerConfig.GroupManagerPresenter {
    private final GroupManagerConfig.GroupManagerView view;
    /**
     * Holds every live request. After destroy, RxJava disposes anything added here at once, so a
     * destroyed presenter sends no further answers to the view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Gson gson = new Gson();

    public GroupManagerPresenterImpl(GroupManagerConfig.GroupManagerView view) {
        this.view = view;
    }

    private static CommunityGroupApi api() {
        return NIONetwork.getInstance().createApiService(CommunityGroupApi.class);
    }

    private static String accountId() {
        return LoginController.getInstance().getAccountId();
    }

    /**
     * Callers apply handleResult themselves; this helper only adds the schedulers and the shared
     * error path, so every failure hides the progress indicator.
     */
    private <T> void call(Observable<T> call, io.reactivex.functions.Consumer<T> onSuccess) {
        disposables.add(call.compose(Rx2Helper.applySchedulers()).subscribe(onSuccess, this::onError));
    }

    private void onError(Throwable error) {
        view.showProgress(false);
        // A ServiceException with a model carries the back end's result_code. Any other failure,
        // or one without a model, is reported with an empty code and the throwable's message.
        if (error instanceof ServiceException && ((ServiceException) error).getModel() != null) {
            view.handleError(((ServiceException) error).getModel().result_code, ((ServiceException) error).getErrorMsg());
        } else {
            view.handleError("", error.getMessage());
        }
    }

    @Override
    public void requestGroupInfo(String groupId) {
        call(api().getManagedGroup(groupId, accountId()).compose(Rx2Helper.handleResult()), view::showGroupInfo);
    }

    @Override
    public void requestGroupWelcome(String groupId) {
        call(api().getWelcome(groupId).compose(Rx2Helper.handleResult()),
                welcome -> view.showWelcome(TextUtils.isEmpty(welcome.getContent()) ? null : welcome));
    }

    @Override
    public void refreshGroupWelcome(String groupId, boolean show) {
        // A refresh is simply the same request made again.
        requestGroupWelcome(groupId);
    }

    /** Sends only the fields given (a non-empty text, a list or location that is there). */
    @Override
    public void updateGroupInfo(String groupId, String name, String faceUrl, String introduce, ArrayList<GroupLabelBean> labels,
                                LocationBean location, ArrayList<String> identities, ArrayList<ImAreaBean> locations) {
        JsonObject body = new JsonObject();
        // The group and account ids are always sent, and every other key appears only when its
        // argument is present. A caller changes one field by passing empty text or null for the
        // rest, as uploadGroupAvatar does.
        body.addProperty("group_id", groupId);
        body.addProperty("account_id", accountId());
        if (!TextUtils.isEmpty(name)) {
            body.addProperty("name", name);
        }
        if (!TextUtils.isEmpty(faceUrl)) {
            body.addProperty("face_url", faceUrl);
        }
        if (!TextUtils.isEmpty(introduce)) {
            body.addProperty("introduce", introduce);
        }
        if (labels != null) {
            body.add("labels", gson.toJsonTree(labels));
        }
        if (location != null) {
            body.add("location", gson.toJsonTree(location));
        }
        if (identities != null) {
            body.add("condition_identities", gson.toJsonTree(identities));
        }
        if (locations != null) {
            body.add("condition_locations", gson.toJsonTree(locations));
        }
        // The body is sent as raw JSON text, not as form fields.
        RequestBody request = RequestBody.create(MediaType.parse("application/json"), body.toString());
        call(api().updateGroup(request).compose(Rx2Helper.handleResult()), info -> {
            // The answer refreshes only the parts that were sent, so an avatar-only update calls
            // just loadGroupAvatar. Only that avatar branch hides the progress indicator, which
            // uploadGroupAvatar showed.
            if (body.has("name")) {
                view.onGroupNameUpdated(info.getGroupName());
            }
            if (body.has("face_url")) {
                view.showProgress(false);
                view.loadGroupAvatar(info.getGroupFaceurl());
            }
            if (body.has("introduce")) {
                view.onIntroduceUpdated(info.getIntroduce());
            }
            if (body.has("labels")) {
                view.showLabelList(info.getLabels());
            }
            if (body.has("location")) {
                view.showLocation(info.getLocation());
            }
            if (body.has("condition_identities")) {
                view.showConditions(info.getConditionIdentities());
            }
            if (body.has("condition_locations")) {
                view.showConditionLocations(info.getConditionLocations());
            }
        });
    }

    @Override
    public void updateNeedApply(String groupId, boolean needApply) {
        // Success only calls doNothing on the view; failures still go through onError.
        call(api().setNeedApply(groupId, accountId(), needApply).compose(Rx2Helper.handleResult()), done -> view.doNothing());
    }

    /** The regions as the popup's three columns: provinces, their cities, the cities' counties. */
    @Override
    public void requestAreas() {
        call(api().getRegions().compose(Rx2Helper.handleResult()), regions -> view.showRegions(toAreas(regions)));
    }

    /**
     * Groups regions by province title in first-seen order, keeping itemOne, itemTwo and itemThree
     * as parallel lists with one entry per province. A region without a city adds only its
     * province. Regions (A, a1), (B, b1) and (A, a2) give itemOne [A, B] and itemTwo [[a1, a2],
     * [b1]]. They give itemThree [[[], []], [[]]], one empty list per city. The method is static
     * and package-private, so it can be called without a presenter.
     */
    static AreasBean toAreas(List<ImAreaBean> regions) {
        AreasBean areas = new AreasBean();
        for (ImAreaBean region : regions) {
            int index = -1;
            // Linear search over the provinces found so far; when titles are unique, at most one
            // entry matches.
            for (int i = 0; i < areas.itemOne.size(); i++) {
                if (areas.itemOne.get(i).title.equals(region.getProvince().getTitle())) {
                    index = i;
                }
            }
            // A new province gets empty city and third-column slots at the same index, which keeps
            // the three lists aligned.
            if (index < 0) {
                areas.itemOne.add(item(region.getProvince()));
                areas.itemTwo.add(new ArrayList<>());
                areas.itemThree.add(new ArrayList<>());
                index = areas.itemOne.size() - 1;
            }
            if (region.getCity() != null) {
                areas.itemTwo.get(index).add(item(region.getCity()));
                areas.itemThree.get(index).add(new ArrayList<>());
            }
        }
        return areas;
    }

    private static LocationItemFormateBean item(ImAreaBean.Area area) {
        LocationItemFormateBean item = new LocationItemFormateBean();
        item.title = area.getTitle();
        item.type = area.getZoneType();
        return item;
    }

    @Override
    public void requestUnreadMessage(String groupId) {
        call(api().getUnread(groupId, accountId()).compose(Rx2Helper.handleResult()), view::showUnreadMessage);
    }

    /** Uploads the cropped picture, then sets its address as the group's avatar. */
    @Override
    public void uploadGroupAvatar(Context context, String groupId, String path) {
        view.showProgress(true);
        // The file is read in full inside fromCallable, so a missing file fails through onError
        // instead of throwing here. The bytes are uploaded as image/jpeg.
        call(Observable.fromCallable(() -> Files.readAllBytes(new File(path).toPath()))
                        .flatMap(bytes -> api().uploadAvatar(groupId, accountId(), RequestBody.create(MediaType.parse("image/jpeg"), bytes)))
                        .compose(Rx2Helper.handleResult()),
                url -> updateGroupInfo(groupId, "", url, "", null, null, null, null));
    }

    @Override
    public void dismissGroup(String groupId, String groupType) {
        call(api().dismissGroup(groupId, accountId()).compose(Rx2Helper.handleResult()), done -> view.onGroupDismissed(groupId));
    }

    @Override
    public void destroy() {
        // Disposes every pending request, so no answer reaches a screen that has gone.
        disposables.dispose();
    }
}
