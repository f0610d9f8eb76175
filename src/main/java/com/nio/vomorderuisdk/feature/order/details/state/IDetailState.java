/*
 * Read-only contract between order detail states and the section views. Each view's updateData
 * pulls just the model it draws, so a state decides a page's content by what its getters return.
 */
package com.nio.vomorderuisdk.feature.order.details.state;

import com.nio.vomorderuisdk.feature.order.details.model.DeliveryNoteModel;
import com.nio.vomorderuisdk.feature.order.details.model.FellowModel;
import com.nio.vomorderuisdk.feature.order.details.model.FinanceModel;
import com.nio.vomorderuisdk.feature.order.details.model.PersonModel;
import com.nio.vomorderuisdk.feature.order.details.model.PriceModel;
import com.nio.vomorderuisdk.feature.order.details.model.TitleModel;
import com.nio.vomorderuisdk.feature.order.details.model.VehicleModel;
import com.nio.vomorderuisdk.feature.order.details.model.VehiclePriceModel;

import java.util.List;

/**
 * An order's state as its detail page sees it: the model of each section the views draw.
 */
public interface IDetailState {
    TitleModel getTitleModel();

    PriceModel getPriceModel();

    VehicleModel getVehicleModel();

    /**
     * One model per person row, in the order the fellow list shows them.
     */
    List<FellowModel> getFellowModels();

    VehiclePriceModel getVehiclePriceModel();

    PersonModel getPersonModel();

    FinanceModel getFinanceModel();

    DeliveryNoteModel getDeliveryNoteModel();

    boolean isEC6Reservation();
}
