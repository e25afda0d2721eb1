/*
 * Holds small stateless helpers that build strings, do simple arithmetic, create Kotlin Ref
 * holders, forward text to a Crashlytics logger or a Zendesk callback, set view state, and add
 * CameraX surface configs to lists. The object has no fields, so calls share no state and may run
 * in any order. Several helpers append to a StringBuilder the caller passes in, so that builder
 * keeps the appended text after the call. Null String arguments are written as the text "null" by
 * both StringBuilder.append and Kotlin's String?.plus.
 */
package app.ui.utils

import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.core.impl.AutoValue_SurfaceConfig
import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.internal.Logger
import com.zendesk.service.ErrorResponseAdapter
import com.zendesk.service.ZendeskCallback
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser

object AppUtils {

    // String/StringBuilder operations
    fun newBuilderFrom(base: String?) = StringBuilder().append(base)
    /**
     * For example, ("id", 3, ";") gives a builder holding "id3;".
     */
    fun newBuilderWithInt(prefix: String?, n: Int, suffix: String?) =
        StringBuilder().append(prefix).append(n).append(suffix)
    /**
     * The capacity only presizes the buffer, and a longer result still grows it. A negative
     * capacity throws NegativeArraySizeException.
     */
    fun newBuilderWithCapacity(cap: Int, p1: String?, p2: String?, p3: String?, p4: String?) =
        StringBuilder(cap).append(p1).append(p2).append(p3).append(p4)
    fun joinStrings(a: String?, b: String?) = StringBuilder().append(a).append(b)
    fun joinThreeStrings(a: String?, b: String?, c: String?) = StringBuilder().append(a).append(b).append(c)
    /**
     * Returns the builder's whole accumulated text, not only the two appended parts.
     */
    fun appendTwoStrings(sb: StringBuilder, a: String?, b: String?) = sb.append(a).append(b).toString()
    fun appendIntString(sb: StringBuilder, n: Int, s: String?) = sb.append(n).append(s).toString()
    fun appendIntChar(sb: StringBuilder, n: Int, c: Char) = sb.append(n).append(c).toString()
    /**
     * Returns nothing, so the caller reads the result back from sb.
     */
    fun appendSeparated(sb: StringBuilder, a: String?, sep: Char, b: String?) {
        sb.append(a).append(sep).append(b)
    }
    /**
     * The simple name appears twice, so String with "." and "()" gives "String.String()".
     */
    fun appendSimpleNames(cls: Class<*>, sb: StringBuilder, sep: String?, suffix: String?) =
        sb.append(cls.simpleName).append(sep).append(cls.simpleName).append(suffix).toString()
    fun appendExceptionLabel(view: RecyclerView, sb: StringBuilder) =
        sb.append(view.exceptionLabel()).toString()

    // String concatenation operations
    fun concatStrings(a: String?, b: String?) = a + b
    fun concatThreeStrings(a: String?, b: String?, c: String?) = a + b + c
    fun concatInt(a: String?, n: Int) = a + n
    fun concatIntString(a: String?, n: Int, b: String?) = a + n + b
    fun concatObject(a: String?, o: Any?) = a + o
    fun concatLong(a: String?, l: Long) = a + l
    fun concatUri(a: String?, uri: Uri?) = a + uri
    fun concatType(a: String?, t: Type?) = a + t
    fun concatClass(a: String?, c: Class<*>?) = a + c
    /**
     * The fragment is written through its toString, or as "null" when it is absent.
     */
    fun concatFragment(prefix: String?, f: Fragment?, suffix: String?) = prefix + f + suffix
    /**
     * Gives the same text as concatInt, built in a builder presized to cap.
     */
    fun concatWithCapacity(cap: Int, a: String?, b: Int) = StringBuilder(cap).append(a).append(b).toString()
    fun concatWithCapacity3(cap: Int, a: String?, b: String?) = StringBuilder(cap).append(a).append(b).toString()
    fun concatWithCapacity4(cap: Int, a: String?, b: Int, c: String?) =
        StringBuilder(cap).append(a).append(b).append(c).toString()
    fun concatWithCapacity5(cap: Int, a: String?, b: Int, c: String?, d: Int) =
        StringBuilder(cap).append(a).append(b).append(c).append(d).toString()
    fun concatThreeWithCapacity(cap: Int, a: String?, b: String?, c: String?) =
        StringBuilder(cap).append(a).append(b).append(c).toString()
    fun concatFourWithCapacity(cap: Int, a: String?, b: String?, c: String?, d: String?) =
        StringBuilder(cap).append(a).append(b).append(c).append(d).toString()

