/*
 * Callback that receives the record info and the matched activity id when feedback is tapped.
 */
package cn.com.evsano.chargingpile.ui.charging;

interface FeedbackListener {

    void onFeedback(String recordInfo, String activeInfo);
}
