/*
 * MvRx view model for the remote software update. It reads the vehicle id from its state and calls
 * the update service through Retrofit and RxJava on the io scheduler. execute folds each request's
 * loading, success or failure into the state through withUpdate or withReservation. loadConfig is
 * different: it returns its stream to the caller and falls back on failure. refused and the
 * reserve mapping turn a refused reply into a ServiceException, so failures reach the state as
 * errors.
 */
package com.calrario.setup;

import android.content.Context;

import com.airbnb.mvrx.BaseMvRxViewModel;
import com.airbnb.mvrx.RealMvRxStateStore;
import com.calrario.CalrarioManager;

import java.util.Locale;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.data.api.exceptions.ServiceException;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import retrofit.nio.NNetwork;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The remote software update: the countdown before the waiting update installs, started for a
 * number of seconds, then confirmed (install now) or cancelled. (Written in Java: the Kotlin
 * compiler here cannot build a Kotlin subclass of MvRx's view model.)
 */
public class RemoteFOTAViewModel extends BaseMvRxViewModel<RemoteFOTAState> {

    public interface Api {
        @FormUrlEncoded
        @POST("/app/api/icar/v1/vehicle/fota/countdown")
        Observable<BaseModel<cn.com.valrenia.calrario.kit.vehiclelist.api.PkgVersion>> countdown(@Field("vehicle_id") String vehicleId, @Field("duration") long seconds);

        /** The countdown's duration and notice for the vehicle. */
        @retrofit2.http.GET("/app/api/icar/v1/vehicle/fota/config")
        Observable<BaseModel<com.calrario.setup.fota.FOTADocumentConfig>> config(@retrofit2.http.Query("vehicle_id") String vehicleId);

        /** "confirm" installs now, "cancel" calls the countdown off. */
        @FormUrlEncoded
        @POST("/app/api/icar/v1/vehicle/fota/countdown/{action}")
        Observable<BaseModel<Object>> reserve(@retrofit2.http.Path("action") String action, @Field("vehicle_id") String vehicleId);
    }

    /** The release date of a version, as the notes show it. */
    public static final java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    public RemoteFOTAViewModel(RemoteFOTAState initialState) {
        // The false turns off MvRx's debug-mode state checks, and the store starts from the same
        // initial state.
        super(initialState, false, new RealMvRxStateStore<>(initialState));
    }

    public Context getContext() {
        return CalrarioManager.getContext();
    }

    private static Api api() {
        return NNetwork.with().create(Api.class);
    }

    private static <T> Observable<T> refused(Observable<BaseModel<T>> upstream) {
        return upstream.map(model -> {
            // An RxJava map may not return null, so a missing body counts as refused too; the code
            // is 0 and the whole model goes along.
            if (!model.isSuccess() || model.data == null) {
                throw new ServiceException(0, model);
            }
            return model.data;
        });
    }

    /** The countdown config from the server, or the one bundled with the app when that fails. */
    public Observable<com.calrario.setup.fota.FOTADocumentConfig> loadConfig(String vehicleId) {
        return refused(api().config(vehicleId)).onErrorReturn(new FOTAConfigFallback(this)).subscribeOn(Schedulers.io());
    }

    public void fetchCountdown(long seconds) {
        withState(state -> {
            // withState supplies the current vehicle id, and execute then hands withUpdate a
            // Loading value, followed by Success with the PkgVersion or by Fail.
            execute(refused(api().countdown(state.getVehicleId(), seconds)).subscribeOn(Schedulers.io()),
                    (s, async) -> s.withUpdate(async));
            return Unit.INSTANCE;
        });
    }

    public void confirmCountdown() {
        reserve("confirm");
    }

    public void cancelCountdown() {
        reserve("cancel");
    }

    private void reserve(String action) {
        withState(state -> {
            execute(api().reserve(action, state.getVehicleId()).map(model -> {
                        if (!model.isSuccess()) {
                            throw new ServiceException(0, model);
                        }
                        // Unlike refused, an empty body is a success here. Unit is emitted
                        // instead, because the stream cannot carry null.
                        return model.data != null ? model.data : Unit.INSTANCE;
                    }).subscribeOn(Schedulers.io()),
                    (s, async) -> s.withReservation(async));
            return Unit.INSTANCE;
        });
    }

    /** Seconds as the duration row shows them; none known ("--") when negative. */
    public static String formatDuration(long seconds) {
        // Example: 45 gives 45 with the seconds suffix, 125 gives minute count 2 and zero-padded
        // remainder 05, and -1 gives the dashes.
        if (seconds < 0) {
            return "--";
        }
        return seconds < 60 ? seconds + "秒" : String.format(Locale.CHINA, "%d分%02d秒", seconds / 60, seconds % 60);
    }
}
