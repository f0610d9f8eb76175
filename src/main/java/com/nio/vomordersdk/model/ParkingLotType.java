package com.nio.vomordersdk.model;

/**
 * A kind of parking place (for a home charger).
 */
public class ParkingLotType {
}
