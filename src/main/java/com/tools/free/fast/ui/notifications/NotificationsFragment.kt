/*
 * Fragment that inflates its binding, gets a NotificationsViewModel scoped to itself and mirrors
 * the model's text into a TextView. It keeps the binding only while its view exists.
 */
package com.tools.free.fast.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import binding.NotificationsBinding
import notifications.NotificationsViewModel
import notifications.TextViewObserver

class NotificationsFragment : Fragment() {
    companion object {
        const val STATE_NONE = 0
    }
    lateinit var notificationsViewModel: NotificationsViewModel
    /**
     * Non-null only between onCreateView and onDestroyView, so the !! reads below hold only inside
     * that window.
     */
    var binding: NotificationsBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        notificationsViewModel =
                ViewModelProvider(this).get(NotificationsViewModel::class.java)

        binding = NotificationsBinding.inflate(inflater, container, false)
        val root: View = binding!!.root

        val textView: TextView = binding!!.textNotifications
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        notificationsViewModel.text.observe(viewLifecycleOwner, TextViewObserver(textView))
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
