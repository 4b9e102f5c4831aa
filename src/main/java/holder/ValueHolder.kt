package holder

/**
 * One value kept for a later step (the picker's presenter; a converter's intermediate value).
 */
class ValueHolder(var value: Any? = null)
