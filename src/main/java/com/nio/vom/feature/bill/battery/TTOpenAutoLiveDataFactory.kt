/*
 * A shared single instance serves as a no-argument function. It returns a new, empty
 * MutableLiveData of TTOpenAutoBean on every call, so it can be passed wherever a factory lambda
 * is expected.
 */
package com.nio.vom.feature.bill.battery

import androidx.lifecycle.MutableLiveData
import com.nio.vom.domian.bean.TTOpenAutoBean

internal class TTOpenAutoLiveDataFactory private constructor() : () -> MutableLiveData<TTOpenAutoBean> {

    /**
     * 创建数据
     */
    fun createLiveData(): MutableLiveData<TTOpenAutoBean> {
        return MutableLiveData()
    }

    override fun invoke(): MutableLiveData<TTOpenAutoBean> {
        return createLiveData()
    }

    /**
     * 单例
     */
    companion object {
        val instance = TTOpenAutoLiveDataFactory()
    }
}
