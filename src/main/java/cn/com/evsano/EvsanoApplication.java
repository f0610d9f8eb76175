/*
 * Initializes the app's modules once per process, in order: the context holders first, since code
 * such as the account module's AppEnv reads the context through them, then routing, the SDKs, the
 * update check, the order UI's hooks and the crash reporter.
 */
package cn.com.evsano;

import android.app.Application;

/**
 * The app's Application: sets up what the modules read at app level.
 */
public class EvsanoApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        com.nio.vomuicore.utils.context.App.init(this);
        com.nio.so.commonlib.utils.context.App.init(this);
        com.alibaba.android.arouter.launcher.ARouter.init(this);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().addRouteGroup(new com.nio.app.br.order.fee.BrRouteGroup());
        com.calrario.CalrarioManager.init(this);
        com.nio.domobile.DomobileSdk.Companion.getInstance().init(this);
        cn.com.evsano.base.BaseController.init(this);
        com.nio.pe.bluetooth.fastble.BleManager.getInstance().init(this);
        com.nio.pe.oss.mypowerhome.library.util.Util.init(this);
        cn.com.evsano.update.util.UpdateCheckUtils.check(this);
        // The order UI opens an advisor's chat in the IM screens and sends a signed-out user to sign in.
        com.nio.vomorderuisdk.VomOrderUISdk.getInstance().setImClickListener((activity, chatId, nickName) ->
                cn.com.evsano.im.session.ChatActivity.start(activity, 1, chatId, nickName));
        // login gets the Application itself as its context; AccountManager.login adds
        // FLAG_ACTIVITY_NEW_TASK, which Android requires to start an activity from outside an
        // activity.
        com.nio.vomorderuisdk.VomOrderUISdk.getInstance().setTokenErrorHandler(error ->
                cn.com.evsano.account.AccountManager.getInstance().login(this));
        cn.com.evsano.report.CrashReporter.install(this);
    }
}
