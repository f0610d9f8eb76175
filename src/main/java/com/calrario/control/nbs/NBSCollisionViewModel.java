/*
 * Holds the collision setting's state and sends the side-detection setting to the vehicle.
 * sendSetCommand picks the route on each call from the polling flag read at creation. One route is
 * a direct set through VehicleProfileApi; the other is a polled command through HttpLoopCmdManager
 * that ends with a fresh read of the config. Both hand their steps to the helpers in
 * NBSCollisionSetSteps, which write back through update, and onBackPressed turns the final state
 * into the activity's result.
 */
package com.calrario.control.nbs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.airbnb.mvrx.BaseMvRxViewModel;
import com.airbnb.mvrx.MvRxViewModelFactory;
import com.airbnb.mvrx.RealMvRxStateStore;
import com.airbnb.mvrx.StateContainerKt;
import com.airbnb.mvrx.ViewModelContext;
import com.calrario.cmd.center.CmdResBean;
import com.calrario.cmd.center.HttpLoopCmdManager;
import com.calrario.cmd.center.facade.RemoteCmd;
import com.calrario.vehicleProfile.VehicleProfileApi;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import retrofit.nio.rx2.IoMainKt;

/**
 * 此页面使用的viewModel，处理设置请求，设置页面退出
 * <p>
 * The Java form of NBSCollisionViewModel.kt, which stays out of the build: Kotlin 2.1.21 cannot
 * compile a Kotlin subclass of MvRx's view model. Its members follow that file's.
 */
public class NBSCollisionViewModel extends BaseMvRxViewModel<NBSCollisionState> {

    public static final Companion Companion = new Companion(null);

    private final Application app;
    final String vehicleId;
    final String accountId;
    private final boolean usePolling;

    public NBSCollisionViewModel(NBSCollisionState initialState, Application app, String vehicleId, String accountId,
                                 boolean usePolling) {
        super(initialState, false, new RealMvRxStateStore<>(initialState));
        this.app = app;
        // A missing vehicle or account id extra makes the constructor call throw.
        this.vehicleId = Objects.requireNonNull(vehicleId);
        this.accountId = Objects.requireNonNull(accountId);
        this.usePolling = usePolling;
    }

    /** The factory MvRx finds as the class's companion; the polling flag defaults to false. */
    public static final class Companion implements MvRxViewModelFactory<NBSCollisionViewModel, NBSCollisionState> {

        public Companion(DefaultConstructorMarker marker) {
        }

        @Override
        public NBSCollisionViewModel create(ViewModelContext viewModelContext, NBSCollisionState state) {
            Intent intent = viewModelContext.getActivity().getIntent();
            // The state argument is not used: each view model starts from a default
            // NBSCollisionState, so isSet stays null until a setting is read back. A missing
            // polling extra selects the direct set.
            return new NBSCollisionViewModel(new NBSCollisionState(), viewModelContext.app(),
                    intent.getStringExtra("android.intent.extra.VEHICLE_ID"),
                    intent.getStringExtra("android.intent.extra.ACCOUNT_ID"),
                    intent.getBooleanExtra("android.intent.extra.IS_USE_POLLING_COMMAND", false));
        }

        @Override
        public NBSCollisionState initialState(ViewModelContext viewModelContext) {
            return null;
        }
    }

    void update(Function1<NBSCollisionState, NBSCollisionState> reducer) {
        // Package-private so the Kotlin step helpers in this package can reduce the state;
        // setState itself is protected in the base class.
        setState(reducer);
    }

    //生成轮询设置命令
    private RemoteCmd<CmdResBean> createPollingSetCmd(boolean isSet, boolean isUserEvoke) {
        // The maker, not a single Observable, is handed over, so each send builds a fresh
        // setConfigCommand request.
        return RemoteCmd.create(NBSCollisionSetStepsKt.createPollingSetCmdMaker(this, isSet, isUserEvoke));
    }

    public void onBackPressed(Activity activity) {
        // withState runs after updates already queued, so the result reflects every setting stored
        // before the back press.
        StateContainerKt.withState(this, new OnBackPressedHandler(activity));
    }

    /**
     * 发送set命令，根据情况用不同的set方式，默认直接set
     * 如果需要轮询，则进行轮询set
     */
    public void sendSetCommand(boolean isSet, Activity activity, boolean isUserEvoke) {
        if (usePolling) {
            pollingSet(isSet, isUserEvoke, activity);
        } else {
            directSet(isSet);
        }
    }

    /** 直接set方式，进行直接单次的发送set命令，然后进行逻辑处理 */
    private void directSet(boolean isSet) {
        // DirectSetFlatMap turns a refused reply into an error, and the composed ioMain
        // transformer is applied before DirectSetCallback writes the setting into the state.
        VehicleProfileApi.INSTANCE.setConfig(vehicleId, accountId, isSet)
                .flatMap(new DirectSetFlatMap(this))
                .compose(IoMainKt.ioMain())
                .subscribe(new DirectSetCallback(this));
    }

    /** 轮询方式set，发送set这个命令使用轮询方式 */
    private void pollingSet(boolean isSet, boolean isUserEvoke, Activity context) {
        RemoteCmd<CmdResBean> remoteCmd = createPollingSetCmd(isSet, isUserEvoke);
        // The resend callback lets the command manager repeat the whole send with the same
        // arguments; once the command is done, PollingSetMapper reads the config back and
        // PollingSetErrorHandler stores the value or the failure message.
        HttpLoopCmdManager.INSTANCE.send(remoteCmd, context, new PollingSetResend(this, isSet, isUserEvoke, context))
                .flatMap(new PollingSetMapper(this))
                .subscribe(new PollingSetErrorHandler(this));
    }
}
