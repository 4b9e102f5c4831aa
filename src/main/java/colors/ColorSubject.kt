package colors

/**
 * Holds a colour and tells its subscribed observers when it changes.
 */
interface ColorSubject {
    fun subscribe(observer: ColorObserver?)

    fun unsubscribe(observer: ColorObserver?)

    fun getColor(): Int
}
