/*
 * ConvenientBanner calls createHolder once for each page it instantiates, and each page uses the
 * holder from its own call.
 */
package com.nio.vomuicore.view.banner;

/** Makes a new page holder for a ConvenientBanner. */
public interface CBViewHolderCreator {
    Holder<?> createHolder();
}
