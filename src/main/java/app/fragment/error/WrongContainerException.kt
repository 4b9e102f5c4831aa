/*
 * Reports a fragment placed in an unsuitable container, keeping that container.
 * FLAG_NOT_FRAGMENT_CONTAINER_VIEW selects the non-FragmentContainerView message, and any other
 * flag selects the fragment-tag message.
 */
package app.fragment.error

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class WrongContainerException (fragment: Fragment,val container : ViewGroup ,flag : Int) : FragmentException(fragment,
    when(flag){
        FLAG_NOT_FRAGMENT_CONTAINER_VIEW ->
                        "Attempting to add fragment $fragment to container $container which is not a FragmentContainerView"
        else ->        "Attempting to use <fragment> tag to add fragment $fragment to container $container"
    }
) {
    companion object{
        const val FLAG_NOT_FRAGMENT_CONTAINER_VIEW = 0b00000001
    }
}
