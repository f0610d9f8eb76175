/*
 * View model for adding and removing favorites. The companion factories return it scoped to a
 * fragment or to an activity, and both operations delegate to a lazily created repository,
 * returning its LiveData of a flag and message pair.
 */
package cn.com.evsano.chargingmap.viewmodel

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import cn.com.evsano.chargingmap.service.model.ResourceType
import cn.com.evsano.chargingmap.service.repository.response.CollectionRepository

/**
 * Describe:收藏
 */
class CollectionViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        /**
         * JvmStatic lets Java callers invoke CollectionViewModel.forFragment directly instead of
         * going through Companion.
         */
        @JvmStatic
        fun forFragment(fragment: Fragment): CollectionViewModel {
            return ViewModelProviders.of(fragment).get(CollectionViewModel::class.java)
        }

        @JvmStatic
        fun forActivity(activity: FragmentActivity): CollectionViewModel {
            return ViewModelProviders.of(activity).get(CollectionViewModel::class.java)
        }
    }

    /**
     * Built by the CollectionRepositoryInitializer function object on the first collect or
     * cancelCollect call, then reused for the life of the view model.
     */
    private val collectionRepository: CollectionRepository by lazy(CollectionRepositoryInitializer)

    /**
     * The outcome arrives through the returned LiveData, so callers must observe it to learn the
     * result.
     */
    fun collect(resourceId: String, resourceType: ResourceType): LiveData<Pair<Boolean, String>> {
        return collectionRepository.collect(resourceId, resourceType)
    }

    fun cancelCollect(resourceId: String, resourceType: ResourceType): LiveData<Pair<Boolean, String>> {
        return collectionRepository.cancelCollect(resourceId, resourceType)
    }
}
