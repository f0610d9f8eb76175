/*
 * Gives every subclass the same setup order: the view is inflated from the layout id the subclass
 * returns, then view setup runs, then data setup. Both hooks are empty by default, so a subclass
 * overrides only the ones it needs.
 */
package cn.com.evsano.chargingmap.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** A map page's fragment: its layout inflated, then its views set up and its data observed. */
abstract class BaseFragment : Fragment() {

    abstract fun getLayoutId(): Int

    open fun initView(view: View, savedInstanceState: Bundle?) {
    }

    open fun initData() {
    }

    /**
     * Null while the fragment is not attached to an activity.
     */
    fun getHostContext(): Context? = activity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        // Runs after initView, so data observers can rely on the views already being found and set
        // up.
        initData()
    }
}
