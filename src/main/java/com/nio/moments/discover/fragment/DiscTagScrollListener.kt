/*
 * Fades the tag page's toolbar from transparent to white as its list scrolls, and switches the
 * back icon once the fade reaches 0.2. The offset is rebuilt from item heights cached while rows
 * are visible, not summed from dy.
 */
package com.nio.moments.discover.fragment

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nio.moments.R
import kotlin.math.abs

class DiscTagScrollListener(private val fragment: DiscTagFragment) :
    RecyclerView.OnScrollListener() {

    // 记录当前的Item的高度 key:position,value:height
    private val itemHeights: MutableMap<Int, Int> = HashMap()

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        //dy<0 向上滚动  dy>0 向下滚动
        val totalDy = computeScrollOffset()
        val distance = abs(totalDy).toFloat()
        // The offset is divided by the toolbar height and capped at 1; e.g. offset 30 over a 120
        // px toolbar gives 0.25, alpha 63 and the public_back_b icon.
        var fraction = distance / fragment.toolbar.height
        if (fraction > 1) {
            fraction = 1F
        }
        //根据滚动的距离进行透明度的计算
        val transColor = Color.argb((255 * fraction).toInt(), 255, 255, 255)
        fragment.toolbar.setBackgroundColor(transColor)
        if (fraction >= 0.2) {
            fragment.toolbar.setBackIcon(R.drawable.public_back_b)
        } else {
            fragment.toolbar.setBackIcon(R.drawable.public_back_s)
        }
    }

    /**
     * 控件滑动事件
     *
     * @return 返回滑动距离
     */
    fun computeScrollOffset(): Int {
        val manager = fragment.recyclerView.layoutManager as LinearLayoutManager

        //计算滚动距离
        val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
        //先对页面上的item的高度进行保存
        for (position in manager.findFirstVisibleItemPosition()..manager.findLastVisibleItemPosition()) {
            val view: View? = manager.findViewByPosition(position)
            // Rows without a view are skipped, so their heights stay as cached from the last time
            // they were laid out.
            val itemHeight = view?.height ?: continue
            itemHeights[position] = itemHeight
        }
        val firstVisibleView: View? = manager.findViewByPosition(firstVisibleItemPosition)
        // 第一个可见的Item在Recycler View中y轴的坐标
        val y = firstVisibleView?.top ?: return 0
        //第一个可见的Item之前的所有的Item的总高度
        val topInvisibleItemTotalHeight = sumHeightsBefore(firstVisibleItemPosition)
        // Heights of the rows above, minus the first row's top, which is zero or negative; e.g.
        // two cached 100 px rows and top -30 give 230.
        return topInvisibleItemTotalHeight - y
    }

    /**
     * 计算该位置之前的总高度
     *
     * @param position 位置
     * @return 总高度
     */
    fun sumHeightsBefore(position: Int): Int {
        if (itemHeights.isEmpty()) {
            return 0
        }
        var totalHeight = 0
        // Keys are summed in ascending order and the sum stops at the first key at or past
        // position; rows never cached add nothing.
        itemHeights.keys.sorted().forEachIndexed { index, key ->
            if (index >= position || key >= position) {
                return totalHeight
            }
            totalHeight += itemHeights[key]!!
        }
        return totalHeight
    }
}
