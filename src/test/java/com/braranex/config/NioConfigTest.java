/*
 * Loads module objects from JSON into NioConfig and reads them by module and key. A null or absent
 * module, or a key that sits under another module, gives the default. FALSE reads as false and yes
 * reads as the default. Input that is not JSON keeps the earlier values.
 */
package com.braranex.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NioConfigTest {

    @Test
    public void valuesComeByModuleAndKeyWithDefaultsForTheRest() {
        NioConfig.update("{\"app\":{\"vlog_enable\":\"FALSE\",\"odd\":\"yes\"},\"car\":{\"pilot_purchase_scheme\":\"nio://buy\"},\"pe\":null}");
        assertEquals("nio://buy", NioConfig.get(ConfigModule.CAR, "pilot_purchase_scheme", "fallback"));
        assertEquals("fallback", NioConfig.get(ConfigModule.SO, "pilot_purchase_scheme", "fallback"));
        assertEquals("fallback", NioConfig.get(ConfigModule.PE, "any", "fallback"));
        assertFalse(NioConfig.getBoolean(ConfigModule.APP, "vlog_enable", true));
        assertTrue(NioConfig.getBoolean(ConfigModule.APP, "odd", true));
        NioConfig.update("not json");
        assertEquals("nio://buy", NioConfig.get(ConfigModule.CAR, "pilot_purchase_scheme", "fallback"));
    }
}
