/*
 * Records finger strokes into one Path that the screen and the exported bitmap both draw with the
 * same Paint, so the exported signature matches what was shown. Touches extend the path, and clear
 * empties it and redraws.
 */
package ng.softcom.passid.android.sdk.presentation.enrolment.signature

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A pad to sign on with a finger: draws the strokes, clears them and gives them as a bitmap.
 */
class SignatureView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val path = Path()
    /**
     * Round caps and joins keep the corners between touch samples from showing; the width is in
     * pixels.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = 6f
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    fun clear() {
        path.reset()
        invalidate()
    }

    /**
     * The strokes in black on white, at the pad's size.
     */
    fun getSignatureBitmap(): Bitmap {
        // coerceAtLeast(1) covers a pad that has not been laid out yet: createBitmap rejects a
        // zero size, so a 0×0 view gives a 1×1 white bitmap.
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            // An ARGB_8888 bitmap starts transparent, and the white fill gives the black strokes
            // an opaque background.
            drawColor(Color.WHITE)
            drawPath(path, paint)
        }
        return bitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Each ACTION_DOWN starts a new subpath with moveTo, so separate strokes are not joined;
        // returning true for it is what makes the view receive the moves that follow.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
            else -> return false
        }
        invalidate()
        return true
    }
}
