/*
 * Sets how ViewPager2 draws each page by its position. Pages more than one page away are hidden,
 * and pages in view shrink and fade as they move off centre.
 */
package ng.softcom.passid.android.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ZoomOutPageTransformer : ViewPager2.PageTransformer {
	override fun transformPage(view: View, position: Float) {
		val pageWidth = view.width
		val pageHeight = view.height
		when {
			position < -1 -> view.alpha = 0f
			position <= 1 -> {
				// At position 0.1 the scale is 0.9. It stops at 0.85 once the absolute position
				// reaches 0.15.
				val scaleFactor = Math.max(0.85f, 1 - abs(position))
				val vertMargin = pageHeight * (1 - scaleFactor) / 2
				val horzMargin = pageWidth * (1 - scaleFactor) / 2
				view.translationX = if(position < 0) horzMargin - (vertMargin / 2) else -horzMargin + (vertMargin / 2)
				view.scaleX = scaleFactor
				view.scaleY = scaleFactor
				// Scales 0.85 to 1 map linearly to alpha 0.5 to 1, so a scale of 0.9 gives an
				// alpha of about 0.67.
				view.alpha = (0.5f + ((scaleFactor - 0.85f) / (1 - 0.85f)) * (1f - 0.5f))
			}
			else -> view.alpha = 0f
		}
	}
}
