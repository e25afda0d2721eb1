/*
 * Small helpers: build a Bundle through a receiver lambda, and set click actions.
 */
package ng.softcom.databeaversdk.utils.extensions

import android.os.Bundle
import android.view.View

fun bundle(init: Bundle.() -> Unit = {}): Bundle {
  val bundle = Bundle()
  bundle.init()
  return bundle
}

fun View.onClick(action: () -> Unit) = setOnClickListener { action() }
