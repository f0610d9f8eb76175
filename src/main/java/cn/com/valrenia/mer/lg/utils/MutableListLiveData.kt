/*
 * A LiveData that is also a MutableList, wrapping a backing list that it publishes as its own
 * value. Mutators change the backing list and then call notifyChanged. The add, addAll, remove,
 * removeAll, retainAll and clearAndAddAll methods notify only when the list call returns true,
 * while clear, add at an index, removeAt and set notify every time. Reads, iterators and subList
 * work on the backing list directly, so changes made through them reach no observer. LiveData's
 * setValue must run on the main thread, so any mutator that notifies must run there too.
 */
package cn.com.valrenia.mer.lg.utils

import androidx.lifecycle.LiveData

class MutableListLiveData<T>(private val list: MutableList<T> = arrayListOf()):LiveData<List<T>>(),MutableList<T>{
    override val size: Int
        get() = list.size

    /**
     * 数据发生改变
     */
    private fun notifyChanged() {
        // The same list object is set every time, so observers get a live reference that later
        // mutations keep changing, not a snapshot.
        value = list
    }

    /**
     * 清空后添加全部 [elements]
     */
    fun clearAndAddAll(elements: Collection<T>): Boolean = actionAndUpdate(elements) {
        // If elements is empty, observers are still notified when the list held items before.
        val hadItems = list.isNotEmpty()
        list.clear()
        list.addAll(elements) || hadItems
    }

    override fun add(element: T): Boolean = actionAndUpdate(element) {
        // Inside these lambdas this is the argument passed to actionAndUpdate, here the element
        // itself.
        list.add(this)
    }

    override fun addAll(elements: Collection<T>): Boolean = actionAndUpdate(elements) {
        list.addAll(elements)
    }

    /**
     * Notifies even when the list was already empty.
     */
    override fun clear() {
        list.clear()
        notifyChanged()
    }

    override fun contains(element: T): Boolean = list.contains(element)

    override fun containsAll(elements: Collection<T>): Boolean = list.containsAll(elements)

    override fun get(index: Int): T = list[index]

    override fun indexOf(element: T): Int = list.indexOf(element)

    override fun isEmpty(): Boolean = list.isEmpty()

    override fun iterator(): MutableIterator<T> = list.iterator()

    override fun lastIndexOf(element: T): Int = list.lastIndexOf(element)

    override fun add(index: Int, element: T) {
        list.add(index, element)
        notifyChanged()
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean = actionAndUpdate(elements) {
        list.addAll(index, this)
    }

    override fun listIterator(): MutableListIterator<T> = list.listIterator()

    override fun listIterator(index: Int): MutableListIterator<T> = list.listIterator(index)

    override fun removeAt(index: Int): T {
        val t = list.removeAt(index)
        notifyChanged()
        return t
    }

    override fun set(index: Int, element: T): T {
        val set = list.set(index, element)
        notifyChanged()
        return set
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> = list.subList(fromIndex, toIndex)

    override fun remove(element: T): Boolean = actionAndUpdate(element) {
        list.remove(this)
    }

    override fun removeAll(elements: Collection<T>): Boolean = actionAndUpdate(elements) {
        list.removeAll(this)
    }

    override fun retainAll(elements: Collection<T>): Boolean = actionAndUpdate(elements) {
        list.retainAll(this)
    }

    /**
     * 基于 [transform] 更新返回参数 [params]
     */
    private fun <R> actionAndUpdate(params: R, transform: R.() -> Boolean): Boolean =
        params
        .transform()
        .runIfTrue(::notifyChanged)


    /**
     * 某些方法如果返回值为 true，则执行 [action]
     */
    private fun Boolean.runIfTrue(action: () -> Unit): Boolean =
        if (this) action().let{ true } else false

}
