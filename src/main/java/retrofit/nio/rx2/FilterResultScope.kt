package retrofit.nio.rx2

/**
 * How a reply is filtered: [allowEmpty] lets a successful reply without data complete empty.
 */
class FilterResultScope(val allowEmpty: Boolean)
