/*
 * Shows each captured form entry as a question with its answer, rendered according to the entry's
 * type. The DiffUtil callback lets submitList work out which rows changed. onCreateViewHolder
 * inflates one binding per row. onBindViewHolder hides hidden entries, loads image answers from a
 * file path with Coil, joins JSON list answers onto separate lines, and turns agreement answers
 * into Yes or No.
 */
package ng.softcom.passid.android.sdk.presentation.enrolment.form

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.LoadRequestBuilder

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File
import java.util.Locale

import ng.softcom.passid.android.domain.model.EntryElement
import ng.softcom.passid.android.sdk.R
import ng.softcom.passid.android.sdk.databinding.EnrolmentElementItemBinding

class EntryElementListAdapter : ListAdapter<EntryElement, EntryElementListAdapter.ViewHolder>(EntryElementDiffCallback()) {
    private val gson = Gson()

    inner class ViewHolder(val binding: EnrolmentElementItemBinding) : RecyclerView.ViewHolder(binding.root)

    class EntryElementDiffCallback : DiffUtil.ItemCallback<EntryElement>() {
        override fun areItemsTheSame(oldItem: EntryElement, newItem: EntryElement): Boolean {
            // Identity includes the answer as well as the id, so an edited answer is treated as a
            // removed row plus an inserted row rather than a change in place.
            return oldItem.elementId == newItem.elementId && oldItem.answer == newItem.answer
        }

        override fun areContentsTheSame(oldItem: EntryElement, newItem: EntryElement): Boolean {
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.enrolment_element_item, parent, false)
        val binding = EnrolmentElementItemBinding.bind(view)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            if (item.hidden) {
                root.visibility = View.GONE
                // Returning early leaves the question and answer views as a recycled row left
                // them, which is harmless because the whole root is GONE.
                return
            }
            // A recycled holder may still be GONE from a hidden entry, so visibility must be
            // restored on every visible bind.
            root.visibility = View.VISIBLE
            textElementQuestion.text = item.question
            if(item.type == "imageCapture") {
                // the answer holds a JSON list whose first entry is the image file path
                val sType = object : TypeToken<List<String?>?>() {}.type
                val answers = gson.fromJson<List<String>>(item.answer, sType)
                textElementAnswer.visibility = View.GONE
                imageElement.visibility = View.VISIBLE

                // Only the first path in the list is shown, and any later entries are ignored.
                val imgFile = File(answers[0])
                val imageLoader = Coil.imageLoader(imageElement.context)
                val request = LoadRequestBuilder(imageElement.context)
                    .data(imgFile)
                    .target(imageElement)
                    .build()
                imageLoader.execute(request)

                return
            }
            val answer = when (item.type) {
                "address", "multiChoice", "locationMap", "fileUpload" -> {
                    val sType = object : TypeToken<List<String?>?>() {}.type
                    val answers = gson.fromJson<List<String>>(item.answer, sType)
                    // For example, the answer ["red","blue"] is shown as "Red" and "Blue" on two
                    // lines, since capitalize uppercases only the first character of each entry.
                    answers.joinToString("\n") {
                        it.capitalize(Locale.getDefault())
                    }
                }
                "agreement" -> {
                    // toBoolean is true only for the text "true" in any letter case, so any other
                    // stored answer shows No.
                    if (item.answer.toBoolean()) {
                        "Yes"
                    } else {
                        "No"
                    }
                }
                else -> item.answer
            }
            textElementAnswer.text = answer
            textElementAnswer.visibility = View.VISIBLE
            // Resets the image view, which a recycled image row may have left visible.
            imageElement.visibility = View.GONE
        }
    }

}
