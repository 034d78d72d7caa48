package com.velberio.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.velberio.R

/**
 * Onboarding screen; continue ends it, which LoginActivity's request 1002 answers by opening home.
 */
class OnboardingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.onboarding_activity)
        findViewById<MaterialButton>(R.id.continue_button).setOnClickListener {
            // No result is set: LoginActivity sees RESULT_CANCELED under 1002, and the back button
            // ends onboarding the same way.
            finish()
        }
    }
}
