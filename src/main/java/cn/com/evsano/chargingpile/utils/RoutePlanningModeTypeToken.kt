/*
 * Gson type token that keeps the HashMap<String, String> generic type for deserialization.
 */
package cn.com.evsano.chargingpile.utils

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class RoutePlanningModeTypeToken : TypeToken<HashMap<String, String>>()
