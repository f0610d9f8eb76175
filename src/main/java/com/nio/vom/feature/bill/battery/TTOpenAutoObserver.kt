/*
 * Forwards each non-null auto-withhold state to the show method of the activity held by its
 * factory; null values are ignored.
 */
package com.nio.vom.feature.bill.battery

import androidx.lifecycle.Observer
import com.nio.vom.domian.bean.TTOpenAutoBean

/** Shows each auto-withhold state on the page of the factory that made it. */
internal class TTOpenAutoObserver(private val factory: TTOpenAutoObserverFactory) : Observer<TTOpenAutoBean> {
    override fun onChanged(bean: TTOpenAutoBean?) {
        if (bean != null) {
            factory.activity.show(bean)
        }
    }
}
