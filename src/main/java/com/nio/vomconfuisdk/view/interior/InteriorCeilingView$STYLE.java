/*
 * Source-only annotation grouping the int style constants DARK and LIGHT.
 */
package com.nio.vomconfuisdk.view.interior;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@interface STYLE {
    int DARK = 1;
    int LIGHT = 2;
}
