/*
 * Click callback for a configuration entry that passes the clicked order number straight to
 * goToConfDetail on the fragment it was built with.
 */
package com.nio.app.favoritecar.fragment

import com.nio.app.favoritecar.data.bean.PageInfoBean
import com.nio.app.favoritecar.view.TitleAllView
import com.nio.app.favoritecar.view.TitleConfView.ClickConfToDetail

class FavoriteCarFragmentFillDataLambda2(
    private val titleAllView: TitleAllView?,
    private val index: Int,
    private val fragment: FavoriteCarFragment,
    private val pageInfo: PageInfoBean?
) : ClickConfToDetail {

    override fun onOrderNoClicked(orderNo: String) {
        fragment.goToConfDetail(orderNo)
    }
}
