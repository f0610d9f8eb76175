package com.nio.vomorderuisdk.feature.order.details.model;

/**
 * Base of the order detail's section models.
 */
public class BaseModel {
}
