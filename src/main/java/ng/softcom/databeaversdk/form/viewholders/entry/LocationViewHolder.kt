/*
 * Binds a form element whose answer is a place made of country, state and city, and lets the user
 * pick each part from lists read from the bundled locations.json asset. Each bind wraps the answer
 * in a local observable location, so every pick or typed city rewrites the element's answer and
 * the three labels. The picks are ordered: choosing a country clears state and city, choosing a
 * state clears city, and the state and city lists are looked up from the answer's current country
 * and state. When a list comes back empty, the city label is swapped for an edit text so the city
 * can be typed instead.
 */
package ng.softcom.databeaversdk.form.viewholders.entry

import ng.softcom.databeaversdk.utils.extensions.onClick
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator
import kotlin.properties.Delegates
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import ng.softcom.databeaver.models.location.Country
import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.BottomSheetFragmentListBinding
import ng.softcom.databeaversdk.databinding.LayoutEntryElementLocationBinding
import ng.softcom.databeaversdk.form.adapters.elements.LocationAdapter
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElement
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElementLocation

class LocationViewHolder(val binding: LayoutEntryElementLocationBinding, val isPreview: Boolean) : BaseViewHolder<DataBeaverElement>(binding) {
    private val gson = Gson()
    private var cityWatcher: TextWatcher? = null

