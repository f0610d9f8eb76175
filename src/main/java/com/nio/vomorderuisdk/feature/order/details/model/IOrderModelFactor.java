/*
 * Declares a factory that builds each order-detail model from a single string input; how the
 * string is read is left to implementers, and fellow data comes back as a list.
 */
package com.nio.vomorderuisdk.feature.order.details.model;

import java.util.List;

public abstract interface IOrderModelFactor
{
  public abstract List<FellowModel> createFellowModel(String data);
  
  public abstract MemoryNumModel createMemoryNumModel(String data);
  
  public abstract PriceModel createPriceModel(String data);
  
  public abstract TitleModel createTitleModel(String data);
  
  public abstract VehicleModel createVehicleModel(String data);
  
  public abstract VehiclePriceModel createVehiclePriceModel(String data);
}
