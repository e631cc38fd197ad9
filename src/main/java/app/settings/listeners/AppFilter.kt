/*
 * Filters the adapter's full app list by a case-insensitive substring match on app names and
 * writes the matches into the adapter's filtered list. performFiltering builds the result, and
 * publishResults copies it into the adapter and refreshes the list.
 */
package app.settings.listeners

import android.widget.Filter
import com.melnovel.internet.access.apps.model.AppModel
import java.util.Locale

class AppFilter(private val adapter: AppListAdapter) : Filter() {
    override fun performFiltering(constraint: CharSequence): FilterResults {
        val filteredList = ArrayList<AppModel>()
        // The query and the names are lowercased with the same default locale, so "Map" matches
        // "Roadmap"; an empty query matches every item.
        val query = constraint.toString().lowercase(Locale.getDefault())

        for (item in adapter.items) {
            if (item.name.lowercase(Locale.getDefault()).contains(query)) {
                filteredList.add(item)
            }
        }

        val results = FilterResults()
        results.values = filteredList
        results.count = filteredList.size

        return results
    }

    override fun publishResults(constraint: CharSequence, results: FilterResults) {
        adapter.filteredItems.clear()
        (results.values as List<*>).forEach { item ->
            adapter.filteredItems.add(item as AppModel)
        }
        adapter.notifyDataSetChanged()
    }
}
