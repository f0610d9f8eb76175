package retrofit.nio.rx2

interface Pipeline {

    /**
     * @param payload Custom payload object
     * @return Result of the next handler in the pipeline
     */
    fun proceed(payload: Any): Any

    /**
     * A handler continues the chain by calling proceed on the given pipeline.
     */
    interface Handler {

        /**
         * @param pipeline [Pipeline] object to continue requests handling.
         * @return Handling result
         */
        fun handle(pipeline: Pipeline): Any
    }
}
