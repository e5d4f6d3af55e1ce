/*
 * Binds a fragment's text view to DashboardViewModel's text LiveData. onCreateView gets the view
 * model, inflates the binding and starts observing. onDestroyView drops the binding.
 */
package com.tools.free.fast.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import bb.DashboardBinding
import fb.DashboardViewModel
import v4.DashboardTextObserver

class DashboardFragment : Fragment() {

    var _binding: DashboardBinding? = null
    lateinit var dashboardViewModel: DashboardViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes.
        dashboardViewModel =
            ViewModelProvider(this).get(DashboardViewModel::class.java)

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = DashboardBinding.inflate(inflater, container, false)
        val root: View = _binding!!.root

        val textView: TextView = _binding!!.textDashboard
        // The view lifecycle owner stops updates once the view is destroyed.
        dashboardViewModel.text.observe(viewLifecycleOwner, DashboardTextObserver(textView))
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the binding
        // reference is cleared here.
        _binding = null
    }
}
