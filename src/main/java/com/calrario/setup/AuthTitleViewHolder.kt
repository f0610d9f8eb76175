/*
 * Shows a title row of the vehicle authorization list and forwards explain clicks to a shared
 * subject. The click handler is wired once in the constructor while bind replaces the model for
 * each position, so a click sends the URL of the model bound last.
 */
package com.calrario.setup

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.jakewharton.rxbinding2.view.RxView
import com.calrario.R
import com.calrario.common.dpToPx

import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class AuthTitleViewHolder(parent: ViewGroup, inflater: LayoutInflater, authExplainSubject: PublishSubject<String>)
    : BaseAuthViewHolder(inflater.inflate(R.layout.item_vehicle_auth_title, parent, false)) {

    private lateinit var authTitleModel: AuthTitleModel
    private val titleView: TextView = itemView.findViewById(R.id.authTitle)
    private val explainView: FrameLayout = itemView.findViewById(R.id.authExplain)
    private val subTitleView: TextView = itemView.findViewById(R.id.authSubTitle)

    init {
        itemView.context.run {
            val horizontalPadding = dpToPx(25)
            val verticalPadding = dpToPx(20)
            itemView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            // throttleFirst keeps only the first click in each one-second window; a click before
            // any bind reads the uninitialized lateinit model and throws.
            RxView.clicks(explainView)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe { authExplainSubject.onNext(authTitleModel.explainUrl) }
        }
    }

    override fun bind(position: Int, multiItemEntity: MultiItemEntity<*>) {
        multiItemEntity.takeIf { it is AuthTitleModel }?.let {
            authTitleModel = it as AuthTitleModel
            // A null or empty title or subtitle leaves the view's existing text unchanged.
            authTitleModel.title.takeIf { !it.isNullOrEmpty() }?.let {
                titleView.text = it
            }
            authTitleModel.subTitle.takeIf { !it.isNullOrEmpty() }?.let {
                subTitleView.text = it
            }
        }
    }
}
