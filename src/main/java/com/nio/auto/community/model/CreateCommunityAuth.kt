package com.nio.auto.community.model

import com.google.gson.annotations.SerializedName

/**
 * Both flags default to null, so a missing field differs from false.
 */
data class CreateCommunityAuth(

    /**
     * 是否允许创建
     */
    @SerializedName("create")
    var create : Boolean? = null,   //true or false

    /**
     * 是否允许注册
     */
    @SerializedName("register")
    var register : Boolean? = null   //true or false
)
