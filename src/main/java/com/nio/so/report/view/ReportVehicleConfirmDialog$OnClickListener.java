/*
 * Single-method callback that hands a chosen VehicleListItem to its implementer.
 */
package com.nio.so.report.view;

import cn.com.valrenia.calrario.kit.vehiclelist.VehicleListItem;

interface OnClickListener {
  void onVehicleSelected(VehicleListItem vehicleInfo);
}
