package androidx.work

import android.content.Context
import android.content.SharedPreferences
import kotlin.reflect.KClass

/**
 * Small shared helpers (not part of WorkManager; they only share the package).
 */
object SharedUtils {

    /**
     * The same default SharedPreferences as A_2.j.
     */
    @JvmStatic
    fun defaultPreferences(context: Context): SharedPreferences = A_2.j(context)

    /**
     * The Java class behind a Kotlin class reference.
     */
    @JvmStatic
    fun javaClassOf(type: KClass<*>): Class<*> = type.java
}
