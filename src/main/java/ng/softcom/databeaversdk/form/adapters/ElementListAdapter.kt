/*
 * Shows a list of form elements in a RecyclerView, giving each row a view holder chosen by a
 * numeric view type. Assigning a new list to elements triggers autoNotify. getItemViewType then
 * turns each element's type, option count and flags into an id through FormType.typeIdFor.
 * onCreateViewHolder matches that id against ElementType ids, inflates the matching binding and
 * builds the holder, and onBindViewHolder binds the element at that position. Every holder gets
 * the shared isPreview flag; choice holders also get formRuleCallback, upload and map holders get
 * the FileSelector, and several get a way to ask the adapter to redraw rows.
 */
package ng.softcom.databeaversdk.form.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutEntryElementAddressBinding
import ng.softcom.databeaversdk.databinding.LayoutEntryElementAgreementBinding
import ng.softcom.databeaversdk.databinding.LayoutEntryElementChoiceBinding
import ng.softcom.databeaversdk.databinding.LayoutEntryElementDateBinding
import ng.softcom.databeaversdk.databinding.LayoutEntryElementDefaultTextBinding
import ng.softcom.databeaversdk.databinding.LayoutEntryElementFileUploadBinding
import ng.softcom.databeaversdk.databinding.LayoutEntryElementLocationBinding
import ng.softcom.databeaversdk.databinding.LayoutEntryElementMappointsBinding
import ng.softcom.databeaversdk.databinding.LayoutEntryElementMultilineTextBinding
import ng.softcom.databeaversdk.databinding.LayoutEntryElementRatingBinding
import ng.softcom.databeaversdk.databinding.LayoutEntryElementTextBinding
import ng.softcom.databeaversdk.databinding.LayoutEntryImageUploadBinding
import ng.softcom.databeaversdk.form.listeners.FileSelector
import ng.softcom.databeaversdk.form.viewholders.entry.AddressViewHolder
import ng.softcom.databeaversdk.form.viewholders.entry.AgreementViewHolder
import ng.softcom.databeaversdk.form.viewholders.entry.AreaMapViewHolder
import ng.softcom.databeaversdk.form.viewholders.entry.DateViewHolder
import ng.softcom.databeaversdk.form.viewholders.entry.DefaultTextViewHolder
import ng.softcom.databeaversdk.form.viewholders.entry.EmailTextViewHolder
import ng.softcom.databeaversdk.form.viewholders.entry.FileUploadViewHolder
import ng.softcom.databeaversdk.form.viewholders.entry.FormattedNumericTextViewHolder
import ng.softcom.databeaversdk.form.viewholders.entry.ImageUploadViewHolder
import ng.softcom.databeaversdk.form.viewholders.entry.LinkViewHolder
import ng.softcom.databeaversdk.form.viewholders.entry.LocationViewHolder
import ng.softcom.databeaversdk.form.viewholders.entry.LongTextViewHolder
import ng.softcom.databeaversdk.form.viewholders.entry.MultiChoiceSheetViewHolder
import ng.softcom.databeaversdk.form.viewholders.entry.MultiChoiceViewHolder
import ng.softcom.databeaversdk.form.viewholders.entry.MultiChoiceWithPhotoViewHolder
import ng.softcom.databeaversdk.form.viewholders.entry.NumericTextViewHolder
import ng.softcom.databeaversdk.form.viewholders.entry.PhoneTextViewHolder
import ng.softcom.databeaversdk.form.viewholders.entry.RatingViewHolder
import ng.softcom.databeaversdk.form.viewholders.entry.ShortTextViewHolder
import ng.softcom.databeaversdk.form.viewholders.entry.SingleChoiceSheetViewHolder
import ng.softcom.databeaversdk.form.viewholders.entry.SingleChoiceViewHolder
import ng.softcom.databeaversdk.form.viewholders.entry.SingleChoiceWithPhotoViewHolder
import ng.softcom.databeaversdk.form.viewholders.entry.TimeViewHolder
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElement
import ng.softcom.databeaversdk.utils.AutoUpdateRecyclerView
import ng.softcom.databeaversdk.utils.form.ElementType
import ng.softcom.databeaversdk.utils.form.FormType

/**
 * The constructor values are kept for the adapter's whole life and handed to every holder it
 * creates, so isPreview applies to all rows alike.
 */
