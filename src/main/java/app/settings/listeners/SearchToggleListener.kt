/*
 * Switches the app list screen between its title bar and a search field, or triggers back
 * navigation, depending on the mode fixed at construction. Both search modes reach the views
 * through the activity's binding.
 */
package app.settings.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import com.melnovel.internet.access.apps.activities.AllAppsActivity

// Mode 0 opens the search field, mode 1 closes and clears it, any other mode navigates back.
class SearchToggleListener(private val activity: AllAppsActivity, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> with(activity) {
                binding.titleParent.isVisible = false
                binding.searchEditTextParent.isVisible = true
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Shows the keyboard for the search field's window before focusing the field, so
                // the user can type at once.
                imm.toggleSoftInputFromWindow(binding.appsSearchEditText.applicationWindowToken, InputMethodManager.SHOW_IMPLICIT, 0)
                binding.appsSearchEditText.requestFocus()
            }
            1 -> with(activity) {
                binding.titleParent.isVisible = true
                binding.searchEditTextParent.isVisible = false
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the keyboard using the window token of the view that was clicked.
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                // Clearing the text leaves the field empty the next time mode 0 shows it.
                binding.appsSearchEditText.setText("")
            }
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
