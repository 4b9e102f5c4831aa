/*
 * Runs a lookup over a document inside a coroutine and, for each resulting element, runs
 * AboutElementCoroutine on the main dispatcher, one element at a time.
 */
package field.areameasurement.gpsareameasurement.activities

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScanCoroutine(private val activity: AboutAppActivity) {

    // Collects the page elements matching the class and handles each of them on the main thread.
    suspend fun invoke() {
        // Any exception, including a failed cast of an element, is only printed. Elements handled
        // before the failure stay handled, and the rest are skipped.
        try {
            val document = a.a_2.f().b()
            com.bumptech.glide.c_2.o0("xg1aie")
            val evaluator = P6.f_2("xg1aie", 2, false)
            val elements: java.util.AbstractCollection<*> = P6.d_2()
            com.bumptech.glide.d_2.j0(A.c_2(document, elements, evaluator, 9), document)
            val iterator = elements.iterator()
            while (iterator.hasNext()) {
                val element = iterator.next() as N6.k_2
                // withContext suspends until the main-thread work for this element finishes, so
                // the next element is taken only afterwards.
                withContext(Dispatchers.Main) {
                    AboutElementCoroutine(activity, element).invoke()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
