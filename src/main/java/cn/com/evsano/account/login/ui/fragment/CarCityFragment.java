/*
 * Builds one radio button per line of a raw text resource. When Next is tapped it sends the
 * checked city to the server and, on success, moves a hosting NioUserTaskActivity to its next
 * step. The click subscription and the save request share one CompositeDisposable, which is
 * cleared with the view.
 */
package cn.com.evsano.account.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.jakewharton.rxbinding2.view.RxView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import cn.com.evsano.account.R;
import cn.com.evsano.account.login.common.net.AccountApi;
import cn.com.evsano.account.login.ui.activity.NioUserTaskActivity;
import cn.com.evsano.common.base.utils.ToastUtil;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Profile-task step for the city where the car is used, from the cities listed in res/raw; Next
 * saves it as the profile's region.
 */
public class CarCityFragment extends Fragment {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private RadioGroup cities;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_car_city, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cities = view.findViewById(R.id.car_city_group);
        try (InputStream in = getResources().openRawResource(R.raw.car_cities)) {
            // The whole file is decoded as UTF-8 and split on newlines. The trimming below also
            // removes a trailing \r, and blank lines add no button.
            for (String city : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                if (!city.trim().isEmpty()) {
                    // Buttons get no id here; the RadioGroup gives each RadioButton child one when
                    // it is added, and getCheckedRadioButtonId() later returns that id.
                    RadioButton button = new RadioButton(requireContext());
                    button.setText(city.trim());
                    cities.addView(button);
                }
            }
        } catch (Exception e) {
            // Without the list there is nothing to choose from, so a read failure stops the screen
            // instead of showing an empty group.
            throw new IllegalStateException("car cities unreadable", e);
        }
        // throttleFirst lets the first tap through and drops the rest for one second. Taps at 0 ms
        // and 400 ms give one save; another tap at 1200 ms gives a second save.
        disposables.add(RxView.clicks(view.findViewById(R.id.account_update_next)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new CarCityFragment$$Lambda$1(this)));
    }

    /** Next: the city checked is saved and the task goes on. */
    void onEvent(Object click) {
        // With nothing checked the id is -1, for which findViewById returns null. The
        // required-city message then shows and nothing is sent.
        RadioButton checked = cities.findViewById(cities.getCheckedRadioButtonId());
        if (checked == null) {
            ToastUtil.show(getContext(), R.string.account_car_city_required);
            return;
        }
        // The button's own label is the region value sent. On success only a NioUserTaskActivity
        // host advances and any other host stays; a failure toasts the error's message.
        disposables.add(AccountApi.updateRegion(checked.getText().toString()).subscribe(o -> {
            if (getActivity() instanceof NioUserTaskActivity) {
                ((NioUserTaskActivity) getActivity()).nextStep();
            }
        }, e -> ToastUtil.show(getContext(), e.getMessage())));
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
