/*
 * A position predicate that is true when the shared counter is below indices at that position; the
 * counter is reread on every call.
 */
package cn.com.valrenia.mer.feature.home

import kotlin.jvm.internal.Ref

class IndexBeforeLimit(val ref: Ref.IntRef,val indices:IntArray): (Int) -> Boolean{
    fun isLessThanAt(i: Int): Boolean {
        return ref.element < indices[i]
    }

    override fun invoke(index: Int): Boolean {
        return isLessThanAt(index)
    }

}
