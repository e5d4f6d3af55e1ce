/*
 * Shows HomeViewModel's text LiveData in the home fragment's text view. The view model is
 * fragment-scoped, and observation is tied to the view lifecycle. The binding is held only between
 * onCreateView and onDestroyView.
 */
package com.tools.free.fast.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import bb.HomeBinding
import gb.HomeViewModel
import v4.HomeTextObserver

class HomeFragment : Fragment() {

    var _binding: HomeBinding? = null
    lateinit var homeViewModel: HomeViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        homeViewModel =
            ViewModelProvider(this).get(HomeViewModel::class.java)
        // Passing false leaves attaching the root to the container for the fragment manager to do.
        _binding = HomeBinding.inflate(inflater, container, false)
        val root: View = _binding!!.root

        val textView: TextView = _binding!!.textHome
        homeViewModel.text.observe(viewLifecycleOwner, HomeTextObserver(textView))
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding releases the views while the fragment instance may still be kept.
        _binding = null
    }

}
