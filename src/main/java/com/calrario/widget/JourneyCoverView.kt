/*
 * Builds a square card from widget_journey_square and exposes its child views as public fields for
 * callers to fill. The card holds a map image, journey info, mileage, energy cost, CO2 reduction
 * and a vehicle picture. Each field is found once, when the view is built.
 */
package com.calrario.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.com.evsano.icar.widget.StripItemView

import com.calrario.R

class JourneyCoverView : ConstraintLayout {
    @JvmOverloads
    constructor(context: Context, attr: AttributeSet? = null, defAttr: Int = 0) : super(context, attr, defAttr)

    /**
     * Passing this as the parent attaches the layout's children to this view, and the finds below
     * search those children.
     */
    private val rootView: View = View.inflate(context, R.layout.widget_journey_square, this)
    val mapImageView: ImageView = rootView.findViewById(R.id.map_view)
    val journeyInfoView: StripItemView = rootView.findViewById(R.id.journey_info)


    val mileageView: VehicleJourneyElementView = rootView.findViewById(R.id.mileage)
    val hundredEnergyCostView: VehicleJourneyElementView = rootView.findViewById(R.id.hundred_energy_cost)

    val co2ReduceView: VehicleJourneyElementView = rootView.findViewById(R.id.co2_reduce)
    val vehiclePictureView: VehiclePictureView = rootView.findViewById(R.id.vehicle_picture_tmp)

    // Keeps the view square: the height follows the width spec
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With a parent giving exactly 400px of width, the view measures 400x400 and children are
        // laid out against that height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
