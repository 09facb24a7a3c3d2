/*
 * Feeds a ViewPager2 from a list of fragments built in advance: the page count is the list size,
 * and each position returns the fragment stored at that index.
 */
package app.talent.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentsAdapter(activity: FragmentActivity,fragments:List<Fragment>) : FragmentStateAdapter(
    activity
) {

    var fragments:List<Fragment>
    var activity:FragmentActivity

    init {
        this.activity = activity
        this.fragments = fragments
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
       return fragments.get(position)
    }


}
