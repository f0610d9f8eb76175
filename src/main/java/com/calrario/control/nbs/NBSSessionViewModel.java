/*
 * Runs a summon session. start stores the vehicle and key and arms a one-shot timer that marks the
 * timeout and deactivates summon on the vehicle. sendOp sends one operation with the stored key
 * and feeds Loading, Success or Fail into the state through withResponse.
 */
package com.calrario.control.nbs;

import com.airbnb.mvrx.BaseMvRxViewModel;
import com.airbnb.mvrx.RealMvRxStateStore;
import com.calrario.apiServices.vehicleservice.RemoteControlRetrofitApi;
import com.calrario.common.TspNioNetworkHelper;
import com.calrario.control.action.ac.NBSActivateAction;

import java.util.concurrent.TimeUnit;

import cn.com.evsano.base.model.BaseModel;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

/**
 * A summon session: sends the user's operations with the session key and keeps the vehicle's
 * answers; ends the session on the vehicle when it times out. (Written in Java: the Kotlin
 * compiler here cannot build a Kotlin subclass of MvRx's view model.)
 */
public class NBSSessionViewModel extends BaseMvRxViewModel<NBSSessionState> {

    /**
     * Holds only the latest operation's subscription, which cancelPendingCommand disposes.
     */
    private Disposable pending;

    public NBSSessionViewModel(NBSSessionState initialState) {
        super(initialState, false, new RealMvRxStateStore<>(initialState));
    }

    private static RemoteControlRetrofitApi api() {
        return TspNioNetworkHelper.INSTANCE.getTspRetrofit().create(RemoteControlRetrofitApi.class);
    }

    public void start(String vehicleId, String sessionKey, long timeoutInSecond) {
        setState(state -> state.start(vehicleId, sessionKey));
        // The timer is cleared with the view model, so a closed screen neither times out the state
        // nor deactivates later.
        disposeOnClear(Observable.timer(timeoutInSecond, TimeUnit.SECONDS).subscribe(tick -> {
            setState(NBSSessionState::timeout);
            // Both outcomes of the deactivation are dropped; the state already shows the timeout.
            api().deactivateNBS(NBSActivateAction.env(), vehicleId).subscribeOn(Schedulers.io()).subscribe(done -> { }, error -> { });
        }));
    }

    public void sendOp(NBS.Op op) {
        // withState reads the state after queued updates, so the ended check sees a timeout set
        // before the click.
        withState(state -> {
            if (!state.isEnded()) {
                pending = execute(api().operateNBS(NBSActivateAction.env(), state.getVehicleId(), state.getSessionKey(), op.getValue())
                                .map(NBSSessionViewModel::response).subscribeOn(Schedulers.io()),
                        (s, async) -> s.withResponse(op, async));
            }
            return Unit.INSTANCE;
        });
    }

    /** Drops the answer of the operation still under way. */
    public void cancelPendingCommand() {
        if (pending != null) {
            pending.dispose();
        }
    }

    /**
     * Throwing inside map makes execute record a Fail that carries the model's message.
     */
    private static NBSResponse response(BaseModel<NBSResponse> model) {
        if (!model.isSuccess()) {
            throw new IllegalStateException(model.getMessage());
        }
        return model.getData();
    }
}
