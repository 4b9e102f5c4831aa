package startup

/**
 * The step App's start-up coroutine runs before it reads the stored theme on the IO dispatcher.
 * Kind 0 (App's) has nothing to prepare: the theme is read and applied by the next steps.
 */
class StartupTask(private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
