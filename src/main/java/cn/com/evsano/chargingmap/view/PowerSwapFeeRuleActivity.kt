/*
 * Shows the power-swap fee rules carried in as a serialized tip extra. start puts the tip in a
 * bundle under the key and launches the screen. onCreate inflates the layout, then parses the
 * tip's linkContent JSON into a FeeRule, adds one item view per rule and sets the notice text.
 */
package cn.com.evsano.chargingmap.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.com.evsano.base.utils.GsonCore
import cn.com.evsano.chargingmap.service.model.PowerCharger
import cn.com.evsano.common.base.activity.CommonBaseActivity
import cn.com.evsano.map.R
import cn.com.evsano.map.databinding.ChargingmapActivityPowerswapFeeRuleBinding

class PowerSwapFeeRuleActivity : CommonBaseActivity() {
    private lateinit var binding: ChargingmapActivityPowerswapFeeRuleBinding

    companion object {
        private const val TIP_EXTRA = "tip"

        /**
         * showFeeRule reads the extra through TIP_EXTRA directly, so this key and the read always
         * match.
         */
        fun getTipKey(): String {
            return TIP_EXTRA
        }

        fun start(context: Context, tip: PowerCharger.Tip?) {
            val intent = Intent(context, PowerSwapFeeRuleActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(getTipKey(), tip)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so initView must run first; otherwise showFeeRule throws on
        // binding, the catch hides it, and the screen stays empty.
        initView()
        showFeeRule()
    }

    fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.chargingmap_activity_powerswap_fee_rule)
        binding.setLifecycleOwner(this)
        binding.titleBar.setLineVisibility(false)
        binding.titleBar.setBackListener(View.OnClickListener { finish() })
    }

    fun showFeeRule() {
        try {
            // as? yields null when the extra is missing or of another type, so the link text
            // becomes null and parsing is skipped.
            val tip = intent.getSerializableExtra(TIP_EXTRA) as? PowerCharger.Tip
            binding.setLinkText(tip?.linkText)
            val tipContext = tip?.linkContent
            // isEmpty is true for both null and "", so neither is handed to the JSON parser.
            if (!TextUtils.isEmpty(tipContext)) {
                val feeRule = GsonCore.fromJson(tipContext, FeeRule::class.java)
                // A null items list adds no rows, but the notice is still set.
                feeRule.items?.let { list ->
                    for (rule in list) {
                        val powerSwapFeeRuleItemView = PowerSwapFeeRuleItemView(this)
                        powerSwapFeeRuleItemView.bind(rule)
                        binding.ruleContainer.addView(powerSwapFeeRuleItemView)
                    }
                }
                binding.notice.text = feeRule.notice
            }
        } catch (e: Exception) {
            // Malformed fee rule content is ignored
        }
    }

}
