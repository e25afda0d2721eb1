/*
 * Shows the list of forms, filters it by a search query, and opens the stats screen when a form is
 * tapped. Each onResume offers FetchForms into the channel returned by getInputChannel. The states
 * that come back arrive in handleStates, and FetchedForms lists go through showForms, which
 * applies searchQuery before submitting to the adapter. The query comes from an ACTION_SEARCH
 * launch intent or from the activity's shared search view. Its listeners redraw from the view
 * model's cached forms without fetching again, and they are detached in onDestroyView.
 */
package ng.softcom.passid.android.presentation.main.form.list

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.ferfalk.simplesearchview.SimpleSearchView

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel

import ng.softcom.passid.android.R
import ng.softcom.passid.android.common.extensions.showSnackbar
import ng.softcom.passid.android.core.models.Form
import ng.softcom.passid.android.databinding.FormListFragmentBinding
import ng.softcom.passid.android.di.AppViewModelFactory
import ng.softcom.passid.android.presentation.main.MainActivity

import java.util.Locale

import javax.inject.Inject

@FlowPreview
@AndroidEntryPoint
@ExperimentalCoroutinesApi
class FormListFragment :
    Hilt_FormListFragment<FormListState, FormListIntent, FormListFragmentBinding, FormListViewModel>() {

    /**
     * Used only by createViewModel to build FormListViewModel.
     */
    @Inject
    lateinit var viewModelFactory:
            AppViewModelFactory<FormListViewModel>

    /**
     * Lowercased query shared by setupUI, the search listeners and showForms; an empty string
     * means no filtering.
     */
    private var searchQuery: String = ""

    /**
     * Created once per fragment instance, so it outlives any single view. A tap navigates to the
     * stats screen with the tapped form's formId.
     */
    private val adapter =
        FormListAdapter {
            findNavController().navigate(
                FormListFragmentDirections
                    .actionFormSelectDestToFormStatsDest(
                        formId = it.formId
                    )
            )
        }

    /**
     * Buffer of one; onResume writes to it with the non-suspending offer.
     */
    private val inputChannel = BroadcastChannel<FormListIntent>(1)

    override fun createViewModel(): FormListViewModel {
        return ViewModelProviders.of(this, viewModelFactory)
            .get(FormListViewModel::class.java)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FormListFragmentBinding {
        return FormListFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * When the activity was started by a search, the query is taken from the intent, lowercased,
     * and put into the opened search view. orEmpty turns a missing extra into an empty query,
     * which means no filter.
     */
    override fun FormListFragmentBinding.setupUI() {
        val intent =
            requireActivity()
                .intent

        if (intent.action == Intent.ACTION_SEARCH) {
            searchQuery =
                requireActivity()
                    .intent
                    .getStringExtra(SearchManager.QUERY)
                    .orEmpty()
                    .toLowerCase(Locale.getDefault())
            val searchView =
                (requireActivity() as MainActivity)
                    .searchView

            searchView.showSearch(true)
            searchView.searchEditText.setText(searchQuery)
        }

        recyclerForms.adapter = adapter
    }

    override fun getInputChannel(): BroadcastChannel<FormListIntent> {
        return inputChannel
    }

    override fun onViewDestroyed() { }

    /**
     * FetchingForms hides the empty placeholder so it does not flash while loading. Idle changes
     * nothing.
     */
    override fun FormListFragmentBinding.handleStates(state: FormListState) {
        when (state) {
            FormListState.Idle -> { }

            FormListState.FetchingForms -> {
                layoutEmptyForms.visibility = View.GONE
            }

            is FormListState.Error -> {
                layoutEmptyForms.visibility = View.GONE

                // The snackbar needs a view; when the view is null the error is dropped silently.
                // The message falls back to error_fetching_forms when localizedMessage is null.
                view?.let {
                    showSnackbar(
                        it,
                        state.error.localizedMessage
                            ?: getString(R.string.error_fetching_forms),
                        isError = true
                    )
                }
            }

            is FormListState.FetchedForms -> {
                showForms(binding = this, forms = state)
            }
        }
    }

    /**
     * Fetching on every resume reloads the list, for example when coming back from the stats
     * screen.
     */
    override fun onResume() {
        super.onResume()

        getInputChannel().offer(FormListIntent.FetchForms)
    }

    private fun showForms(
        binding: FormListFragmentBinding,
        forms: FormListState.FetchedForms
    ) {
        // Filters the given forms by searchQuery, shows the empty placeholder when nothing is
        // left, then submits the result to the adapter.
        val newList: List<Form> = when (searchQuery.isEmpty()) {
            true -> { forms.forms }

            false -> {
                // Matches names that contain a word starting with the query: "ben" matches "kano
                // benue" but not "reuben". Regex.escape makes characters such as "." or "(" match
                // literally.
                forms.forms.filter {
                    it.name.toLowerCase(Locale.getDefault())
                        .contains("\\b${Regex.escape(searchQuery)}.*".toRegex())
                }
            }
        }

        // Also visible when forms exist but the query matches none of them.
        binding.layoutEmptyForms.visibility =
            if (newList.isEmpty()) View.VISIBLE else View.GONE

        adapter.submitList(newList)
        adapter.notifyDataSetChanged()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The search view belongs to the activity, so these listeners are attached here and
        // removed in onDestroyView.
        val searchView =
            (requireActivity() as MainActivity).searchView

        searchView.setOnSearchViewListener(
            object : SimpleSearchView.SearchViewListener {
                override fun onSearchViewShown() { }

                override fun onSearchViewShownAnimation() { }

                // Clearing the query and redrawing from viewModel.forms restores the full cached
                // list without a new fetch; it is an empty list if the view model is null.
                override fun onSearchViewClosed() {
                    searchQuery = ""

                    // Skipped when binding is null, so no redraw is attempted without a view.
                    binding?.also {
                        showForms(
                            binding = it,
                            forms =
                            FormListState.FetchedForms(
                                forms = viewModel?.forms ?: emptyList()
                            )
                        )
                    }
                }

                override fun onSearchViewClosedAnimation() { }
            }
        )

        searchView.setOnQueryTextListener(
            object : SimpleSearchView.OnQueryTextListener {
                // Returns true to mark submit as handled; filtering has already happened on each
                // text change.
                override fun onQueryTextSubmit(query: String): Boolean {
                    return true
                }

                // Trimmed and lowercased, so "  Ben " filters the same way as "ben".
                override fun onQueryTextChange(newText: String): Boolean {
                    searchQuery =
                        newText.trim().toLowerCase(Locale.getDefault())

                    binding?.also {
                        showForms(
                            binding = it,
                            forms =
                            FormListState.FetchedForms(
                                forms = viewModel?.forms ?: emptyList()
                            )
                        )
                    }

                    return true
                }

                override fun onQueryTextCleared(): Boolean { return true }
            }
        )
    }

    override fun onDestroyView() {
        val searchView =
            (requireActivity() as MainActivity).searchView

        // Cleared before super so the activity's search view stops calling into this fragment once
        // its view is gone.
        searchView.setOnSearchViewListener(null)
        searchView.setOnQueryTextListener(null)

        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed so onCreateOptionsMenu gets called for this fragment.
        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        requireActivity()
            .menuInflater
            .inflate(R.menu.menu_form_list, menu)

        (requireActivity() as MainActivity)
            .searchView
            .setMenuItem(menu.findItem(R.id.item_search))
    }
}
