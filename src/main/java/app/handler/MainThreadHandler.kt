/*
 * Builds Handlers whose messages are asynchronous, so the looper's sync barriers do not hold them
 * back, and keeps one wrapped main-thread instance.
 */
package app.handler

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

abstract class MainThreadHandler
{
	companion object
	{
		@Volatile
		private var mainThreadHandler: HandlerWrapper? = kotlin.runCatching {
			HandlerWrapper(createHandler(Looper.getMainLooper()))
		}.getOrNull()

		@Volatile private var choreographer: Choreographer? = null

		@JvmStatic
		@SuppressLint("DiscouragedPrivateApi")
		fun createHandler(currentThreadLooper: Looper): Handler
		{
			// API 28 added the public static Handler.createAsync, which is looked up here by
			// reflection.
			if (Build.VERSION.SDK_INT >= 28)
			{
				val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
				return createAsync.invoke(null, currentThreadLooper) as Handler
			}
			val constructor: Constructor<Handler>
			try {
				constructor = Handler::class.java.getDeclaredConstructor(
					Looper::class.java,
					Handler.Callback::class.java,
					Boolean::class.javaPrimitiveType
				)
			} catch (e: NoSuchMethodException) {
				// Hidden constructor absent. Fall back to non-async constructor.
				return Handler(currentThreadLooper)
			}
			// The final argument true marks the handler async.
			return constructor.newInstance(currentThreadLooper, null, true)
		}
	}
}
