/*
 * Gives screens a lifecycle-scoped view model that passes poster requests to a repository and
 * returns the repository's LiveData result.
 */
package cn.com.evsano.powerposters.viewmodel

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import cn.com.evsano.chargingmap.Result
import cn.com.evsano.chargingpile.data.model.BannerActivityModel
import cn.com.evsano.powerposters.repository.PosterRequest
import cn.com.evsano.powerposters.repository.PostersRepository

class PostersViewModel(application: Application) : AndroidViewModel(application) {


    /**
     * Created on the first loadPosters call, then reused by every later call on this view model
     * instance.
     */
    private val postersRepository by lazy { PostersRepository() }
    fun loadPosters(request: PosterRequest): LiveData<Result<List<BannerActivityModel>>> {
        return postersRepository.load(request)
    }


    companion object {
        /**
         * Both factories go through ViewModelProviders, so repeated calls for the same fragment or
         * activity get the same instance and its repository.
         */
        fun of(fragment: Fragment): PostersViewModel {
            return ViewModelProviders.of(fragment).get(PostersViewModel::class.java)
        }

        @JvmStatic
        fun of(fragmentActivity: FragmentActivity): PostersViewModel {
            return ViewModelProviders.of(fragmentActivity).get(PostersViewModel::class.java)
        }
    }
}
