/*
 * Keeps references to one app row's icon, title, summary and its two checkboxes. AppToggleListener
 * compares the checkboxes by identity. The constructor sets none of them, so they stay null until
 * assigned by the code that binds rows.
 */
package app.settings.listeners;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;
    public TextView summary;
    public CheckBox wifiCheck;
    public CheckBox otherCheck;

    public AppViewHolder(View view) {
        super(view);
    }
}
