/*
 * Public methods only shape a request: a JSON body for post or query parameters for get, plus the
 * path and the type the data should become. send then adds the bearer token and runs the call on
 * OkHttp's threads. parse checks the HTTP status and the envelope and converts data, and the
 * answer is posted back through the main Handler. Every method returns at once, and results reach
 * only the callback.
 */
package com.nio.paymentv2.dao

import android.os.Handler
import android.os.Looper
import cn.com.evsano.base.config.ServerConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nio.paymentsdk.bean.AutoPayChannelBean
import com.nio.paymentsdk.bean.AutoPayChannelInfo
import com.nio.paymentsdk.bean.PayManagerListBean
import com.nio.paymentsdk.bean.PaySignBean
import com.nio.paymentsdk.bean.PaySignListBean
import com.nio.paymentsdk.net.INetCallBack
import com.nio.paymentv2.PaymentSdk
import com.nio.paymentv2.bean.QueryOrderPayMethodBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Type

/**
 * The pay service's calls (`pay/v2/...` on the app's back end). Each answer is the back end's
 * envelope; a result_code other than "success" fails with its message. Callbacks run on the main
 * thread.
 */
class PayAccessor {

    /**
     * The three agreement calls send the same userAccount, signMode and terminalType body and
     * differ only in path.
     */
    fun queryAgreement(userAccount: String, signMode: String, terminalType: String, callBack: INetCallBack<PaySignBean>) {
        post("pay/v2/agreement/query", agreement(userAccount, signMode, terminalType), PaySignBean::class.java, callBack)
    }

    fun signAgreement(userAccount: String, signMode: String, terminalType: String, callBack: INetCallBack<PaySignBean>) {
        post("pay/v2/agreement/sign", agreement(userAccount, signMode, terminalType), PaySignBean::class.java, callBack)
    }

    fun unsignAgreement(userAccount: String, signMode: String, terminalType: String, callBack: INetCallBack<PaySignBean>) {
        post("pay/v2/agreement/unsign", agreement(userAccount, signMode, terminalType), PaySignBean::class.java, callBack)
    }

    /** The credential (a JSON text with the transaction number) that the pay SDK pays with. */
    fun queryPayCredential(jsonObject: JSONObject, callBack: INetCallBack<String>) {
        // With String as the type, data is not parsed, so the callback gets its JSON text.
        post("pay/v2/credential", jsonObject, String::class.java, callBack)
    }

    fun openCloseAutoPay(userAccount: String, sceneCode: String, autoPay: Boolean, callBack: INetCallBack<AutoPayChannelInfo>) {
        val body = JSONObject().put("userAccount", userAccount).put("sceneCode", sceneCode).put("autoPay", autoPay)
        post("pay/v2/autopay/switch", body, AutoPayChannelInfo::class.java, callBack)
    }

    /**
     * The TypeToken keeps the list's element type, which a plain class would lose to erasure, so
     * Gson builds AutoPayChannelBean items.
     */
    fun queryAutoPayList(userAccount: String, sceneCode: String, callBack: INetCallBack<List<AutoPayChannelBean>?>) {
        get("pay/v2/autopay/list", mapOf("userAccount" to userAccount, "sceneCode" to sceneCode),
            object : TypeToken<List<AutoPayChannelBean>>() {}.type, callBack)
    }

    fun sortAutoPay(userAccount: String, sceneCode: String, channels: Array<Int>, callBack: INetCallBack<Void?>) {
        // Channel numbers go out in array order as a JSON array, e.g. [3, 1, 2]; with Void as the
        // type, the callback gets null.
        val body = JSONObject().put("userAccount", userAccount).put("sceneCode", sceneCode)
            .put("channels", JSONArray(channels.toList()))
        post("pay/v2/autopay/sort", body, Void::class.java, callBack)
    }

    fun queryOrderAndMethod(jsonObject: JSONObject?, callBack: INetCallBack<QueryOrderPayMethodBean>?) {
        // A null body is sent as an empty JSON object.
        post("pay/v2/order/query", jsonObject ?: JSONObject(), QueryOrderPayMethodBean::class.java, callBack)
    }

