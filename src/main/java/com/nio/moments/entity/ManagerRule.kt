/*
 * Gson wrapper; managerRule stays null when the JSON key is absent.
 */
package com.nio.moments.entity

import com.google.gson.annotations.SerializedName

data class ManagerRule(
            @SerializedName("key_value_config_community_rule")
            val managerRule: ManagerRuleReport? = null)
