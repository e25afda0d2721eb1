/*
 * Supplies a ViewPager2 with one EntryFragment per entry of the form's formData list. Each
 * fragment gets its own entry, the whole form, and the preview and draft flags, and a page's
 * position indexes straight into that list.
 */
package ng.softcom.databeaversdk.form.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ng.softcom.databeaversdk.form.entry.EntryFragment
import ng.softcom.databeaversdk.models.dispatch.DataBeaverForm
import ng.softcom.databeaversdk.models.dispatch.DataBeaverFormData

class FormPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val isPreview:Boolean,
    val form: DataBeaverForm,
    val isDraft:Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Holds the list reference the form had when the adapter was built; both the page count and
     * createFragment read from it.
     */
    val formData: List<DataBeaverFormData> = form.formData

    override fun createFragment(position: Int): Fragment {
        val data = formData[position]
        return EntryFragment.newInstance(data, isPreview, form, isDraft)
    }

    override fun getItemCount(): Int {
        return formData.size
    }
}
