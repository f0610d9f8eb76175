/*
 * Small shared helpers for screens and network calls. The toast helpers all end in
 * Context.showToast, and the fragment versions do nothing once the fragment is detached. The Rx
 * transformers are of two kinds. filterModel and networkTransformer check replies, turning an
 * unsuccessful BaseModel into a ServiceException. bindContext, bindLifecycle and
 * subscribeWithLifecycle tie a stream to its screen, dropping items or ending the stream once the
 * activity is finishing or the owner is destroyed.
 */
package com.calrario.common

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import java.text.DecimalFormat

/** The module's shared Gson. */
object C {
    @JvmField
    val gson: Gson = Gson()
}

/** A result of a network call: error is null when the call worked. */
open class CommonNetResult {
    var error: Throwable? = null
}

/** The signed-in user's own preferences file. */
fun getUserPreferences(context: Context): SharedPreferences =
    context.getSharedPreferences("calrario_user", Context.MODE_PRIVATE)

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(@StringRes message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** A detached fragment shows nothing. */
fun Fragment.showToast(message: String) {
    context?.showToast(message)
}

fun Fragment.showToast(@StringRes message: Int) {
    context?.showToast(message)
}

fun Context.toast(message: String) = showToast(message)

/** A longer message than a toast. */
fun Context.showMessage(@StringRes message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

/**
 * dp times the screen density, truncated: 10 dp at density 2.75 is 27.5 and gives 27 px.
 */
fun Context.dpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

/** Draws the view into a new bitmap of the given size. */
fun View.captureView(width: Int, height: Int): Bitmap =
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

/** Subscribes now and disposes when the owner is destroyed. */
fun Completable.subscribeWithLifecycle(owner: LifecycleOwner): Disposable {
    // Both callbacks are empty, so completion and errors are swallowed.
    val disposable = subscribe({}, {})
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Removing the observer first means it acts on one ON_DESTROY only, and nothing
                // keeps it registered afterwards.
                source.lifecycle.removeObserver(this)
                disposable.dispose()
            }
        }
    })
    return disposable
}

/** At most one decimal, none for a whole number: 23.0 gives "23", 23.46 gives "23.5". */
fun Double.formatNumber(): String = DecimalFormat("0.#").format(this)

/** Messages kept for the next report on creating the TSP client. */
object TSPNetworkEventBuilder {
    // Both methods lock the object, so messages added from other threads never change the list
    // while it is joined.
    private val messages = mutableListOf<String>()

    @Synchronized
    fun addMessage(message: String) {
        messages.add(message)
    }

    @Synchronized
    fun buildMessage(): String = messages.joinToString("\n")
}

/** Passes on a reply that succeeded and fails the stream with a ServiceException otherwise. */
fun <T> filterModel(): io.reactivex.ObservableTransformer<cn.com.evsano.base.model.BaseModel<T>, cn.com.evsano.base.model.BaseModel<T>> =
    io.reactivex.ObservableTransformer { upstream ->
        upstream.map { model ->
            if (!model.isSuccess) throw cn.com.evsano.data.api.exceptions.ServiceException(-1, model)
            model
        }
    }

/** Drops what arrives after the activity is finishing. */
fun <T> bindContext(activity: android.app.Activity): io.reactivex.ObservableTransformer<T, T> =
    io.reactivex.ObservableTransformer { upstream -> upstream.filter { !activity.isFinishing } }

/** Ends the stream when the owner is destroyed. */
fun <T> bindLifecycle(owner: LifecycleOwner): io.reactivex.ObservableTransformer<T, T> =
    io.reactivex.ObservableTransformer { upstream ->
        upstream.takeUntil(io.reactivex.Observable.create<Unit> { emitter ->
            val observer = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // This emission makes takeUntil complete the upstream and dispose it.
                    if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(Unit)
                }
            }
            // Lifecycle observers must be added on the main thread, so registration is posted
            // there whatever thread subscribes.
            android.os.Handler(android.os.Looper.getMainLooper()).post { owner.lifecycle.addObserver(observer) }
        })
    }

/** A reply that did not succeed fails the stream with a ServiceException carrying it. */
fun <T> networkTransformer(): io.reactivex.ObservableTransformer<cn.com.evsano.base.model.BaseModel<T>, cn.com.evsano.base.model.BaseModel<T>> =
    filterModel()

/** Shows a progress dialog while the stream runs. */
fun <T> Context.loadingTransformer(): io.reactivex.ObservableTransformer<T, T> = io.reactivex.ObservableTransformer { upstream ->
    val dialog = cn.com.evsano.common.base.widget.NioProgressDialog(this)
    // One dialog per applied transformer: shown on subscribe, and dismissed on completion, error
    // or dispose alike.
    upstream.doOnSubscribe { dialog.show() }.doFinally { dialog.dismiss() }
}
