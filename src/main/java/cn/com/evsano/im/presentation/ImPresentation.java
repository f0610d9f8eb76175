/*
 * Gives the chat screens BaseController's context, the same one IMManager.getContext returns.
 */
package cn.com.evsano.im.presentation;

import android.content.Context;

import cn.com.evsano.base.BaseController;

/** The chat screens' access to the application. */
public class ImPresentation {

    public static Context getContext() {
        return BaseController.getContext();
    }
}
