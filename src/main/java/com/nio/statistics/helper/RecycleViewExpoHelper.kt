/*
 * Collects analytics exposure data for RecyclerView items, recording each child view's tag as
 * fully or partially exposed by how much of it is on screen. recordViewShowCount clears the
 * exposed list and attaches a scroll listener that gets this helper and the callback, or it
 * reports onExpoFailed when the list is missing or hidden. getVisibleViews finds the visible
 * position range, classifies each view, and then passes exposed tags to the callback and partial
 * ones to the optional interceptor. Both lists are shared state that each pass rebuilds from
 * empty.
 */
package com.nio.statistics.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.com.evsano.common.base.views.refreshlayout.IgnoredAbleSwipeRefreshLayout
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

class RecycleViewExpoHelper {
    private var enabled = true
    /**
     * Holds tags of views shown above a quarter but not above half of their height. These go to
     * viewInterceptor, never to the callback.
     */
    private var partiallyExposedViews: CopyOnWriteArrayList<Any>? = CopyOnWriteArrayList()
    /**
     * Holds tags of views shown above half their height and half their width, which are reported
     * through onExpo.
     */
    private var exposedViews: CopyOnWriteArrayList<Any>? = CopyOnWriteArrayList()
    private var viewInterceptor: IViewInterceptor? = null
    fun recordViewShowCount(
        recyclerView: RecyclerView?,
        refreshLayout: IgnoredAbleSwipeRefreshLayout,
        back: RecycleViewExpoCallBack
    ) {
        exposedViews!!.clear()
        if (recyclerView != null && recyclerView.visibility == View.VISIBLE) {
            recyclerView.addOnScrollListener(
                ExpoScrollWithRefreshListener(
                    this,
                    refreshLayout,
                    back
                )
            )
        } else {
            back.onExpoFailed()
        }
    }

    /**
     * 不包含刷新的实现
     */
    fun recordViewShowCount(
        recyclerView: RecyclerView?,
        back: RecycleViewExpoCallBack
    ) {
        exposedViews!!.clear()
        if (recyclerView != null && recyclerView.visibility == View.VISIBLE) {
            recyclerView.addOnScrollListener(ExpoScrollListener(this, back))
        } else {
            back.onExpoFailed()
        }
    }

    fun setViewInterceptor(viewInterceptor: IViewInterceptor) {
        this.viewInterceptor = viewInterceptor
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled(): Boolean = enabled

    /**
     * 统计当前可见的 item 并回调
     */
    fun getVisibleViews(
        recyclerView: RecyclerView?, back: RecycleViewExpoCallBack
    ) {
        if (null == exposedViews) {
            exposedViews = CopyOnWriteArrayList()
        }
        if (null == partiallyExposedViews) {
            partiallyExposedViews = CopyOnWriteArrayList()
        }
        partiallyExposedViews!!.clear()
        exposedViews!!.clear()
        // Returns without any callback when the list is null or hidden or has a hidden ancestor,
        // which leaves both lists empty.
        if (null == recyclerView || recyclerView.visibility != View.VISIBLE || !recyclerView.isShown) {
            return
        }
        val r = Rect()
        if (!recyclerView.getGlobalVisibleRect(r)) {
            return
        }
        try {
            // Any other layout manager leaves this at {0, 0}, so only position 0 is examined.
            var childTag = IntArray(2)
            val layoutManager = recyclerView.layoutManager
            // With no visible items the linear finders return -1 for both ends, so only position
            // -1 is looked up and classifyView ignores the resulting null view.
            when (layoutManager) {
                is LinearLayoutManager -> childTag =
                    getLinearVisiblePositions(layoutManager)
                is GridLayoutManager -> childTag =
                    getGridVisiblePositions(layoutManager)
                is StaggeredGridLayoutManager -> childTag =
                    getStaggeredVisiblePositions(layoutManager)
            }
            (childTag[0]..childTag[1])
                .asSequence()
                .map { layoutManager?.findViewByPosition(it) }
                .forEach { classifyView(it) }
            // The callback fires only when at least one item counts as exposed.
            if (exposedViews!!.size > 0) {
                back.onExpo(exposedViews)
            }
            // The partial list is non-null here, so a set interceptor receives it on every pass,
            // even when it is empty.
            if (null != partiallyExposedViews && viewInterceptor != null) {
                viewInterceptor!!.intercept(partiallyExposedViews!!)
            }
        } catch (e: Exception) {
            // Any exception reports failure, and the lists may still hold tags added before the
            // throw.
            e.printStackTrace()
            back.onExpoFailed()
        }
    }

    private fun getLinearVisiblePositions(layoutManager: LinearLayoutManager): IntArray {
        return intArrayOf(
            layoutManager.findFirstVisibleItemPosition(),
            layoutManager.findLastVisibleItemPosition()
        )
    }

    private fun getGridVisiblePositions(layoutManager: GridLayoutManager): IntArray {
        return intArrayOf(
            layoutManager.findFirstVisibleItemPosition(),
            layoutManager.findLastVisibleItemPosition()
        )
    }

    private fun getStaggeredVisiblePositions(layoutManager: StaggeredGridLayoutManager): IntArray {
        // Each array has one slot per span, and the finders fill in the first or last visible
        // position of each span.
        val firstArray = IntArray(layoutManager.spanCount)
        val lastArray = IntArray(layoutManager.spanCount)
        layoutManager.findFirstVisibleItemPositions(firstArray)
        layoutManager.findLastVisibleItemPositions(lastArray)
        return findRange(firstArray, lastArray)
    }

    /**
     * 瀑布流 每行多个ItemView的情况，取最外层的数据
     */
    private fun findRange(
        firstArray: IntArray,
        lastArray: IntArray
    ): IntArray {
        // Taking the minimum first and the maximum last gives one range that covers every span.
        // For example, first {3, 1} and last {8, 10} give {1, 10}.
        val firstPosition = Ref.IntRef()
        firstPosition.element = firstArray[0]
        val lastPosition = Ref.IntRef()
        lastPosition.element = lastArray[0]
        (1 until firstArray.size)
            .asSequence()
            .filter { firstPosition.element > firstArray[it] }
            .forEach { firstPosition.element = firstArray[it] }
        (1 until lastArray.size)
            .asSequence()
            .filter { lastPosition.element < lastArray[it] }
            .forEach { lastPosition.element = lastArray[it] }
        return intArrayOf(firstPosition.element, lastPosition.element)
    }

    private fun classifyView(childView: View?) {
        // Views that are not shown or have no tag are skipped. The tag object is what gets
        // recorded.
        if (childView?.isShown == true) {
            val tag: Any? = childView.tag
            tag?.let {
                val r = Rect()
                if (childView.getGlobalVisibleRect(r)) {
                    val showHeight = r.height()
                    val showWidth = r.width()
                    // These use integer division. With a measuredHeight of 200, 80 visible pixels
                    // is above 50 but not above 100, so the tag is partial. 150 visible with over
                    // half the width is exposed. 40 visible, or over half the height with half the
                    // width or less, is dropped.
                    val isOverHeightHalf = showHeight > childView.measuredHeight / 2
                    val isOverHeightQuarter = showHeight > childView.measuredHeight / 4
                    val isOverWidthHalf = showWidth > childView.measuredWidth / 2
                    if (!isOverHeightHalf && isOverHeightQuarter) {
                        partiallyExposedViews!!.add(tag)
                    } else if (isOverHeightHalf && isOverWidthHalf) {
                        exposedViews!!.add(tag)
                    }
                }
            }
        }
    }
}
