package cn.com.evsano.chargingpile.view

import androidx.lifecycle.ViewModelProvider
import cn.com.evsano.chargingpile.viewmodel.ReverseSwapViewModel

/** Makes (or finds) the web container's view model, on first use. */
class CommonWebContainerViewModelInitializer(private val activity: CommonWebContainerActivity) : () -> ReverseSwapViewModel {
    override fun invoke(): ReverseSwapViewModel = ViewModelProvider(activity).get(ReverseSwapViewModel::class.java)
}
