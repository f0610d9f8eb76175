/*
 * Turns an emoji list config into a single emitted list of emoji beans by parsing the config's
 * JSON string. When the emoji list or its string is null, the emitted list is empty.
 */
package com.calrario.nomi.moment.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.calrario.nomi.moment.bean.NomiEmojiBean
import com.calrario.nomi.moment.bean.NomiEmojiBeanImpl
import com.calrario.nomi.moment.bean.NomiEmojiListConfig
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

object LoadNomiEmojiFunction : Function<NomiEmojiListConfig, ObservableSource<List<NomiEmojiBean>>> {
    override fun apply(config: NomiEmojiListConfig): ObservableSource<List<NomiEmojiBean>> =
        Observable.just(
            mutableListOf<NomiEmojiBean>().apply {
                // The string must hold a JSON array, or asJsonArray throws. Each element is mapped
                // to NomiEmojiBeanImpl, so the list keeps the array's order.
                val toList: List<NomiEmojiBean>? = config.emojiList?.configStr?.let {
                    val gson = Gson()
                    JsonParser().parse(it).asJsonArray.toList().map { element ->
                        gson.fromJson(
                            element,
                            NomiEmojiBeanImpl::class.java
                        )
                    }
                }
                // A null result here means there was no config string, not a parse failure. Parse
                // errors throw out of apply instead.
                if (toList != null) {
                    addAll(toList)
                }
            })
}
