/*
 * Presenter whose getData asks a lazily created car repository for a car type's interior detail
 * and hands the resulting subscription to addDisposable.
 */
package com.nio.vomconfuisdk.feature.conf.interior

import com.nio.infrastructure.BaseMvpPresenter
import com.nio.vomconfuisdk.data.repository.v2.CarRepositoryImp

class InteriorDetailPresenter : BaseMvpPresenter<IInteriorDetail.IInteriorDetailView>(), IInteriorDetail.IInteriorDetailPresenter {
    private val mCarRepository: CarRepositoryImp by lazy { CarRepositoryImp() }

    override fun getData(carType: String) {
        mCarRepository.getInteriorDetail(carType).subscribe({
        }) {
        }.let(this::addDisposable)
    }
}
