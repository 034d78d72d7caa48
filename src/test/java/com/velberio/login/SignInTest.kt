package com.velberio.login

import android.view.View
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.velberio.AppTest
import com.velberio.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class SignInTest : AppTest() {

    @Test
    fun startShowsTheSignInForm() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        for (id in listOf(R.id.edittext_username, R.id.edittext_password)) {
            assertEquals(View.VISIBLE, activity.findViewById<TextInputEditText>(id).visibility)
        }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.button_login).visibility)
    }
}
