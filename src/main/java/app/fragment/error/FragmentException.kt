/*
 * Abstract base for runtime errors that keep the offending fragment.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

abstract class FragmentException(val fragment: Fragment, message : String) : RuntimeException(message)