    // Arithmetic helpers
    fun scaleDifference(value: Float, origin: Float, scale: Float, offset: Float) = (value - origin) * scale + offset
    /**
     * Multiplies before dividing, and integer division truncates toward zero. For example, (7, 3,
     * 2, 1) gives 21/2+1 = 11. A zero divisor throws ArithmeticException, and a large product
     * wraps on overflow.
     */
    fun mulDivAdd(value: Int, multiplier: Int, divisor: Int, offset: Int) = value * multiplier / divisor + offset

    // Ref holders
    fun newObjectRef(marker: Any?): Ref.ObjectRef<Any?> {
        MediaSessionCompat.X1(marker)
        return Ref.ObjectRef<Any?>()
    }
    /**
     * The returned IntRef's element starts at 0.
     */
    fun newIntRef(marker: Any?): Ref.IntRef {
        MediaSessionCompat.X1(marker)
        return Ref.IntRef()
    }

    // Crashlytics logging
    fun logMessage(msg: String?, suffix: String?, logger: Logger) = logger.b(msg + suffix)

    // Zendesk callback error
    fun reportError(msg: String, callback: ZendeskCallback<*>) =
        callback.onError(ErrorResponseAdapter(msg))

    // XML parser helpers
    fun appendPosition(parser: XmlPullParser, sb: StringBuilder, s: String?) =
        sb.append(parser.getPositionDescription()).append(s).toString()

    // Fragment / UI helpers
    fun getViewContext(view: View, @Suppress("UNUSED_PARAMETER") marker: String, @Suppress("UNUSED_PARAMETER") s: String): Context =
        view.context
    /**
     * A null s becomes "null" through toString, so (null, 1) gives 5, while ("abc", 2) gives 5 as
     * well.
     */
    fun lengthWithOffset(s: String?, offset: Int) = s.toString().length + offset
    /**
     * The fragment stays appended in the caller's builder, and the whole builder content is logged
     * at debug level under tag.
     */
    fun logFragment(sb: StringBuilder, f: Fragment?, tag: String) {
        sb.append(f)
        Log.d(tag, sb.toString())
    }

    /**
     * Only target and vis are used. vis is applied as given to View.visibility.
     */
    fun setViewVisibility(target: View, @Suppress("UNUSED_PARAMETER") s: String, @Suppress("UNUSED_PARAMETER") t: View, @Suppress("UNUSED_PARAMETER") u: String, vis: Int) {
        target.visibility = vis
    }

    /**
     * Resolves the color resource for the given context and wraps it in a single-color state list.
     * The tint is therefore the same in every view state.
     */
    fun applyTintColor(ctx: Context, colorRes: Int, imageView: AppCompatImageView) {
        val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(ctx, colorRes))
        ImageViewCompat.setImageTintList(imageView, colorStateList)
    }

    /**
     * The list is written in its toString form, for example "[a, b]".
     */
    fun appendListString(sb: StringBuilder, list: List<*>?, s: String?) =
        sb.append(list).append(s).toString()

    // Surface config operations
    fun addSurfaceConfig(configs: MutableList<SurfaceConfig>, toAdd: AutoValue_SurfaceConfig, q: SurfaceConfig.ConfigType, r: SurfaceConfig.ConfigSize): AutoValue_SurfaceConfig {
        configs.add(toAdd)
        return AutoValue_SurfaceConfig(q, r)
    }
    /**
     * Adds both items to their lists and returns a fresh empty SurfaceCombination that is in
     * neither list.
     */
    fun addCombination(configs: MutableList<SurfaceConfig>, configToAdd: AutoValue_SurfaceConfig, combos: MutableList<SurfaceCombination>, comboToAdd: SurfaceCombination): SurfaceCombination {
        configs.add(configToAdd)
        combos.add(comboToAdd)
        return SurfaceCombination()
    }

    // Image helpers
    fun setImageFromUri(uri: String, @Suppress("UNUSED_PARAMETER") placeholder: String, imageView: ImageView) {
        imageView.setImageURI(Uri.parse(uri))
    }

}
