/*
 * Drives the key-binding screen. Each public method reads the current state and builds a Retrofit
 * request with the stored vehicle id. MvRx's execute then feeds every Async step back through
 * AuthAccountsState's reducers. setVehicleId has to run before verifyCode or loadAuthAccounts, or
 * they send the empty default id. Requests are subscribed on the io scheduler, and execute ties
 * their lifetime to the view model.
 */
package com.calrario.key.manager;

import android.provider.Settings;

import com.airbnb.mvrx.BaseMvRxViewModel;
import com.airbnb.mvrx.RealMvRxStateStore;
import com.calrario.CalrarioManager;
import com.calrario.key.manager.api.AuthAccountsAPI;
import com.calrario.key.manager.bean.VKeyType;

import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import retrofit.nio.NNetwork;

/**
 * Verifies the identifying code that binds a key to an account, and reads the vehicle's
 * accounts. (Written in Java: the Kotlin compiler here cannot build a Kotlin subclass of MvRx's
 * view model, whose members carry restricted-scope annotations.)
 */
public class AuthAccountsViewModel extends BaseMvRxViewModel<AuthAccountsState> {

    public AuthAccountsViewModel(AuthAccountsState initialState) {
        // false turns off MvRx's debug checks; the store starts from the same initial state.
        super(initialState, false, new RealMvRxStateStore<>(initialState));
    }

    private static AuthAccountsAPI api() {
        // Asked for on every request; no service instance is kept here.
        return NNetwork.with().create(AuthAccountsAPI.class);
    }

    private static String deviceId() {
        // ANDROID_ID can be null, so "unknown" is sent in its place and the device_id field always
        // has a value.
        String id = Settings.Secure.getString(CalrarioManager.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "unknown" : id;
    }

    public void setVehicleId(String vehicleId) {
        setState(state -> state.withVehicleId(vehicleId));
    }

    public void verifyCode(String targetAccountId, VKeyType keyType, String keyId, String code) {
        // withState reads the latest state, so the request uses the id stored by setVehicleId. The
        // lambda returns Unit.INSTANCE because MvRx's callback is a Kotlin function.
        withState(state -> {
            execute(AuthAccountsStateKt.refused(api().verifyIdentifyingCode(state.getVehicleId(), targetAccountId,
                            keyType.toString(), keyId, deviceId(), code)).subscribeOn(Schedulers.io()),
                    (s, async) -> s.withBinding(async));
            return Unit.INSTANCE;
        });
    }

    public void loadAuthAccounts(String accountId) {
        withState(state -> {
            // Through accountsOf, a refused reply ends as Fail, and a reply without data ends as
            // an empty list.
            execute(AuthAccountsStateKt.accountsOf(api().getAuthAccounts(state.getVehicleId(), accountId))
                            .subscribeOn(Schedulers.io()),
                    (s, async) -> s.withAccounts(async));
            return Unit.INSTANCE;
        });
    }
}
