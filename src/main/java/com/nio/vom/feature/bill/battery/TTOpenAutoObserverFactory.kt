/*
 * Function object that builds a new TTOpenAutoObserver around itself on each invoke. The observer
 * reaches the activity through this factory's public property.
 */
package com.nio.vom.feature.bill.battery

import androidx.lifecycle.Observer
import com.nio.vom.domian.bean.TTOpenAutoBean

internal class TTOpenAutoObserverFactory constructor(val activity: TTOpenAutoActivity) : () -> Observer<TTOpenAutoBean> {

    /**
     * 创建观察者
     */
    fun createObserver(): Observer<TTOpenAutoBean> {
        return TTOpenAutoObserver(this)
    }

    override fun invoke(): Observer<TTOpenAutoBean> {
        return createObserver()
    }

}
