package cn.com.evsano.im.teamtravel.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.com.evsano.im.R;
import cn.com.evsano.im.teamtravel.bean.DataBean;
import cn.com.evsano.im.teamtravel.bean.SettingReceiveBean;
import cn.com.evsano.im.teamtravel.net.TeamSocketManager;
import cn.com.evsano.user.app.group.widget.TeamupHintDialog;

import io.reactivex.disposables.Disposable;

/**
 * The trip page's map panel. It shows the trip's destination, and when a member changes it the
 * new one shows with a notice to confirm.
 */
public class TravelMapFragment extends Fragment {

    private Disposable settings;
    private TextView destinationView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_travel_map, container, false);
        destinationView = view.findViewById(R.id.tvDestination);
        initData();
        return view;
    }

    private void initData() {
        settings = TeamSocketManager.getInstance().settings().subscribe(new InitDataConsumer(this));
    }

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
