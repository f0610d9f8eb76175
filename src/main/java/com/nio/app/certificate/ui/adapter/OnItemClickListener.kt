package com.nio.app.certificate.ui.adapter

import com.nio.app.certificate.data.bean.AuthorityDetailWrapperBean

/**
 * Callback that receives the AuthorityDetailWrapperBean of a clicked item.
 */
interface OnItemClickListener {

    fun onItemClick(bean: AuthorityDetailWrapperBean)
}
