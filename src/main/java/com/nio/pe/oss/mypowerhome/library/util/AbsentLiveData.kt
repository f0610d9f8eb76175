/*
 * A LiveData whose only value is null, posted once when it is built; instances come only from
 * create, since the constructor is private.
 */
package com.nio.pe.oss.mypowerhome.library.util

import androidx.lifecycle.LiveData

/**
 * A LiveData that holds null, for requests that cannot be made.
 */
class AbsentLiveData<T> private constructor() : LiveData<T>() {
    init {
        postValue(null)
    }

    companion object {
        fun <T> create(): LiveData<T> = AbsentLiveData()
    }
}
