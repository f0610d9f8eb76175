/*
 * Runs the activation behind the entrance screen. activate sends the activation and then polls its
 * command on io until a non-pending answer comes or 30 seconds pass. It parses that answer into
 * the action's result type and hands it to NBSActivateReceiver on the main thread. A failure at
 * any step becomes a failed state with its message, and a successful result reaches the state
 * through NBSEntranceStateHandler, which sets the session key.
 */
package com.calrario.control.nbs;

import com.airbnb.mvrx.BaseMvRxViewModel;
import com.airbnb.mvrx.RealMvRxStateStore;
import com.calrario.CalrarioManager;
import com.calrario.apiServices.vehicleservice.RemoteControlRetrofitApi;
import com.calrario.common.TspNioNetworkHelper;
import com.calrario.control.action.ac.NBSActivateAction;
import com.calrario.control.action.rtresults.BaseActionRTResult;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The summon entrance: activates NBS on the vehicle, polls the command until the vehicle
 * answers, and keeps the session key it answers with. (Written in Java: the Kotlin compiler here
 * cannot build a Kotlin subclass of MvRx's view model.)
 */
public class NBSEntranceViewModel extends BaseMvRxViewModel<NBSEntranceState> {

    /**
     * Example: each poll waits 300 ms before it is sent, and the repeat gets 150 ms, half of this,
     * as its interval.
     */
    static final long POLL_INTERVAL_MS = 300;

    private final NBSActivateReceiver receiver = new NBSActivateReceiver();

    public NBSEntranceViewModel(NBSEntranceState initialState) {
        super(initialState, false, new RealMvRxStateStore<>(initialState));
    }

    /** The session key of an activation result, set by its state handler. */
    public void setState(NBSEntranceSessionUpdate update) {
        // Public so the Kotlin update class can set state from outside; the base setState is
        // protected.
        super.setState(update);
    }

    public void activate(NBSActivateAction action) {
        setState(NBSEntranceState::loading);
        RemoteControlRetrofitApi api = TspNioNetworkHelper.INSTANCE.getTspRetrofit().create(RemoteControlRetrofitApi.class);
        // The result object is made before sending and filled once the answer arrives.
        BaseActionRTResult result = action.createResult();
        // disposeOnClear cancels the whole chain, polling included, when the view model is
        // cleared.
        disposeOnClear(action.send()
                .flatMap(sent -> {
                    if (!sent.isSuccess()) {
                        return Observable.error(new IllegalStateException(sent.getMessage()));
                    }
                    // Polled no sooner than the interval after the last poll began, until the
                    // vehicle has answered.
                    return new ObservableRepeatWhen<>(api.pollCommand(sent.getData().getCommandId())
                            .delaySubscription(POLL_INTERVAL_MS, TimeUnit.MILLISECONDS),
                            NBSEntrancePassThrough.Companion.getIDENTITY(), POLL_INTERVAL_MS / 2, TimeUnit.MILLISECONDS);
                })
                .filter(polled -> !"pending".equals(polled.getData().getAsJsonObject().get("status").getAsString()))
                .take(1)
                .timeout(30, TimeUnit.SECONDS)
                .map(polled -> new Gson().fromJson(polled.getData(), result.getResponseClass()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    result.setResponse(response);
                    receiver.onReceive(result);
                }, error -> setState(state -> state.failed(error.getMessage()))));
    }

    /** Receives the activation's result: a success hands its session key on, a failure its text. */
    public class NBSActivateReceiver {
        public void onReceive(BaseActionRTResult result) {
            // A result can arrive yet report failure; its status text then becomes the message.
            if (result.isSuccess()) {
                withState(new NBSEntranceStateHandler(NBSEntranceViewModel.this, this, result));
            } else {
                String text = result.getStatusText(CalrarioManager.getContext());
                setState(state -> state.failed(text));
            }
        }
    }
}
