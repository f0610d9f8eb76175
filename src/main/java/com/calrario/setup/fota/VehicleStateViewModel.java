/*
 * Runs the vehicle check that RemoteFOTAUpdateActivity starts. The vehicle id from state is
 * queried through VehicleSetupApi, and the reply's vehicle status becomes Preconditions.
 * VehicleStateViewModelCheckPreconditions maps that to the check result. execute stores Loading,
 * then Success or Fail, in the check field, which the activity and the fragments observe.
 */
package com.calrario.setup.fota;

import android.content.Context;

import com.airbnb.mvrx.BaseMvRxViewModel;
import com.airbnb.mvrx.RealMvRxStateStore;
import com.calrario.CalrarioManager;
import com.calrario.setup.VehicleSetupApi;

import cn.com.evsano.data.api.exceptions.ServiceException;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import retrofit.nio.NNetwork;

/**
 * Checks the vehicle before its software update installs: its status is loaded and run through
 * the preconditions. (Written in Java: the Kotlin compiler here cannot build a Kotlin subclass of
 * MvRx's view model.)
 */
public class VehicleStateViewModel extends BaseMvRxViewModel<VehicleStateState> {

    public VehicleStateViewModel(VehicleStateState initialState) {
        // false turns off MvRx's debug checks; the store starts from the same initial state.
        super(initialState, false, new RealMvRxStateStore<>(initialState));
    }

    public Context getContext() {
        return CalrarioManager.getContext();
    }

    void reduce(Function1<VehicleStateState, VehicleStateState> reducer) {
        setState(reducer);
    }

    public void checkPreconditions() {
        withState(state -> {
            // The request is built inside withState, so it uses the vehicle id held at call time.
            execute(NNetwork.getDefault().create(VehicleSetupApi.class).query(state.getVehicleId()).map(model -> {
                // An unsuccessful reply, a missing body or a missing vehicle status all throw,
                // which execute records as Fail in check and the activity answers with the notice
                // page.
                if (!model.isSuccess() || model.data == null || model.data.getVehicleStatus() == null) {
                    throw new ServiceException(0, model);
                }
                return new Preconditions(model.data.getVehicleStatus());
            }).map(new VehicleStateViewModelCheckPreconditions(this)).subscribeOn(Schedulers.io()), (s, async) -> s.withCheck(async));
            return Unit.INSTANCE;
        });
    }
}
