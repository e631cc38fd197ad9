package app.settings.listeners;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import k0.X_2;

/**
 * Row views for one app. The fields are assigned after construction and stay null until then.
 */
public final class AppViewHolder extends X_2 {
    public ImageView icon;
    public TextView title;
    public TextView summary;
    public CheckBox wifiCheck;
    public CheckBox otherCheck;

    public AppViewHolder(View view) {
        super(view);
    }
}
