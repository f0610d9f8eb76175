/*
 * A kept component data model that carries an optional list of IP entry data.
 */
package cn.com.valrenia.mer.data.bean.ui

import androidx.annotation.Keep

import cn.com.valrenia.mer.data.bean.common.IpEntryData

import java.util.ArrayList

@Keep
class IpEnterBean : ComponentData() {

    var ipData: ArrayList<IpEntryData>? = null

}
