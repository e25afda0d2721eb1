package ng.softcom.databeaversdk.utils.layoutmanagers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical, non-reversed [LinearLayoutManager] that always returns false from i1().
 */
open class LinearLayoutManagerWrapper(
    context: Context
) : LinearLayoutManager(context, VERTICAL, false) {
    /**
     * This always returns false whatever the state. The override stays open to subclasses.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
