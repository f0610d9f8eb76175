/*
 * Three ways a connection is made: online, over Wi-Fi or over Bluetooth.
 */
package com.nio.pe.oss.mypowerhome.library.model

enum class ConnectionType {
    ONLINE, WIFI, BLUETOOTH
}
