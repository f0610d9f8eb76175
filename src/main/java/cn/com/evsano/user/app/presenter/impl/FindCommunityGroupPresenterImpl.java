/*
 * Serves the group-finding screen through three independent calls. loadGroupTypes fills the
 * filter. requestLocation picks the freshest cached fix from the enabled providers and hands it to
 * the screen, or asks the screen to reload when there is none. loadGroups joins the chosen labels
 * into a comma list and fetches one page. Each network call builds a fresh API service and keeps
 * no subscription, so a request cannot be cancelled once started.
 */
package cn.com.evsano.user.app.presenter.impl;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;

import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.user.app.data.CommunityGroupApi;
import cn.com.evsano.user.app.group.modle.GroupLabelBean;
import cn.com.evsano.user.app.group.presenter.FindCommunityGroupContract;

import cn.com.valrenia.app.kit.ILocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds community groups: the filter's group types, the user's position (the system's last known
 * one; without one the list loads with the position the screen was opened with) and the pages of
 * groups from the back end.
 */
public class FindCommunityGroupPresenterImpl implements FindCommunityGroupContract.FindCommunityGroupPresenter {
    private final FindCommunityGroupContract.FindCommunityGroupView view;

    public FindCommunityGroupPresenterImpl(FindCommunityGroupContract.FindCommunityGroupView view) {
        this.view = view;
    }

    private CommunityGroupApi api() {
        return NIONetwork.getInstance().createApiService(CommunityGroupApi.class);
    }

    @Override
    public void loadGroupTypes(String groupType) {
        // A failed label request is dropped, because the error handler is empty, so the filter
        // keeps whatever types it already had.
        api().getLabels(groupType)
                .compose(Rx2Helper.handleResult())
                .compose(Rx2Helper.applySchedulers())
                .subscribe(labels -> view.setGroupTypes(new ArrayList<>(labels)), error -> { });
    }

    @Override
    public void requestLocation() {
        // A context exists only when the view is a Fragment that is attached; without one no
        // provider is read and the screen reloads.
        Context context = view instanceof Fragment ? ((Fragment) view).getContext() : null;
        Location found = null;
        if (context != null) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            try {
                // Only enabled providers are asked, and the newest fix by getTime wins: a fix at
                // time 5000 beats one at 3000.
                for (String provider : manager.getProviders(true)) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (found == null || location.getTime() > found.getTime())) {
                        found = location;
                    }
                }
            } catch (SecurityException e) {
                // Without location permission the search gives up entirely, even when an earlier
                // provider already returned a fix.
                found = null;
            }
        }
        if (found == null) {
            // No fix means onLocationReceived is never called; the screen is asked to reload
            // instead.
            view.reload();
            return;
        }
        final Location location = found;
        // The adapter reads the captured Location on each call and exposes only its latitude and
        // longitude.
        view.onLocationReceived(new ILocation() {
            @Override
            public double getLatitude() {
                return location.getLatitude();
            }

            @Override
            public double getLongitude() {
                return location.getLongitude();
            }
        });
    }

    @Override
    public void loadGroups(String type, boolean loadNew, String regionJson, List<GroupLabelBean> labels, double longitude,
                           double latitude, int offset, int pageSize) {
        // Label ids are joined by commas with no leading comma: ids 3, 7 and 9 become "3,7,9".
        // Null or empty labels send an empty string.
        StringBuilder ids = new StringBuilder();
        if (labels != null) {
            for (GroupLabelBean label : labels) {
                ids.append(ids.length() > 0 ? "," : "").append(label.getLabelId());
            }
        }
        api().findGroups(type, regionJson, ids.toString(), longitude, latitude, offset, pageSize)
                .compose(Rx2Helper.handleResult())
                .compose(Rx2Helper.applySchedulers())
                .subscribe(page -> view.onGroupsLoaded(page, loadNew), error -> view.onLoadFailed(error.getMessage()));
    }
}
