/*
 * Reports a file element being picked and, with its url, being uploaded.
 */
package ng.softcom.databeaversdk.form.listeners

import ng.softcom.databeaversdk.models.dispatch.DataBeaverElement

interface FileSelector {
    fun onFileSelected(element: DataBeaverElement, position: Int)
    fun onFileUploaded(element: DataBeaverElement, position: Int, url: String)
}
