package ng.softcom.databeaversdk.models.dispatch

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ng.softcom.databeaversdk.utils.form.ElementType
import ng.softcom.databeaversdk.utils.form.FormType

@Parcelize
data class DataBeaverFormData(
    val elements: List<DataBeaverElement>,
    val label: String,
    val pos: String
) : Parcelable {

    /**
     * Resets every dependent of element, then reapplies each rule whose value matches the current
     * selection. action maps a target uuid to its element; null targets are skipped.
     */
    fun applyRules(element: DataBeaverElement, action: (uuid: String) -> DataBeaverElement?) {

        // Hiding first means targets of a deselected option stay hidden; the pass after the rules
        // clears the selections and answers of those left hidden.
        hideDependents(element, action)

        element._rules?.forEach { rule ->

            val ruleTarget = action(rule.target)

            // Single choice compares only the first selected option's label; other types match any
            // selected label.
            when (FormType.typeIdFor(element.type)) {

                ElementType.SINGLE_CHOICE.typeId -> {

                    if ( element.options.firstOrNull { it.isSelected == true }?.label == rule.value) {
                        when (rule.action) {
                            "hide" -> ruleTarget?.isHidden = true
                            "show" -> ruleTarget?.isHidden = false
                            else -> return@forEach
                        }
                    } else if (rule.action == "hide") {
                        ruleTarget?.isHidden = false
                    } else {
                        return@forEach
                    }

                }

                else -> {

                    if (element.options.filter { it.isSelected == true }.map { option -> option.label }
                            .contains(rule.value)) {
                        when (rule.action) {
                            "hide" -> ruleTarget?.isHidden = true
                            "show" -> ruleTarget?.isHidden = false
                            else -> return@forEach
                        }
                    } else if (rule.action == "hide") {
                        ruleTarget?.isHidden = false
                    } else {
                        return@forEach
                    }

                }
            }


            // Recurses so a target's own rules follow its new visibility; rules with other actions
            // or an unmatched show rule stop before here.
            applyRules(ruleTarget ?: return@forEach, action)

        }
        hideDependents(element, action, clear = true)

    }

    // Hides every element targeted by this element's rules, recursively; with clear, it passes over the
    // targets that are shown and clears the selections and answers of those hidden.
    fun hideDependents(element: DataBeaverElement, function: (String) -> DataBeaverElement?, clear: Boolean = false) {
        element._rules?.forEach { rule ->
            val hiddenElement = function(rule.target)
            if (hiddenElement != null && (!clear || hiddenElement.isHidden)) {
                hiddenElement.isHidden = true
                if (clear) {
                    hiddenElement.options.forEach {
                        it.isSelected = false
                    }
                    hiddenElement.answer = null
                }
                hideDependents(hiddenElement, function, clear)
            }

        }
    }

    /**
     * Throws if any element's isHidden is null.
     */
    fun getVisibleElements() =  elements.filter {!it.isHidden!!}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DataBeaverFormData

        if (elements != other.elements) return false
        if (label != other.label) return false
        return pos == other.pos
    }

    override fun hashCode(): Int {
        var result = elements.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + pos.hashCode()
        return result
    }
}
