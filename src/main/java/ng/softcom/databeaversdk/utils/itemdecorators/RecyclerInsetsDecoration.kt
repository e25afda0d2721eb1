/*
 * Adds fixed left, top, right and bottom spacing around every RecyclerView item, and can leave the
 * item at adapter position 0 unpadded.
 */
package ng.softcom.databeaversdk.utils.itemdecorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerInsetsDecoration(
    var left: Int,
    var top: Int,
    var right: Int,
    var bottom: Int,
    private val skipFirst: Boolean = false // should skip the first view item
) : RecyclerView.ItemDecoration() {

    /**
     * Symmetric form: horizontal fills left and right, and vertical fills top and bottom, so (8,
     * 16) gives left 16, top 8, right 16, bottom 8.
     */
    constructor(vertical: Int, horizontal: Int, skipFirst: Boolean = false) :
            this(horizontal, vertical, horizontal, vertical, skipFirst)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Leave the first item without insets when skipFirst is set
        if (skipFirst && parent.getChildAdapterPosition(view) == 0) return

        outRect.left = left
        outRect.right = right
        outRect.top = top
        outRect.bottom = bottom
    }
}
