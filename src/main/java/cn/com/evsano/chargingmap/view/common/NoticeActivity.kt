/*
 * Notice page: start packs a title and content into the intent. init, run from onCreate, binds
 * both to the data-binding layout and wires the title bar's back button.
 */
package cn.com.evsano.chargingmap.view.common

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import cn.com.evsano.common.base.activity.TransBaseActivity
import cn.com.evsano.map.R
import cn.com.evsano.map.databinding.ChargingmapActivityNoticeBinding

class NoticeActivity : TransBaseActivity() {

    companion object {
        /**
         * Content may be null, and the bound content is then null too; these extra keys must match
         * the ones read in init.
         */
        fun start(context: Context, title: String, content: String?) {
            val intent = Intent(context, NoticeActivity::class.java)
            intent.putExtra("key_title", title)
            intent.putExtra("key_content", content)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ChargingmapActivityNoticeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * binding is lateinit and assigned here, so nothing may touch it before onCreate has called
     * init.
     */
    fun init() {
        binding = DataBindingUtil.setContentView(this, R.layout.chargingmap_activity_notice)
        // Lets the binding observe LiveData within this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.title = intent.getStringExtra("key_title")
        binding.content = intent.getStringExtra("key_content")
        binding.titleBar.setLineVisibility(false)
        binding.titleBar.setBackListener(NoticeBackClickListener(this))
    }


}
