/*
 * Click handler that builds an off-screen view of a remittance account and saves it as an image
 * through ImageUtils. It inflates a layout with no parent and fills its content container with
 * name, account and bank-name rows made by TTPaySucceedSubFragment.createInfoRow. It then hides
 * one view and passes the result, with the callback's fragment, to saveViewAsImage.
 */
package com.nio.integrated.feature.commpay

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.nio.integrated.R
import com.nio.vom.domian.bean.RemittanceAccountBean
import com.nio.vomuicore.utils.ImageUtils

internal class PayV1InfoClickListener(private val outer: PayV1InfoCallback, private val bean: RemittanceAccountBean) : View.OnClickListener {

    override fun onClick(v: View?) {
        //  生成需要保存的图片
        val saveInfoView = LayoutInflater.from(outer.fragment.context)
                .inflate(R.layout.vom_save_img_nio, null, false)
        saveInfoView.findViewById<LinearLayout>(R.id.ll_content).run {
            var fragment = outer.fragment
            addView(TTPaySucceedSubFragment.createInfoRow(fragment, fragment.getString(R.string.vom_tt_account_info_name), bean.name))
            fragment = outer.fragment
            addView(TTPaySucceedSubFragment.createInfoRow(fragment, fragment.getString(R.string.app_bill_order_detail_hire_number), bean.account))
            fragment = outer.fragment
            addView(TTPaySucceedSubFragment.createInfoRow(fragment, fragment.getString(R.string.app_bill_order_detail_hire_bank), bean.bankName))
        }
        // Hides the tv_line view so that it is left out of the saved image.
        saveInfoView.findViewById<TextView>(R.id.tv_line).visibility = View.GONE
        ImageUtils.saveViewAsImage(outer.fragment, saveInfoView)
    }
}
