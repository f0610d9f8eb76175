package com.calrario.setup

class RemoteFOTAState {
    data class Version(
            val value: String? = null,
            val originValue: String? = null,
            val publishTime: String? = null,
            val notice: String? = null,
            val termOfServiceScheme: String? = null,
            val countdown : Long? = 20L
    ) {
        companion object {
            /**
             * One shared instance with every field null except countdown, which is 20.
             */
            val defaultVersion = Version()
        }
    }

    /**
     * Every field defaults to null, so a fresh instance carries no result.
     */
    data class InstallResult(
        val isSuccess: Boolean? = null,//update result
        val isLoading: Boolean? = null, //update in progress
        val lastSuccessInfo: String? = null,
        val lastErrorInfo: String? = null
    )
}
