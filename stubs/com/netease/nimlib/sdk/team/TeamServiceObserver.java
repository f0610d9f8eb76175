// Stand-in for the NetEase IM SDK (not served): the team events one can observe; its simple name
// prefixes the event names ("TeamServiceObserver/observeMemberRemove").
package com.netease.nimlib.sdk.team;

/**
 * Empty in this stub, unlike the SDK's TeamServiceObserver, which declares observe methods for
 * team and member changes.
 */
public interface TeamServiceObserver {
}
