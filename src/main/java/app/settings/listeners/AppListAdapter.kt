/*
 * Backs a RecyclerView of apps in which each row has two toggle switches. The full list is kept in
 * items and the shown subset in filteredItems. AppFilter rewrites filteredItems and calls
 * notifyDataSetChanged, so the item count and row positions always come from filteredItems. Each
 * bind creates an AppToggleListener that holds the holder, the app and this adapter.
 */
package app.settings.listeners

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.melnovel.internet.access.apps.R
import com.melnovel.internet.access.apps.model.AppModel

@SuppressLint("NotifyDataSetChanged")
class AppListAdapter(apps: ArrayList<AppModel>, @JvmField val context: Context) :
    RecyclerView.Adapter<AppViewHolder>(),
    Filterable {
    /**
     * This is the same list object as the constructor argument, not a copy; AppFilter searches
     * this list.
     */
    val items: ArrayList<AppModel> = apps
    val filteredItems = ArrayList<AppModel>()
    private val appFilter = AppFilter(this)

    init {
        context.getColor(R.color.siteName)
        val a =
            context.theme.obtainStyledAttributes(
                intArrayOf(R.color.siteName)
            )
        try {
            a.getColor(0, 0)
        } finally {
            a.recycle()
        }
        // Every app is shown at first, so the list stays unfiltered until a query's results are
        // published.
        filteredItems.addAll(apps)
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val wifiCheck = holder.wifiCheck
        val otherCheck = holder.otherCheck
        val app = filteredItems[position]
        val listener = AppToggleListener(holder, app, this)
        holder.icon.setImageDrawable(app.icon.applicationInfo?.loadIcon(context.packageManager))
        holder.title.text = app.name
        holder.summary.text = app.icon.applicationInfo?.packageName

        // The listener is detached before isChecked is set, so restoring a recycled row's state
        // from the model does not fire AppToggleListener as if the user had toggled the switch.
        wifiCheck.setOnCheckedChangeListener(null)
        wifiCheck.isChecked = app.wifi
        wifiCheck.setOnCheckedChangeListener(listener)

        otherCheck.setOnCheckedChangeListener(null)
        otherCheck.isChecked = app.other
        otherCheck.setOnCheckedChangeListener(listener)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {

        val v =
            LayoutInflater.from(context).inflate(R.layout.view_block_app_list_item, parent, false)
        val holder = AppViewHolder(v)
        holder.icon = v.findViewById(R.id.imageView_appIcon)
        holder.title = v.findViewById(R.id.text_appName)
        holder.summary = v.findViewById(R.id.packageName)
        holder.wifiCheck = v.findViewById(R.id.check_sw)
        holder.otherCheck = v.findViewById(R.id.check_mb)

        return holder
    }

    override fun getFilter(): Filter {
        return appFilter
    }

}
