package ng.softcom.passid.android.sdk.presentation.auth

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import ng.softcom.passid.android.sdk.R
import ng.softcom.passid.android.sdk.databinding.AuthActivityBinding

/**
 * Hosts the sign-in screens (login, forgot password); the login screen finishes it once signed in.
 */
class AuthActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AuthActivityBinding.inflate(layoutInflater).root)
    }

    override fun onSupportNavigateUp(): Boolean =
        findNavController(R.id.nav_host_auth).navigateUp() || super.onSupportNavigateUp()
}
