package retrofit.nio.rx2

/**
 * A reply the server gave that the caller cannot use, with the reply itself.
 */
class NServiceException(val model: Model<*>) : Exception(model.message)
