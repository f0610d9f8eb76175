/*
 * Binds a page of swap number, waiting count, target battery and station name to a
 * PowerSwapAwaitViewModel. Views are found once by id, and the two included rows, service and
 * help, get nested bindings of their own. Observation starts only when both a view model and a
 * lifecycle owner are present. setViewModel and setLifecycleOwner each call observe, which returns
 * early until the other has been supplied, so the two setters may be called in either order.
 */
package cn.com.evsano.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.chargingpile.viewmodel.PowerSwapAwaitViewModel;
import androidx.databinding.ViewDataBinding;

import cn.com.evsano.map.R;

/** Binding of fragment_power_await. */
public class FragmentPowerAwaitBinding extends ViewDataBinding {
    public final TextView swapMyNumber;
    public final TextView swapWaitingCount;
    public final TextView swapTargetBattery;
    public final TextView swapStationName;
    public final ImageView stopAsyncImageView;
    public final TextView swapHelpInfo;
    public final TextView swapNo;
    public final TextView swapNoState;
    public final TextView swapVehicleId;
    public final View firstMineIcon;
    public final View firstReverseIcon;
    public final TextView scondSwapNo;
    public final TextView scondSwapNoState;
    public final TextView scondSwapVehicleId;
    public final View scondMineIcon;
    public final View secondReverseIcon;
    public final TextView userQueuePositionOneUpLayout;
    public final View notLayout;
    public final View aboutRentFirstLayout;
    public final RecyclerView recyclerView;
    /**
     * These are nested bindings, not views. Each wraps an included row and exposes its icon, title
     * and info.
     */
    public final IconTitleInfoArrowViewBinding serviceView;
    public final IconTitleInfoArrowViewBinding helpView;

    public FragmentPowerAwaitBinding(View root) {
        super(null, root, 0);
        swapMyNumber = root.findViewById(R.id.swap_my_number);
        swapWaitingCount = root.findViewById(R.id.swap_waiting_count);
        swapTargetBattery = root.findViewById(R.id.swap_target_battery);
        swapStationName = root.findViewById(R.id.swap_station_name);
        stopAsyncImageView = root.findViewById(R.id.stop_async_image_view);
        swapHelpInfo = root.findViewById(R.id.swap_help_info);
        swapNo = root.findViewById(R.id.swap_no);
        swapNoState = root.findViewById(R.id.swap_no_state);
        swapVehicleId = root.findViewById(R.id.swap_vehicle_id);
        firstMineIcon = root.findViewById(R.id.first_mine_icon);
        firstReverseIcon = root.findViewById(R.id.first_reverse_icon);
        scondSwapNo = root.findViewById(R.id.scond_swap_no);
        scondSwapNoState = root.findViewById(R.id.scond_swap_no_state);
        scondSwapVehicleId = root.findViewById(R.id.scond_swap_vehicle_id);
        scondMineIcon = root.findViewById(R.id.scond_mine_icon);
        secondReverseIcon = root.findViewById(R.id.second_reverse_icon);
        userQueuePositionOneUpLayout = root.findViewById(R.id.user_queue_position_one_up_layout);
        notLayout = root.findViewById(R.id.not_layout);
        aboutRentFirstLayout = root.findViewById(R.id.about_rent_first_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        // The nested binding searches only inside the row found here, so the two rows can reuse
        // the same child ids without clashing. The layout must contain service_view and help_view,
        // because a null root would fail inside the nested constructor.
        serviceView = new IconTitleInfoArrowViewBinding(root.findViewById(R.id.service_view));
        helpView = new IconTitleInfoArrowViewBinding(root.findViewById(R.id.help_view));
    }

    private PowerSwapAwaitViewModel mViewModel;

    /** The number, waiting count, battery and station texts follow the view model's live data. */
    public void setViewModel(PowerSwapAwaitViewModel viewModel) {
        mViewModel = viewModel;
        observe();
    }

    public PowerSwapAwaitViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Overridden so that supplying the owner after the view model still starts observation. The
     * base call runs first so that observe reads the new owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        observe();
    }

    /**
     * Shared by both setters. Each text view mirrors one LiveData, and its updates stop when the
     * owner's lifecycle is destroyed.
     */
    private void observe() {
        LifecycleOwner owner = getLifecycleOwner();
        // If either is missing, there is nothing to observe yet. For example, setViewModel called
        // before setLifecycleOwner returns here, and the later setLifecycleOwner call registers
        // the observers.
        if (owner == null || mViewModel == null) {
            return;
        }
        mViewModel.getSwapNumber().observe(owner, swapMyNumber::setText);
        mViewModel.getWaitingCount().observe(owner, swapWaitingCount::setText);
        mViewModel.getTargetBatteryCapSeries().observe(owner, swapTargetBattery::setText);
        mViewModel.getSwapName().observe(owner, swapStationName::setText);
    }
}
