/*
 * Dispatches a one-argument failure callback on a fixed case index: case 0 removes a runnable from
 * a wrapped handler, case 1 settles a pending future, and any other index releases a resource
 * under a lock. Target and argument are cast per case, so callers must pass the types that case
 * expects.
 */
package app.handler

import futures.FutureHolder
import futures.FutureState
import release.Releasable
import sync.SyncLock
import tasks.ValueHolder
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/** Callback shared by several call sites; [caseIndex] selects which action runs. */
class CancellationListener : Lambda<Unit>, (Throwable?) -> Unit
{
	@JvmField val caseIndex: Int
	@JvmField val target: Any?
	@JvmField val argument: Any?
	constructor(caseIndex: Int, target: Any?, argument: Any?) : super(1)
	{
		this.caseIndex = caseIndex
		this.target = target
		this.argument = argument
	}

	override fun invoke(cause: Throwable?)
	{
		when (caseIndex)
		{
			0 -> (target as HandlerWrapper).handler.removeCallbacks(argument as Runnable)
			1 ->
			{
				// Forwards the outcome of the finished task to the pending future
				val completer = target as FutureState
				// A null cause means success; a cancellation cancels the future, and any other
				// cause fails it.
				if (cause != null)
				{
					if (cause is CancellationException)
					{
						// Set before the attempt, so it records a try even if the delegate rejects
						// it.
						completer.attemptedSetting = true
						val future: FutureHolder? = completer.future
						if (future != null && future.delegate.cancel(true))
						{
							// References are dropped only when the delegate accepts the outcome.
							completer.tag = null
							completer.future = null
							completer.cancellationFuture = null
						}
					}
					else
					{
						completer.attemptedSetting = true
						val future: FutureHolder? = completer.future
						if (future != null && future.delegate.setException(cause))
						{
							completer.tag = null
							completer.future = null
							completer.cancellationFuture = null
						}
					}
				}
				else
				{
					val value = (argument as ValueHolder<*>).getResult()
					completer.attemptedSetting = true
					val future: FutureHolder? = completer.future
					if (future != null && future.delegate.set(value))
					{
						completer.tag = null
						completer.future = null
						completer.cancellationFuture = null
					}
				}
			}
			else ->
			{
				// Requires a non-null IOException; any other cause throws before the release runs.
				cause as IOException
				val lock = target as SyncLock
				val releasable = argument as Releasable
				synchronized(lock) { releasable.release() }
			}
		}
	}
}
