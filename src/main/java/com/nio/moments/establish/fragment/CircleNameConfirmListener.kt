/*
 * Takes the text confirmed in the name-editing dialog and writes it into the fragment's circle
 * name view.
 */
package com.nio.moments.establish.fragment

import cn.com.evsano.common.base.utils.ToastUtil

import com.nio.moments.R
import com.nio.moments.establish.view.EditCircleNameDialog

/**
 * 功能: 编辑名称弹窗确定回调
 */
class CircleNameConfirmListener constructor(private val fragment: EstInfoFragment) :
    EditCircleNameDialog.OnClickListener {
    override fun onConfirm(s: String?) {
        // Only null is rejected with a toast. An empty string passes this check and is shown as
        // is.
        if (null != s) {
            EstInfoFragment.getCircleNameView(fragment).text = s
            return
        }
        ToastUtil.showToast(fragment.context, R.string.moments_establish_circle_name_not_null)
    }
}
