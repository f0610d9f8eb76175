/*
 * Callbacks for owner-type changes, which carry the new type, and person-type changes.
 */
package com.nio.vomorderuisdk.feature.carowner.view;

public interface OnTypeChangedListener {
    void onOwnerTypeChanged(int currentOwnerType);
    void onPersonTypeChanged();
}
