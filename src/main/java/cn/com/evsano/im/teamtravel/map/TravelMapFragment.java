/*
 * Keeps the map panel's destination line current from two sources: the team detail in the
 * activity's shared TeamupStatusModel, and destination changes pushed over the trip socket. The
 * socket subscription is made with the view and disposed with it. A recreated view subscribes
 * afresh, and pushes never reach a destroyed view.
 */
package cn.com.evsano.im.teamtravel.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.com.evsano.im.R;
import cn.com.evsano.im.teamtravel.bean.DataBean;
import cn.com.evsano.im.teamtravel.bean.SettingReceiveBean;
import cn.com.evsano.im.teamtravel.feature.teamupStatus.viewModel.TeamupStatusModel;
import cn.com.evsano.im.teamtravel.net.TeamSocketManager;
import cn.com.evsano.user.app.group.widget.TeamupHintDialog;

import io.reactivex.disposables.Disposable;

/**
 * The trip page's map panel. It shows the trip's destination once the page has the team, and when
 * a member changes it the new one shows with a notice to confirm.
 */
public class TravelMapFragment extends Fragment {

    private Disposable settings;
    private TextView destinationView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_travel_map, container, false);
        destinationView = view.findViewById(R.id.tvDestination);
        // Runs after destinationView is found, since pushes write to it.
        initData();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The trip's destination as the page's team shows it; without one the layout's text stays.
        new ViewModelProvider(requireActivity()).get(TeamupStatusModel.class).getTeamupGroupInfo().observe(getViewLifecycleOwner(), detail -> {
            if (detail.getDestination() != null) {
                destinationView.setText(getString(R.string.teamup_destination, detail.getDestination()));
            }
        });
    }

    private void initData() {
        settings = TeamSocketManager.getInstance().settings().subscribe(new InitDataConsumer(this));
    }

    /**
     * Handles one setting push. Null data does nothing and null entries are skipped. Each
     * destination entry sets the text to its after value and opens its own confirm notice, so a
     * push with two destination entries shows two notices and leaves the second destination shown.
     */
    void _lambda$initData$2$TravelMapFragment(SettingReceiveBean bean) {
        if (bean.getData() == null) {
            return;
        }
        for (DataBean info : bean.getData()) {
            if (info != null && "destination".equals(info.getOperateTypeEnum())) {
                destinationView.setText(getString(R.string.teamup_destination, info.getAfter()));
                new TeamupHintDialog(requireContext(), getString(R.string.teamup_destination_changed, info.getAfter()),
                        new TravelMapConfirmListener(this)).show();
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (settings != null) {
            settings.dispose();
        }
        super.onDestroyView();
    }
}
