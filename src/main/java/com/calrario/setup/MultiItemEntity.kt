/*
 * Row models for AuthAdapter. The two constants are the itemType values it switches on, and each
 * model's type parameter only names the model itself.
 */
package com.calrario.setup

import com.calrario.auth.api.bean.Permission

/** A row of the shared-user lists; [itemType] picks its view holder. */
interface MultiItemEntity<T> {
    val itemType: Int
}

/** The lists' heading: title, subtitle and the link that explains sharing. */
class AuthTitleModel(val title: String?, val subTitle: String?, val explainUrl: String) : MultiItemEntity<AuthTitleModel> {
    override val itemType get() = TYPE_TITLE
}

/** A user (no [permission]: tapping opens the user's options) or one of a user's permissions. */
class AuthItemModel(val title: String?, val summary: String?, val accountId: String?, val permission: Permission?) : MultiItemEntity<AuthItemModel> {
    override val itemType get() = TYPE_ITEM
}

/**
 * AuthAdapter tests only for TYPE_TITLE; any other value gets an item holder.
 */
const val TYPE_TITLE = 0
const val TYPE_ITEM = 1