    /** A transaction's state: its number and payStatus ("SUCCESS" once paid). */
    fun queryPayResult(merchantNo: String, transactionNo: String, terminalType: String, callBack: INetCallBack<QueryOrderPayMethodBean.NSPayDetail>) {
        val body = JSONObject().put("merchantNo", merchantNo).put("transactionNo", transactionNo).put("terminalType", terminalType)
        post("pay/v2/result", body, QueryOrderPayMethodBean.NSPayDetail::class.java, callBack)
    }

    fun querySignMode(userAccount: String, terminalType: String, callBack: INetCallBack<PaySignListBean>) {
        get("pay/v2/sign/mode", mapOf("userAccount" to userAccount, "terminalType" to terminalType), PaySignListBean::class.java, callBack)
    }

    fun querySettingList(version: String, userAccount: String, signTerminalType: String, callBack: INetCallBack<PayManagerListBean>) {
        get("pay/v2/setting/list", mapOf("version" to version, "userAccount" to userAccount, "signTerminalType" to signTerminalType),
            PayManagerListBean::class.java, callBack)
    }

    private fun agreement(userAccount: String, signMode: String, terminalType: String) =
        JSONObject().put("userAccount", userAccount).put("signMode", signMode).put("terminalType", terminalType)

    private fun <T> post(path: String, body: JSONObject, type: Type, callBack: INetCallBack<T>?) {
        // The path is appended to the base URL text as is, so the base has to end with a slash.
        val request = Request.Builder().url(ServerConfig.getBaseUrl() + path)
            .post(RequestBody.create(JSON, body.toString()))
        send(request, type, callBack)
    }

    private fun <T> get(path: String, query: Map<String, String>, type: Type, callBack: INetCallBack<T>?) {
        // HttpUrl.get throws on a malformed base on the caller's thread, before any call is made;
        // addQueryParameter encodes each key and value.
        val url = HttpUrl.get(ServerConfig.getBaseUrl() + path).newBuilder()
        query.forEach { (k, v) -> url.addQueryParameter(k, v) }
        send(Request.Builder().url(url.build()).get(), type, callBack)
    }

    private fun <T> send(builder: Request.Builder, type: Type, callBack: INetCallBack<T>?) {
        // The token is read for each request, so a new token applies from the next call; with no
        // provider or no token, the header is left out.
        PaymentSdk.getInstance().tokenProvider?.getToken()?.let { builder.header("Authorization", "Bearer $it") }
        client.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Network errors reach onFail on the main thread; a null callBack drops them.
                main.post { callBack?.onFail(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                // Any exception in parse, whether from the HTTP status, the JSON or the envelope,
                // becomes a failure instead of escaping on the OkHttp thread.
                val result: Result<T> = try {
                    Result.success(parse(response, type))
                } catch (e: Exception) {
                    Result.failure(e)
                } finally {
                    // Runs after parse has read the body, and also when parse threw, so the
                    // response is always closed.
                    response.close()
                }
                // Parsing stays on the OkHttp thread; only the callback moves to the main thread.
                main.post {
                    result.fold({ callBack?.onSuccess(it) }, { callBack?.onFail(it) })
                }
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> parse(response: Response, type: Type): T {
        // A non-2xx answer fails with its code, e.g. "HTTP 500", before the body is read.
        if (!response.isSuccessful) throw IOException("HTTP " + response.code())
        // A body that is not a JSON object throws JSONException here.
        val envelope = JSONObject(response.body()!!.string())
        if ("success" != envelope.optString("result_code")) {
            // {"result_code":"fail","message":"x"} fails with "x"; without a message, the
            // result_code itself becomes the message.
            throw IOException(envelope.optString("message", envelope.optString("result_code")))
        }
        // Void answers skip data, so callers typed Void? get null.
        if (type == Void::class.java) return null as T
        val data = envelope.opt("data")
        // A missing data gives null; an object or array gives its JSON text.
        if (type == String::class.java) return data?.toString() as T
        return gson.fromJson<T>(data?.toString(), type)
    }

    companion object {
        /**
         * Shared by every PayAccessor: one client with its connection pool, one Gson, and one
         * Handler on the main looper.
         */
        private val JSON = MediaType.get("application/json; charset=utf-8")
        private val client = OkHttpClient()
        private val gson = Gson()
        private val main = Handler(Looper.getMainLooper())
    }
}