    override fun bind(data: DataBeaverElement) {
        // Each assignment, even of an equal value, runs this callback. A location with all three
        // parts empty sets the answer to null and leaves the labels as they are. Any other value
        // updates the labels and is stored as the answer, which is the object showLocationPicker
        // later casts.
        var location by Delegates.observable(DataBeaverElementLocation()) { _, _, newValue ->
            if (newValue.country.isEmpty() && newValue.city.isEmpty() && newValue.state.isEmpty()) {
                data.answer = null
            } else {
                binding.state.text = newValue.state
                binding.country.text = newValue.country
                binding.cityBtn.text = newValue.city
                data.answer = newValue
            }
        }

        binding.root.isVisible = data.isHiddenFlag.not()
        binding.primaryText = data.label
        // The binding's isVisible flag is fed from isMandatory, not from whether the element is
        // hidden.
        binding.isVisible = data.isMandatory
        binding.isEditable = isPreview.not()

        val city = data.answer?.let {
            // The Gson round trip turns whatever object the answer holds into a
            // DataBeaverElementLocation, and the assignment runs the observer so the labels are
            // filled in.
            location = gson.fromJson(gson.toJson(it), DataBeaverElementLocation::class.java)
            location.city
        } ?: run {
            binding.country.text = ""
            binding.state.text = ""
            binding.cityBtn.text = ""
            ""
        }

        cityWatcher?.let { binding.cityEd.removeTextChangedListener(it) }
        binding.cityEd.setText(city)


        binding.country.apply {
            this.onClick {
                data.hasError = false
                refreshErrorState(data)
                binding.cityEd.visibility = View.GONE
                binding.cityBtn.visibility = View.VISIBLE
                // A country pick builds a new location from the picked name with the other two
                // parts empty, so a state or city from an earlier country is dropped.
                showLocationPicker(binding.root.context, data, 0) {
                    location = DataBeaverElementLocation(it, "", "")
                }
            }
        }


        binding.state.apply {
            this.onClick {
                data.hasError = false
                refreshErrorState(data)
                // A state list needs a country. Without one, the click does nothing besides
                // clearing the error.
                if(location.country.isNotEmpty()){
                    binding.cityEd.visibility = View.GONE
                    binding.cityBtn.visibility = View.VISIBLE
                    showLocationPicker(binding.root.context, data, 1) {
                        // Clearing the edit text fires the city watcher before the state is set,
                        // and the copy on the next line then sets both fields.
                        binding.cityEd.setText("")
                        location = location.copy(city = "", state = it)
                    }
                }
            }
        }


        binding.cityBtn.apply {
            this.onClick {
                data.hasError = false
                refreshErrorState(data)
                // If only one of country and state is set, the city branch of showLocationPicker
                // returns an empty list, which switches to typed entry.
                if(location.country.isNotEmpty() || location.state.isNotEmpty()) {
                    showLocationPicker(binding.root.context, data, 2) {
                        location = location.copy(city = it)
                    }
                }
            }
        }

        binding.cityEd.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                data.hasError = false
                refreshErrorState(data)
            }
        }
        // Every edit replaces only the city, keeping the chosen country and state.
        cityWatcher = binding.cityEd.doAfterTextChanged { editable -> location = location.copy(city = editable.toString()) }

        refreshErrorState(data)

    }

    /**
     * When hasError is true, this shows the validation message and tints the label and the three
     * image buttons red. Otherwise it clears the message on both the element and the binding and
     * restores the neutral colours. The click handlers call it after setting hasError to false, so
     * touching any part hides an earlier error.
     */
    private fun refreshErrorState(data: DataBeaverElement) {
        when (data.hasError) {
            true -> {
                binding.secondaryText = data.validationErrorMessage
                binding.primaryLabel.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.red)
                )
                binding.firstImageButton.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.red))
                binding.secondImageButton.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.red))
                binding.thirdImageButton.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.red))
            }
            else -> {
                data.validationErrorMessage = null
                binding.secondaryText = null
                binding.primaryLabel.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.unselected_text_color)
                )
                binding.firstImageButton.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.unselected_icon_tint))
                binding.secondImageButton.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.unselected_icon_tint))
                binding.thirdImageButton.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.unselected_icon_tint))
            }
        }
    }


    // i: 0 lists countries, 1 the states of the chosen country, anything else the cities of the chosen state
    fun showLocationPicker(context: Context, data: DataBeaverElement, i: Int, func: (selected: String) -> Unit) {
        // Each branch reads the whole asset into a buffer sized by available() and decodes it with
        // the platform default charset. Gson parses it with a TypeToken, which keeps the generic
        // List<Country> type.
        val objects = when (i) {
            0 -> {
                context.assets.open("locations.json").let { stream ->
                    val size = stream.available()
                    val buffer = ByteArray(size)
                    stream.read(buffer)
                    stream.close()
                    val countries = String(buffer).let {
                        gson.fromJson<List<Country>>(it, object : TypeToken<List<Country>>() {}.type)
                    }
                    countries.map { it.countryName }
                }
            }
            1 -> {
                // The state picker is only reached once a country is chosen, so the answer is
                // already a DataBeaverElementLocation here. first throws NoSuchElementException if
                // no country in the asset has that exact name.
                val selectedCountryName = ( data.answer as DataBeaverElementLocation).country
                context.assets.open("locations.json").let { stream ->
                    val size = stream.available()
                    val buffer = ByteArray(size)
                    stream.read(buffer)
                    stream.close()
                    val countries = String(buffer).let {
                        gson.fromJson<List<Country>>(it, object : TypeToken<List<Country>>() {}.type)
                    }
                    countries.first { it.countryName == selectedCountryName }.let { mObjectCountry ->
                        mObjectCountry.states.map { it.stateName }
                    }
                }
            }
            else -> {
                val location = data.answer as DataBeaverElementLocation
                val countryName = location.country
                val stateName = location.state
                // Both names must be set to look up cities. For example, a country with an empty
                // state gives an empty list here, and the user then types the city.
                if(countryName.isNotEmpty() && stateName.isNotEmpty()){
                    context.assets.open("locations.json").let { stream ->
                        val size = stream.available()
                        val buffer = ByteArray(size)
                        stream.read(buffer)
                        stream.close()
                        val countries = String(buffer).let {
                            gson.fromJson<List<Country>>(it, object : TypeToken<List<Country>>() {}.type)
                        }
                        val mObjectCountry = countries.first { it.countryName == countryName }
                        // Matching is by exact name, so the state must be one the state picker
                        // offered for this country.
                        val mObjectState = mObjectCountry.states.first { it.stateName == stateName }
                        mObjectState.cities
                    }
                }
                else
                listOf()

            }

        }
        // This also catches a country whose states list is empty. Picking its state then opens the
        // typed city field, not a list.
        if(objects.isEmpty()){
            // nothing to pick from, fall back to typing the value
            run {
                binding.cityBtn.visibility = View.GONE
                binding.cityEd.visibility = View.VISIBLE
                binding.cityEd.requestFocus()
            }
        }
        else {

            val title = when (i) {
                0 -> "Country"
                1 -> "State"
                else -> "City"
            }

            BottomSheetDialog(context).apply {
                setDismissWithAnimation(true)

            }.also { mSheet ->
                val itemBinding = BottomSheetFragmentListBinding.inflate(mSheet.layoutInflater, binding.root as ViewGroup, false)

                // A tap hands the picked name to func, which updates the observable location in
                // bind, and then closes the sheet.
                LocationAdapter(
                    context,
                    optionSelectedCallback = {
                        func(it)
                        mSheet.dismiss()
                    }).apply locationAdapter@{
                    options = objects

                    itemBinding.apply {
                        // The title follows i, so i = 1 shows "Select State".
                        text = "Select $title"
                        selection.apply {
                            adapter = this@locationAdapter
                            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                            itemAnimator = SlideInUpAnimator().apply {
                                addDuration = 300
                                moveDuration = 300
                                removeDuration = 300
                                changeDuration = 300
                            }
                            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                        }

                        OverScrollDecoratorHelper.setUpOverScroll(itemBinding.selection, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
                        mSheet.apply {
                            setContentView(itemBinding.root)
                            // The sheet's own container is made transparent so the background of
                            // the inflated layout is what shows.
                            window?.findViewById<View>(R.id.design_bottom_sheet)?.also {
                                it.setBackgroundResource(android.R.color.transparent)
                            }
                        }
                        search.addTextChangedListener(object : TextWatcher{
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                            }

                            // The filter always starts from the full list, so deleting characters
                            // widens the results again. Matching is a case-insensitive substring
                            // test: typing "an" keeps "Ghana" and "Andorra". An empty query
                            // restores every option.
                            override fun afterTextChanged(s: Editable?) {
                                when(s == null || s.isEmpty()){
                                    true ->{
                                        options = objects
                                    }
                                    else ->{
                                        val filteredObjects = mutableListOf<String>()
                                        objects.forEach {
                                            if(it.contains(s.toString(), true)){
                                                filteredObjects.add(it)
                                            }
                                        }
                                        options = filteredObjects
                                    }
                                }
                            }
                        })


                    }
                }
                // The sheet is shown only after the adapter, search watcher and content view are
                // all set up.
                mSheet.show()
            }
        }
    }

}
