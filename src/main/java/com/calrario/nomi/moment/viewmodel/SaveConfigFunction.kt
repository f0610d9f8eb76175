/*
 * Chains a config save after an illegal-words check. The check result either stops the chain with
 * an IllegalWordsThrowable or starts the save request with the fields captured at construction.
 * Each apply call starts a new save observable.
 */
package com.calrario.nomi.moment.viewmodel

import com.calrario.nomi.moment.api.NomiMomentAPIService
import com.calrario.nomi.moment.bean.IllegalWordsCheckRes
import com.calrario.nomi.moment.bean.NomiMomentConfigBean
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import retrofit.nio.rx2.Model
import retrofit.nio.rx2.ioMain

class SaveConfigFunction(
    private val type: String,
    private val isPrivate: String,
    private val name: String,
    private val desc: String,
    private val lng: String,
    private val lat: String,
    private val forbidType: String
) : Function<Model<IllegalWordsCheckRes>, ObservableSource<NomiMomentConfigBean>> {

    override fun apply(t: Model<IllegalWordsCheckRes>): ObservableSource<NomiMomentConfigBean> =
        saveAfterWordCheck(t)

    private fun saveAfterWordCheck(model: Model<IllegalWordsCheckRes>): Observable<NomiMomentConfigBean> {
        val re = model.data
        // The type check also covers null data, so a check with no data falls through to saving.
        // Both a null and an empty word list count as passing.
        if (re is IllegalWordsCheckRes && !re.illegalWords.isNullOrEmpty()) {
            // joinToString uses ", ", so the words ["a", "b"] become "a, b" inside the message.
            val msg = (model.data as IllegalWordsCheckRes).illegalWords?.joinToString()
            return Observable.error(NomiMomentCreateViewModel.IllegalWordsThrowable("含有敏感词($msg), 请删除重试"))
        }
        // All seven constructor strings are passed in the same order they were declared.
        return NomiMomentAPIService.Companion.saveConfig(
            type,
            isPrivate,
            name,
            desc,
            lng,
            lat,
            forbidType
        ).compose(ioMain())
    }
}
