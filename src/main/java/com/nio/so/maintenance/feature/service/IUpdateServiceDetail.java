/*
 * ServiceDetailActivity implements this and also calls it on start and on pull-to-refresh.
 */
package com.nio.so.maintenance.feature.service;

/** The host of the detail tabs: reloads the service detail. */
public interface IUpdateServiceDetail {
    void updateServiceDetail();
}
