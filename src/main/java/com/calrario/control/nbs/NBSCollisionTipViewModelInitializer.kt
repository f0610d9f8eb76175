/*
 * Works as a function that returns a view model kept in the activity's MvRx store under a key from
 * keyProvider. createViewModel requires the activity to be a MvRxViewModelStoreOwner and saves the
 * fragment's args there under the key. It then gets the model from MvRxViewModelProvider with
 * NBSSessionState as its state class and subscribes NBSCollisionTipStateHandler to it with the
 * fragment as owner.
 */
package com.calrario.control.nbs

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx.MvRxViewModelStoreOwner
import com.airbnb.mvrx._fragmentArgsProvider
import kotlin.reflect.KClass

/**
 * 使用Fragment的Activity的ViewModelStore和外部传入Key来实现ViewModel注入
 */
class NBSCollisionTipViewModelInitializer(
    internal val fragment: Fragment,
    private val viewModelClass: KClass<*>,
    private val keyProvider: () -> String): () -> BaseMvRxViewModel<*>{

    fun createViewModel():BaseMvRxViewModel<*>{
        if(fragment.requireActivity() !is MvRxViewModelStoreOwner){
            throw IllegalArgumentException("Your Activity must be a MvRxViewModelStoreOwner!")
        }
        // viewModelClass must name a BaseMvRxViewModel over NBSSessionState; this cast is
        // unchecked and does not verify that.
        @Suppress("UNCHECKED_CAST")
        val jClass = viewModelClass.java as Class<BaseMvRxViewModel<NBSSessionState>>
        val activity = fragment.requireActivity()
        val activityVMContext = fragment._fragmentArgsProvider()
        return if(fragment.requireActivity() is MvRxViewModelStoreOwner){
            (fragment.requireActivity() as MvRxViewModelStoreOwner).mvrxViewModelStore._saveActivityViewModelArgs(keyProvider(), activityVMContext)
            // keyProvider is called a second time here; it must return the same key as the one
            // used to save the args, or the model and its saved args are stored under different
            // keys.
            val viewModel = MvRxViewModelProvider.get(
                jClass,
                NBSSessionState::class.java,
                ActivityViewModelContext(activity, activityVMContext),
                keyProvider()
            )
            // The handler receives this initializer, and its fragment field is internal so the
            // handler can read it.
            viewModel.subscribe(fragment, subscriber = NBSCollisionTipStateHandler(this))
            viewModel
        }else{
            throw IllegalArgumentException("Your Activity must be a MvRxViewModelStoreOwner!")
        }
    }

    /**
     * Each call runs createViewModel again, so every call saves the args again and adds another
     * subscription.
     */
    override fun invoke(): BaseMvRxViewModel<*> = createViewModel()
}
