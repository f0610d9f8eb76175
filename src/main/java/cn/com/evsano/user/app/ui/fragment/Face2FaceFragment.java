/*
 * Face-to-face group joining. onViewCreated sets up a four-column grid and attaches
 * Face2FaceFragment$2 to the code field. That watcher calls requestLocation, then joinGroup with
 * the code and position. joinGroup sends both with the account id, and its answer replaces the
 * grid's adapter and sets the tip. Location failures and join errors only change the tip text.
 */
package cn.com.evsano.user.app.ui.fragment;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.account.login.LoginController;
import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.im.R;
import cn.com.evsano.user.app.data.CommunityGroupApi;
import cn.com.evsano.user.app.group.adapter.Face2FaceAdapter;

import cn.com.valrenia.app.kit.ILocation;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Face-to-face group: people standing together type the same four digits; with the phone's
 * position (Face2FaceFragment$2) they join one group, and the grid (Face2FaceAdapter) shows who is
 * in it so far, with the face-to-face tile last.
 */
public class Face2FaceFragment extends UserBaseFragment {
    private EditText codeInput;
    private TextView tipView;
    private RecyclerView grid;
    private Face2FaceAdapter adapter;
    /**
     * Holds join requests only, and is cleared with the view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_face2face;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        codeInput = view.findViewById(R.id.et_face2face_code);
        tipView = view.findViewById(R.id.tv_face2face_tip);
        grid = view.findViewById(R.id.recycler_view);
        grid.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new Face2FaceAdapter(getContext());
        grid.setAdapter(adapter);
        codeInput.addTextChangedListener(new Face2FaceFragment$2(this));
    }

    /** The system's latest known position; none is an error. */
    Observable<ILocation> requestLocation() {
        // Runs when subscribed, on the subscribing thread, since no scheduler is applied here.
        return Observable.fromCallable(() -> {
            LocationManager manager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
            Location found = null;
            // Only enabled providers are asked, and only for cached fixes, so nothing waits for a
            // fresh one.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // Keeps the newest fix by time: a network fix at 1000 and a GPS fix at 900 gives
                // the network one.
                if (location != null && (found == null || location.getTime() > found.getTime())) {
                    found = location;
                }
            }
            if (found == null) {
                // Having no cached fix from any provider becomes an error, which the watcher turns
                // into onLocationFailed.
                throw new IllegalStateException("no location");
            }
            final Location location = found;
            // Wraps the Location so that only latitude and longitude reach joinGroup.
            return (ILocation) new ILocation() {
                @Override
                public double getLatitude() {
                    return location.getLatitude();
                }

                @Override
                public double getLongitude() {
                    return location.getLongitude();
                }
            };
        });
    }

    void onLocationFailed() {
        tipView.setText(R.string.chat_face2face_no_location);
    }

    void joinGroup(String code, ILocation location) {
        // The account id and the position go with the code. On error, the tip shows the error's
        // message instead of the members.
        disposables.add(NIONetwork.getInstance().createApiService(CommunityGroupApi.class)
                .joinFace2Face(code, LoginController.getInstance().getAccountId(), location.getLatitude(), location.getLongitude())
                .compose(Rx2Helper.handleResult())
                .compose(Rx2Helper.applySchedulers())
                .subscribe(members -> {
                    // The tip shows the member count, taken from the answer's list size.
                    tipView.setText(getString(R.string.chat_face2face_members, members.size()));
                    // A new adapter is built per answer, so the grid shows exactly the latest
                    // member list rather than adding to earlier ones.
                    adapter = new Face2FaceAdapter(getContext());
                    adapter.addMembers(members);
                    grid.setAdapter(adapter);
                }, error -> tipView.setText(error.getMessage())));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending join request when the view goes.
        disposables.clear();
    }
}
