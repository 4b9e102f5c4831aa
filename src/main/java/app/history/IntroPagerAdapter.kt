/*
 * Feeds four intro step fragments to a ViewPager2. All four are created once, when the adapter is
 * constructed, with the keys "0" to "3", and each gets the same ListenerDispatcher.
 */
package app.history

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import field.areameasurement.gpsareameasurement.activities.ListenerDispatcher
import field.areameasurement.gpsareameasurement.introfragment.IntroStepFragment
import intro.newIntroFragment

class IntroPagerAdapter(Fa: FragmentActivity, ListenerDispatcher: ListenerDispatcher?) : FragmentStateAdapter(
    Fa.supportFragmentManager , Fa.lifecycle
) {

     /**
      * The fragments are built eagerly and kept for the adapter's whole life. Each call for a
      * position returns that same stored instance.
      */
     private val fragments : ArrayList<IntroStepFragment> = arrayListOf(
         newIntroFragment("0",ListenerDispatcher) ,
         newIntroFragment("1",ListenerDispatcher) ,
         newIntroFragment("2",ListenerDispatcher) ,
         newIntroFragment("3",ListenerDispatcher)
     )

    override fun getItemCount(): Int = fragments.size

    /**
     * The position must be in the range 0..3; anything else throws IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

}
