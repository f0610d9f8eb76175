/*
 * Turns loosely typed server payloads into typed page component models. jsonToServerObj serializes
 * its input to JSON, reparses it as a list of JsonObject and hands that list to convertJsonList.
 * convertJsonList picks a ComponentServerBase subclass for each item from its type string. A
 * failure in the outer parse yields null, while a failure on one item only drops that item.
 * convertDataCloseMall unwraps the resultData of a BaseResponse.
 */
package cn.com.valrenia.mer.data.bean.server

import cn.com.valrenia.mer.data.bean.BaseResponse

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

object ServerDataCovertToObj {
    /**
     * json数据转换为对应对象
     */
    fun jsonToServerObj(strJson: Any): ArrayList<ComponentServerBase>? {
        try {
            // The anonymous TypeToken subclass keeps the generic ArrayList<JsonObject> type, which
            // erasure would drop from a class literal.
            val type = object : TypeToken<ArrayList<JsonObject>>() {}.type
            // Writing the input back to JSON text lets it be reparsed as a list, whatever object
            // type it arrived as.
            val strData = Gson().toJson(strJson)
            val responseData = Gson().fromJson<Any>(
                strData,
                type
            ) as ArrayList<JsonObject>
            return convertJsonList(responseData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after an exception, for example when the payload is a JSON object rather
        // than an array.
        return null
    }

    fun convertJsonList(resultData: ArrayList<JsonObject>?): ArrayList<ComponentServerBase> {
        // A null argument yields this empty list rather than null.
        var list = ArrayList<ComponentServerBase>()
        resultData?.forEach { item ->
            if (item.has("type")) {
                try {
                    // Unknown type strings match no branch and are dropped. Matching is exact, so
                    // "ip_entry" does not match "IP_entry". A non-string type value makes asString
                    // throw into the catch below.
                    when (item.get("type").asString) {
                        "operational_component" -> list.add(
                            Gson().fromJson(
                                item.toString(),
                                OperationalComponentServer::class.java
                            )
                        )
                        //下拉折叠
                        "waterfall_collapsible" -> list.add(
                            Gson().fromJson(
                                item.toString(),
                                WaterFallCollapsibleServer::class.java
                            )
                        )

                        "banner" -> list.add(
                            Gson().fromJson(
                                item.toString(),
                                BannerServer::class.java
                            )
                        )
                        //入口
                        "IP_entry" -> list.add(
                            Gson().fromJson(
                                item.toString(),
                                IPEntryServer::class.java
                            )
                        )

                        "small_horizontal_slide" -> list.add(
                            Gson().fromJson(
                                item.toString(),
                                SmallHorizontalSlideServer::class.java
                            )
                        )

                        "swipe_content" -> list.add(
                            Gson().fromJson(
                                item.toString(),
                                SwipeContentServer::class.java
                            )
                        )

                        "article_square_chart" -> list.add(
                            Gson().fromJson(
                                item.toString(),
                                ArticleSquareChartServer::class.java
                            )

                        )

                        "single_line_goods" -> list.add(
                            Gson().fromJson(
                                item.toString(),
                                SingleLineGoodServer::class.java
                            )
                        )

                        "chocolate_series" -> list.add(
                            Gson().fromJson(
                                item.toString(),
                                ChocolateSeriesServer::class.java
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Caught per item, so one malformed entry is logged and skipped while later
                    // items still convert.
                    e.printStackTrace()
                }
            }
        }
        return list
    }
    fun convertDataCloseMall(data: Any): CloseMallServer{
        val type = object : TypeToken<BaseResponse<CloseMallServer>>() {}.type
        val strData = Gson().toJson(data)
        // No catch here, so a payload that fails to parse throws to the caller.
        val responseData = Gson().fromJson<Any>(strData, type) as BaseResponse<CloseMallServer>
        return responseData.resultData
    }
}
