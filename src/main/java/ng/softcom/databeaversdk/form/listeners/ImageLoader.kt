/*
 * Contract for loading an image from a url into an ImageView, with a placeholder resource.
 */
package ng.softcom.databeaversdk.form.listeners

import android.widget.ImageView
import androidx.annotation.DrawableRes

interface ImageLoader {
    fun loadImage(imageView: ImageView, url: String, @DrawableRes placeholder: Int)
    fun loadImageWithDefault(
        imageView: ImageView, url: String, placeholder: Int
    )
}
