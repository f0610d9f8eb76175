/*
 * Gives each thread its own lazily created SimpleDateFormat for the "yyyy-MM-dd HH:mm" pattern in
 * the default locale, because one formatter must not be shared across threads.
 */
package com.nio.domobile.base.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class DateUtil$3 extends ThreadLocal {

    protected SimpleDateFormat createFormatter() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    }

    @Override
    protected Object initialValue() {
        return createFormatter();
    }
}
