/*
 * Keeps one web socket per device for the current trip, shared through getInstance. connect opens
 * it, and OkHttp's callbacks pass open and close on to the registered listeners. "setting"
 * messages go into a subject that settings() exposes on the main thread. disconnect forgets the
 * team and closes the socket.
 */
package cn.com.evsano.im.teamtravel.net

import android.content.Context
import cn.com.evsano.base.config.ServerConfig
import cn.com.evsano.im.teamtravel.bean.SettingReceiveBean
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The team trip's live connection: a web socket to the trip service of the app's back end, which
 * pushes the trip's setting changes (chat mode, destination) to every member. Listeners hear when
 * the connection opens and closes.
 */
class TeamSocketManager private constructor() {

    /** Told when the trip connection opens or closes. */
    interface SocketListener {
        fun onConnected(teamId: String)
        fun onDisconnected(teamId: String)
    }

    /**
     * Copy-on-write, so listeners can be added or removed while a socket callback walks the list.
     */
    private val listeners = CopyOnWriteArrayList<SocketListener>()
    /**
     * A PublishSubject replays nothing: subscribers get only the changes pushed after they
     * subscribe.
     */
    private val settingChanges = PublishSubject.create<SettingReceiveBean>()
    private val client = OkHttpClient()
    private var socket: WebSocket? = null

    /** The host label of the trip service; callers build the service's host from it. */
    var baseUrl: String = "trip"

    var teamId: String? = null
        private set

    fun connect(context: Context?, teamId: String, deviceId: String?) {
        // Any earlier socket is closed first with the normal-closure code 1000, so only one stays
        // open.
        socket?.close(1000, null)
        this.teamId = teamId
        // A trailing slash on the base URL is dropped so the path's slash is not doubled; a null
        // deviceId sends an empty device_id.
        val url = ServerConfig.getBaseUrl().trimEnd('/') + "/api/1/im/teamup/socket?team_id=" + teamId + "&device_id=" + (deviceId ?: "")
        socket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // These callbacks run on OkHttp's threads, not the main thread.
                for (listener in listeners) listener.onConnected(teamId)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val message = JsonParser.parseString(text).asJsonObject
                // Messages of any other type, or without a type, are dropped.
                if (message.has("type") && message.get("type").asString == "setting") {
                    settingChanges.onNext(Gson().fromJson(message, SettingReceiveBean::class.java))
                }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                for (listener in listeners) listener.onDisconnected(teamId)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                // A failed connection is reported to listeners like a close.
                for (listener in listeners) listener.onDisconnected(teamId)
            }
        })
    }

    fun disconnect() {
        teamId = null
        socket?.close(1000, "quit")
        socket = null
    }

    /** The trip's setting changes, on the main thread. */
    fun settings(): Observable<SettingReceiveBean> = settingChanges.observeOn(AndroidSchedulers.mainThread())

    fun addListener(listener: SocketListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: SocketListener) {
        listeners.remove(listener)
    }

    companion object {
        private val INSTANCE = TeamSocketManager()

        @JvmStatic
        fun getInstance(): TeamSocketManager = INSTANCE
    }
}
