/*
 * Shows the fingerprint-enable screen as a fragment that must be hosted by an AppCompatActivity.
 * onAttach stores that activity, and the lazily created BiometricInfoViewModel is scoped to it, so
 * the view model can only be read after attach; setupView wires the three screen actions and needs
 * the inflated view to exist.
 */
package com.velberio.biometric

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.velberio.R
import com.google.android.material.button.MaterialButton

class FragmentBiometricInfo : Fragment()
{
    private lateinit var appCompatActivity: AppCompatActivity

    /**
     * Created on first access from the activity's provider, so fragments in the same activity
     * share one instance; reading it before onAttach fails because appCompatActivity is lateinit.
     */
    private val biometricInfoViewModel: BiometricInfoViewModel by lazy {
        ViewModelProviders.of(appCompatActivity)
            .get(BiometricInfoViewModel::class.java)
    }

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        // A host of any other type fails here at attach rather than later at the view model
        // lookup.
        val activity =
            context as? AppCompatActivity ?: throw IllegalArgumentException("Context must be an instance of Appcompat activity")
        this.appCompatActivity = activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.screen_enable_fingerprint, container, false)
    }

    @Suppress("DuplicatedCode")
    fun setupView(){
        // view!! throws if this runs before onCreateView or after the view is destroyed.
        view!!.findViewById<MaterialButton>(R.id.action_turn_on_fingerprint).setOnClickListener {

        }
        view!!.findViewById<AppCompatTextView>(R.id.action_remind_me_later).setOnClickListener {

        }
        view!!.findViewById<MaterialButton>(R.id.action_dont_show_again).setOnClickListener {

        }
    }
}
