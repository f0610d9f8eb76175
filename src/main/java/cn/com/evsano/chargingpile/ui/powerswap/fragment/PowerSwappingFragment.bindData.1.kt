/*
 * Runnable that starts the fragment's animation on the binding's animationView each time it runs.
 */
package cn.com.evsano.chargingpile.ui.powerswap.fragment

internal class BindDataRunnable(private val fragment: PowerSwappingFragment) : Runnable {
    
    override fun run() {
        fragment.getBinding().animationView.startAnimation(fragment.getAnimation())
    }
    
}
