package com.melnovel.internet.access.apps.databinding;

import android.view.LayoutInflater;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.melnovel.internet.access.apps.R;

/**
 * Views of activity_main: the drawer, its navigation view and the included content layout.
 */
public final class ActivityMainBinding {
    public final DrawerLayout root;
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;
    public final ContentMainBinding contentMain;

    private ActivityMainBinding(DrawerLayout root) {
        this.root = root;
        this.drawerLayout = root;
        this.navView = root.findViewById(R.id.nav_view);
        this.contentMain = new ContentMainBinding(root.findViewById(R.id.content_main));
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
