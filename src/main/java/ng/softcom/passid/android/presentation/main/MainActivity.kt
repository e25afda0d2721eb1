/*
 * Hosts the main navigation graph, wiring the toolbar and bottom navigation to one nav controller,
 * and checks authorization on every resume. The search view is assigned in onCreate and read by
 * onBackPressed, so it must be set up before any back press arrives. When profile validation
 * reports a failure, a dialog offers only an exit that logs out and finishes the activity.
 */
package ng.softcom.passid.android.presentation.main

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.ferfalk.simplesearchview.SimpleSearchView
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import ng.softcom.passid.android.R
import ng.softcom.passid.android.common.extensions.showAlertDialog
import ng.softcom.passid.android.lib.PassID
import com.google.firebase.iid.FirebaseInstanceId

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class MainActivity : Hilt_MainActivity() {
    /**
     * Injected by Hilt; onResume uses it for profile validation and for logout.
     */
    @Inject lateinit var passID: PassID

    /**
     * Assigned in onCreate; onBackPressed reads it, so a back press before that would throw on the
     * uninitialized lateinit.
     */
    lateinit var searchView: SimpleSearchView

    override fun onBackPressed() {
        when {
            // An open search consumes the back press, so the back stack is left untouched.
            searchView.isSearchOpen -> searchView.closeSearch()
            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Must follow setContentView, because the nav host is looked up in the inflated layout.
        val navController = findNavController(R.id.frame_main)
        searchView = findViewById(R.id.search_view)
        // The toolbar has to be the support action bar before setupActionBarWithNavController,
        // which drives its title and up button.
        setSupportActionBar(findViewById(R.id.toolbar))

        // These three destinations count as top level, so no up arrow is shown on them.
        val appBarConfig = AppBarConfiguration.Builder(
                R.id.form_select_dest,
                R.id.profile_dest,
                R.id.support_dest).build()
        setupActionBarWithNavController(navController, appBarConfig)

        val bottomNav = findViewById<BottomNavigationView>(R.id.bottom_nav)
        // Selecting a bottom item navigates through the same controller, keeping the toolbar and
        // bottom bar in step.
        bottomNav.setupWithNavController(navController)
    }

    override fun onResume() {
        super.onResume()
        // Launched on every resume, so validation repeats each time the activity returns to the
        // foreground, and it is cancelled with the lifecycle.
        lifecycleScope.launch {
            // When the account is no longer authorized, ask the user to exit
            passID.sdk.validateProfile { exc ->
                this.launch(Dispatchers.Main) {
                    // UI work is moved to the main dispatcher inside the callback; the description
                    // may be null if the exception has no message.
                    showAlertDialog(
                        title = getString(R.string.status_authorization_required),
                        description = exc.localizedMessage) {
                        setPositiveButton(R.string.action_exit) { _, _ ->
                            passID.logout(FirebaseInstanceId.getInstance())
                            // Logout runs before finish, so the session is cleared even though the
                            // activity closes at once.
                            this@MainActivity.finish()
                        }
                    }
                }
            }
        }
    }

    // This ensures that when the top back button is clicked, the back stack is popped
    // to the previous fragment
    override fun onSupportNavigateUp(): Boolean =
        findNavController(R.id.frame_main).navigateUp() || super.onSupportNavigateUp()
}
