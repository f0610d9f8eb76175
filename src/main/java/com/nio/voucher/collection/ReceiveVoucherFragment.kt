/*
 * Screen for typing in a voucher code. onViewCreated sets up the toolbar, raises the soft keyboard
 * on the code field and wires the listeners. Each click or text event is handled by a separate
 * consumer or watcher object that calls back into this fragment. ReceiveResultConsumer sets
 * receiveSuccess, and finishWithResult hands it to the host activity as the boolean extra
 * "result".
 */
package com.nio.voucher.collection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView
import com.jakewharton.rxbinding2.view.RxView
import com.nio.voucher.R
import java.util.concurrent.TimeUnit

class ReceiveVoucherFragment : Fragment() {
    /**
     * Stays false until a redemption succeeds and is only changed through setReceiveSuccess.
     */
    private var receiveSuccess = false

    // 显示键盘
    private fun showKeyboard() {
        // The field is made focusable in both modes before requestFocus, so the focus request and
        // the keyboard call have a focused view to target.
        requireView().findViewById<EditText>(R.id.et_num).isFocusable = true
        requireView().findViewById<EditText>(R.id.et_num).isFocusableInTouchMode = true
        requireView().findViewById<EditText>(R.id.et_num).requestFocus()
        val inputManager = requireView().findViewById<EditText>(R.id.et_num).context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(requireView().findViewById<EditText>(R.id.et_num), 0)
    }

    private fun initToolbar(){
        requireView().findViewById<CommonNavigationBarView>(R.id.toolBar).let {
            it.setBackIcon(R.drawable.receive_voucher_close_icon)
            it.setBackListener(BackClickListener(this))
            it.setLineVisibility(false)
        }
    }
    private fun initListener(){
        RxView.clicks(requireView().findViewById<ImageView>(R.id.v_close))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(CloseClickConsumer(this))

        requireView().findViewById<EditText>(R.id.et_num).addTextChangedListener(NumberTextWatcher(this))

        // Same one-second throttle, so a quick double tap reaches ReceiveClickConsumer only once.
        RxView.clicks(requireView().findViewById<TextView>(R.id.tvReceiveBtn))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ReceiveClickConsumer(this))
    }

    fun finishWithResult(){
        // Does nothing if the fragment is no longer attached. Otherwise it always reports
        // RESULT_OK and carries the outcome in the extra.
        activity?.let {
            val intent = Intent()
            intent.putExtra("result", receiveSuccess)
            it.setResult(Activity.RESULT_OK, intent)
            it.finish()
        }
    }

    // 领取成功
    fun setReceiveSuccess(isReceiveSucc:Boolean){
        receiveSuccess = isReceiveSucc
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_receive_voucher_layout, container, false)
    }

    companion object {
        /**
         * The arguments bundle is left empty.
         */
        fun newInstance(): ReceiveVoucherFragment {
            val fragment = ReceiveVoucherFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These helpers call requireView, so they run here, after the view exists, and not in
        // onCreateView.
        initToolbar()
        //显示键盘
        showKeyboard()
        initListener()
    }


}