class ElementListAdapter(
    private val context: Context,
    private val isPreview: Boolean,
    private val callback: FileSelector,
    private val formRuleCallback: (DataBeaverElement) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdateRecyclerView {

    /**
     * Only assigning a new list runs the observer; changing the contents of the current list in
     * place does not call autoNotify. The comparator treats an old and a new item as the same when
     * their hashCode values are equal. An empty list is the starting value, so the adapter shows
     * no rows until a list is assigned.
     */
    var elements: List<DataBeaverElement> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o.hashCode() == n.hashCode() }
    }

    /**
     * Reads the element at the same index that onBindViewHolder later binds, so both methods use
     * the same elements list.
     */
    override fun getItemViewType(position: Int): Int {
        val element = elements[position]
        val options = element.options
        val type = element.type
        // Despite its name, this holds the number of options as an Int, not a Boolean. For an
        // element with 3 options and both flags null, the call becomes typeIdFor(type, 3, false,
        // false).
        val supportsPhoto = options.size
        // A null flag counts as false, so elements that do not set these fields get the plain
        // variant of their type.
        val withPhoto = element._withPhoto ?: false
        val formattedNumeric = element._formattedNumeric ?: false
        return FormType.typeIdFor(type, supportsPhoto, withPhoto, formattedNumeric)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is unchecked for the generic argument because of type erasure; a holder that is
        // not a BaseViewHolder at all would throw ClassCastException here. The recyclable flag is
        // set again on every bind, so it always follows the holder's current class.
        holder as BaseViewHolder<DataBeaverElement>
        // holders of text-input elements are kept out of recycling
        holder.setIsRecyclable(
            holder !is NumericTextViewHolder &&
                    holder !is PhoneTextViewHolder &&
                    holder !is ShortTextViewHolder &&
                    holder !is EmailTextViewHolder &&
                    holder !is LinkViewHolder &&
                    holder !is LongTextViewHolder &&
                    holder !is FormattedNumericTextViewHolder &&
                    holder !is AddressViewHolder &&
                    holder !is LocationViewHolder
        )

        // Binding happens after the recyclability call, so a holder's state is set before its
        // fields are filled from the element.
        holder.bind(elements[position])
    }

    /**
     * Each branch inflates with attachToParent false, because RecyclerView attaches the row view
     * itself. Any viewType that matches none of the ElementType ids falls through to the else
     * branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            ElementType.DEFAULT_TEXT.typeId -> {
                val binding = LayoutEntryElementDefaultTextBinding.inflate(
                    getInflater(),
                    parent,
                    false
                )
                DefaultTextViewHolder(binding)
            }

            ElementType.SHORT_TEXT.typeId -> {
                // Short text, phone, email, link, number and formatted numeric rows all use this
                // one text layout. Only the holder class differs, and that class decides how input
                // is handled.
                val binding = LayoutEntryElementTextBinding.inflate(getInflater(), parent, false)
                ShortTextViewHolder(binding, isPreview)
            }

            ElementType.PHONE_NUMBER.typeId -> {
                val binding = LayoutEntryElementTextBinding.inflate(getInflater(), parent, false)
                PhoneTextViewHolder(binding, isPreview)
            }

            ElementType.EMAIL.typeId -> {
                val binding = LayoutEntryElementTextBinding.inflate(getInflater(), parent, false)
                EmailTextViewHolder(binding, isPreview)
            }

            ElementType.LINKS.typeId -> {
                val binding = LayoutEntryElementTextBinding.inflate(getInflater(), parent, false)
                LinkViewHolder(binding, isPreview)
            }

            ElementType.LONG_TEXT.typeId -> {
                val binding =
                    LayoutEntryElementMultilineTextBinding.inflate(getInflater(), parent, false)
                LongTextViewHolder(binding, isPreview)
            }

            ElementType.AGREEMENT.typeId -> {
                val binding =
                    LayoutEntryElementAgreementBinding.inflate(getInflater(), parent, false)
                // The bound reference to the adapter's notifyItemChanged lets the holder ask for a
                // redraw of a row by position.
                AgreementViewHolder(binding, isPreview, ::notifyItemChanged)
            }

            ElementType.SINGLE_CHOICE.typeId -> {
                val binding = LayoutEntryElementChoiceBinding.inflate(getInflater(), parent, false)
                // Unlike the other choice holders, this one gets a lambda that calls
                // notifyDataSetChanged, so a change redraws and rebinds every row, not just one.
                SingleChoiceViewHolder(binding, isPreview, formRuleCallback) { notifyDataSetChanged() }
            }

            ElementType.SINGLE_CHOICE_SHEET.typeId -> {
                // The sheet-style choice holders reuse the date layout instead of the choice
                // layout.
                val binding = LayoutEntryElementDateBinding.inflate(getInflater(), parent, false)
                SingleChoiceSheetViewHolder(
                    binding,
                    isPreview,
                    formRuleCallback,
                    ::notifyItemChanged
                )
            }

            ElementType.SINGLE_CHOICE_WITH_PHOTO.typeId -> {
                val binding = LayoutEntryElementChoiceBinding.inflate(getInflater(), parent, false)
                // The photo variants receive formRuleCallback but no notify callback, so they
                // cannot ask the adapter to redraw rows.
                SingleChoiceWithPhotoViewHolder(
                    binding,
                    isPreview,
                    formRuleCallback,
                )
            }

            ElementType.MULTIPLE_CHOICE.typeId -> {
                val binding = LayoutEntryElementChoiceBinding.inflate(getInflater(), parent, false)
                MultiChoiceViewHolder(binding, isPreview, formRuleCallback, ::notifyItemChanged)
            }

            ElementType.MULTIPLE_CHOICE_WITH_PHOTO.typeId -> {
                val binding = LayoutEntryElementChoiceBinding.inflate(getInflater(), parent, false)
                MultiChoiceWithPhotoViewHolder(
                    binding,
                    isPreview,
                    formRuleCallback
                )
            }

            ElementType.MULTIPLE_CHOICE_SHEET.typeId -> {
                val binding = LayoutEntryElementDateBinding.inflate(getInflater(), parent, false)
                // A selection can both report to formRuleCallback and redraw a single row through
                // notifyItemChanged.
                MultiChoiceSheetViewHolder(binding, isPreview, formRuleCallback, ::notifyItemChanged)
            }

            ElementType.RATING.typeId -> {
                val binding = LayoutEntryElementRatingBinding.inflate(getInflater(), parent, false)
                RatingViewHolder(binding, isPreview)
            }

            ElementType.NUMBER.typeId -> {
                val binding = LayoutEntryElementTextBinding.inflate(getInflater(), parent, false)
                NumericTextViewHolder(binding, isPreview)
            }

            ElementType.FORMATTED_NUMERIC.typeId -> {
                val binding = LayoutEntryElementTextBinding.inflate(getInflater(), parent, false)
                FormattedNumericTextViewHolder(binding, isPreview)
            }

            ElementType.DATE.typeId -> {
                val binding = LayoutEntryElementDateBinding.inflate(getInflater(), parent, false)
                // Date and time rows share this layout and redraw their own row through
                // notifyItemChanged once a value is picked.
                DateViewHolder(binding, isPreview, ::notifyItemChanged)
            }

            ElementType.TIME.typeId -> {
                val binding = LayoutEntryElementDateBinding.inflate(getInflater(), parent, false)
                TimeViewHolder(binding, isPreview, ::notifyItemChanged)
            }

            ElementType.FILE_UPLOAD.typeId -> {
                val binding =
                    LayoutEntryElementFileUploadBinding.inflate(getInflater(), parent, false)
                // The same FileSelector instance is shared with the area map and image capture
                // holders, so one callback handles file picks for all three kinds of row.
                FileUploadViewHolder(binding, isPreview, callback)
            }

            ElementType.AREA_MAP.typeId -> {
                val binding =
                    LayoutEntryElementMappointsBinding.inflate(getInflater(), parent, false)
                AreaMapViewHolder(binding, isPreview, callback)
            }

            ElementType.ADDRESS.typeId -> {
                val binding =
                    LayoutEntryElementAddressBinding.inflate(getInflater(), parent, false)
                // Address and location holders get neither a notify callback nor the FileSelector;
                // they are also among the holders that onBindViewHolder keeps from being recycled.
                AddressViewHolder(binding, isPreview)
            }

            ElementType.IMAGE_CAPTURE.typeId -> {
                val binding = LayoutEntryImageUploadBinding.inflate(getInflater(), parent, false)
                ImageUploadViewHolder(
                    binding,
                    isPreview,
                    callback
                )
            }

            ElementType.LOCATION.typeId -> {
                val binding =
                    LayoutEntryElementLocationBinding.inflate(getInflater(), parent, false)
                LocationViewHolder(binding, isPreview)
            }

            else -> {
                // Unknown view type ids are shown with the default text layout and holder, the
                // same as DEFAULT_TEXT, so an unsupported element still gets a row.
                val binding = LayoutEntryElementDefaultTextBinding.inflate(
                    getInflater(),
                    parent,
                    false
                )
                DefaultTextViewHolder(binding)
            }
        }

        return holder
    }

    /**
     * Each call looks up a LayoutInflater from the constructor's context. Every holder is
     * therefore inflated against that context and not the parent view's.
     */
    private fun getInflater(): LayoutInflater {
        return LayoutInflater.from(context)
    }

    /**
     * The count always equals the size of the current elements list, which keeps positions valid
     * for the elements[position] lookups above.
     */
    override fun getItemCount(): Int {
        return elements.size
    }
}
