/*
 * Receives share start, completion and error events and takes no action on any of them.
 */
package com.calrario.journey.report

import android.os.Bundle
import cn.com.evsano.share.iinterface.IShareCallback

class MonthlyShareCallback : IShareCallback {
    override fun onShareStart(type: String?, extras: Bundle?) {

    }

    override fun onShareComplete(type: String?, extras: Bundle?) {

    }

    override fun onShareError(type: String?, extras: Bundle?) {
    }
}
