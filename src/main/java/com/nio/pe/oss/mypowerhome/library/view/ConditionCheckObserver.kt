package com.nio.pe.oss.mypowerhome.library.view

import androidx.lifecycle.Observer

/*
    <Unit> 对应 Kotlin 里的 void。
*/
internal object ConditionCheckObserver : Observer<Unit> {
    /**
     * Does nothing with the value; being registered still keeps the source LiveData active.
     */
    override fun onChanged(t: Unit?) {

    }


}
