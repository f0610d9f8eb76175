/*
 * Describes one service order as a flat set of mutable fields covering booking, payment, location
 * and driver details, and every field defaults to null, so each read must allow for a missing
 * value.
 */
package com.nio.domobile.nioapp.myorders.data.bean

class ServiceOrderVoResponse : BaseBean() {
    var lastItem: Boolean? = null //底部view,就是至顶部、至底部
    var orderNo: String? = null
    var bookingId: String? = null
    var orderType: String? = null
    var soOrderType: String? = null
    var createTime: Long? = null
    var expireTime: Long? = null
    var orderStatusName: String? = null
    var orderStatus: String? = null
    var picUrl: String? = null
    var payDesc: String? = null
    var appraise: AppraiseVo? = null//订单评价信息
    var isOnline: Boolean? = null//全程无接触
    var isAppraised: Boolean? = null//标记订单是否已评价
    var isRight: Boolean? = null//true显示箭头，false：不显示
    /**
     * This may be null as well as empty, so code that shows order actions should treat both cases
     * as having no buttons.
     */
    var buttons: List<OrderActionButtonResponse>? = null
    var actuallyMinus: String? = null//服务中的 实际已行驶---minus里程
    var serviceStore: String? = null
    var serviceStoreName: String? = null //换电站名称
    var serviceTime: Long? = null //预约时间
    var vinCode: String? = null //订单配置项--车架号
    var chargeTime: Long? = null //预约充电时间
    var ticketCode: String? = null //停车券 券码
    var washType: String? = null //洗车类型--- 内饰清洁或全车清洗
    var serviceStart: String? = null
    var resourceAddress: String? = null//道路救援资源点
    var parkingSpaceNo: String? = null//车位号
    var payAmount: Double? = null
    var serviceResource: String? = null//洗车门店资源点
    /**
     * Coordinates are stored as text, so they must be parsed before any numeric use, and that
     * parsing can fail on null or malformed values.
     */
    var lng: String? = null
    var lat: String? = null
    var destinationLat: String? = null//去哪儿代驾---终点纬度lat 浮点型
    var destinationLng: String? = null //去哪儿代驾---终点经度lon
    var cashChooseType: String? = null //代驾付款方式
    /**
     * The duration is held as text even though it stands for hours, so any arithmetic on it needs
     * a conversion first.
     */
    var daijiaType: String? = null //代驾时长---预计代驾时长，单位：h
    var returnName: String? = null //去哪儿代驾---司机姓名
    var pickUpName: String? = null //接送名称 --取送车点的名字
    var driverId: String? = null //接待人id
    var orderName: String? = null
    var startTime: Long? = null
    var endTime: Long? = null
    /**
     * Cash price and points price are separate fields, so an order can carry either one, both or
     * neither.
     */
    var priceCash: Double? = null // 订单支付金额
    var priceIntegral: Int? = null // 订单需要支付积分
    var vehicleId: String? = null
    var remainingTime: Int? = null //挂起倒计时
    var extOrderNo: String? = null
    var cityName: String? = null
    var address: String? = null
    var userName: String? = null
    var url: String? = null
    var serviceEnd: String? = null
    var somOrderNo: String? = null
}
