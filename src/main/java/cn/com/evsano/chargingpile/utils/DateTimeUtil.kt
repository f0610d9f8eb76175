/*
 * Formats epoch timestamps as text with SimpleDateFormat, using the default locale and time zone,
 * and holds a date pattern string.
 */
package cn.com.evsano.chargingpile.utils

import java.text.SimpleDateFormat

class DateTimeUtil {

    companion object{

        private var dateTimePattern: String = "yyyy-MM-dd HH:mm"

        fun formatTimestamp(l: Long?, pattern:String) : String {

            // Null, zero or negative input gives "". A 10-digit value is read as seconds, so
            // 1234567890 becomes 1234567890000 ms, and any other length is read as milliseconds.
            if (l != null && l > 0){
                val s = l!!.toString()
                var ll = l!!
                if (s.length == 10){
                    ll *= 1000
                }

                val sdf = SimpleDateFormat(pattern)
                return sdf.format(ll)
            }
            return ""
        }

        private var datePattern: String = "yyyy.MM.dd"
        fun getDatePattern(): String {
            return datePattern
        }
    }


}
