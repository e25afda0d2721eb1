/*
 * Abstract AppCompatActivity base, typed by a nullable ViewDataBinding parameter.
 */
package ng.softcom.databeaversdk.base

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

abstract class BaseActivity<D : ViewDataBinding?> : AppCompatActivity()
