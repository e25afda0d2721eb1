/*
 * Loads images into ImageView widgets through Glide, bound to the injected context; any failed
 * load shows the default_image drawable.
 */
package ng.softcom.databeaversdk.utils.image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File
import javax.inject.Inject
import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.form.listeners.ImageLoader

class GlideImageLoader @Inject constructor(private val context: Context) : ImageLoader {

    override fun loadImage(view: ImageView, url: String, placeholder: Int) {
        Glide.with(context).load(url).error(R.drawable.default_image).into(view)
    }

    override fun loadImageWithDefault(view: ImageView, imagePath: String, placeholder: Int) {

        // Wrapping the path in a File makes Glide load it as a local file.
        val imgFile = File(imagePath)

        Glide.with(context).load(imgFile)
            .error(R.drawable.default_image)
            .into(view)
    }
}
