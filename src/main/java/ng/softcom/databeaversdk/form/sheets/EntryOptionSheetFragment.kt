/*
 * Bottom sheet that lists a form element's options under a title, with a done button.
 * onViewCreated uses the SingleSelectAdapter when type equals SINGLE and the MultiSelectAdapter
 * for any other value. It passes either adapter the options (an empty list when null), the preview
 * flag and formRuleCallback. The done button runs doneClickCallback and then closes the sheet. The
 * view binding exists only between onCreateView and onDestroyView, so code that touches it must
 * run in that window.
 */
package ng.softcom.databeaversdk.form.sheets

import ng.softcom.databeaversdk.utils.extensions.onClick
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutSelectOptionSheetBinding
import ng.softcom.databeaversdk.form.adapters.elements.MultiSelectAdapter
import ng.softcom.databeaversdk.form.adapters.elements.SingleSelectAdapter
import ng.softcom.databeaversdk.models.dispatch.DataBeaverOption
import ng.softcom.databeaversdk.utils.itemdecorators.RecyclerInsetsDecoration

class EntryOptionSheetFragment(
    private val options: List<DataBeaverOption>?,
    private val titleLabel: String,
    private val isPreview: Boolean,
    @ElementType val type: Int,
    private val formRuleCallback: () -> Unit,
    private val doneClickCallback: () -> Unit
) : BottomSheetDialogFragment() {

    /**
     * Null outside the view's lifetime; onViewCreated relies on onCreateView having set it first.
     */
    private var binding: LayoutSelectOptionSheetBinding? = null

    /**
     * The system re-creates a shown sheet through this constructor. Its options and callbacks are
     * gone with the old one, so the sheet closes and the row's button opens it again.
     */
    constructor() : this(null, "", false, SINGLE, {}, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * With source retention the annotation is gone after compiling, so it adds no check at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ElementType

    companion object {
        /**
         * Any type value other than this one picks the multi select adapter.
         */
        const val SINGLE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutSelectOptionSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val sheetBinding = binding!!

        sheetBinding.text = titleLabel

        /**
         *
         * Select the adapter to use to show the form element's options:
         * the single select adapter for SINGLE, the multi select adapter otherwise
         */
        val itemDecoration = RecyclerInsetsDecoration(20, 20)
        val adapter: RecyclerView.Adapter<*> = if (type == SINGLE) {
            SingleSelectAdapter(requireContext(), isPreview, options ?: listOf(), formRuleCallback)
        } else {
            MultiSelectAdapter(requireContext(), isPreview, options ?: listOf(), formRuleCallback)
        }

        sheetBinding.optionList.adapter = adapter
        sheetBinding.optionList.layoutManager = LinearLayoutManager(sheetBinding.optionList.context)
        // The guard keeps the 20 by 20 insets from being added a second time when the list already
        // has a decoration.
        if (sheetBinding.optionList.itemDecorationCount == 0) {
            sheetBinding.optionList.addItemDecoration(itemDecoration)
        }

        sheetBinding.materialButton.onClick {
            // The callback runs before dismiss, while the sheet is still shown.
            doneClickCallback()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old views be collected while the fragment instance lives
        // on.
        binding = null
    }
}
