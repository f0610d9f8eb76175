/*
 * Groups goods-order adapter beans in a list and hands out copies of one shared template.
 */
package com.nio.domobile.nioapp.myorders.data.bean

class TotalGoodsOrderAdapterBean : BaseBean(), Cloneable {
    var goodsOrderList: List<GoodsOrderAdapterBean>

    init {
        goodsOrderList = ArrayList()
    }

    companion object {
        private var goodsBean = TotalGoodsOrderAdapterBean()

        /**
         * Each read clones the template instead of returning it, which gives a distinct object per
         * call, and if CloneNotSupportedException is thrown the stack trace is printed and null is
         * returned.
         */
        val instance: TotalGoodsOrderAdapterBean?
            get() {
                try {
                    return goodsBean.clone() as TotalGoodsOrderAdapterBean
                } catch (e: CloneNotSupportedException) {
                    e.printStackTrace()
                }

                return null
            }
    }

    public override fun clone(): Any {
        return super.clone()
    }
}
