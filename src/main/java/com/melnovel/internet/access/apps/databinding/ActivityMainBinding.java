/*
 * View binding for the main screen. inflate builds the layout with no parent and looks up the
 * drawer's children once. It wraps the content_main include in a nested holder, so callers reach
 * views by field, e.g. getBinding().contentMain.vpnToggle.
 */
package com.melnovel.internet.access.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.melnovel.internet.access.apps.R;

/**
 * Views of activity_main: the drawer, its navigation view and the included content layout.
 */
public final class ActivityMainBinding {
    public final DrawerLayout root;
    /**
     * This is the same object as root, because the layout's root view is the DrawerLayout itself.
     */
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;
    public final ContentMainBinding contentMain;

    /**
     * Private, so instances come only from inflate.
     */
    private ActivityMainBinding(DrawerLayout root) {
        this.root = root;
        this.drawerLayout = root;
        this.navView = root.findViewById(R.id.nav_view);
        // The lookup goes through the include's id, so the nested fields are searched only inside
        // content_main.
        this.contentMain = new ContentMainBinding(root.findViewById(R.id.content_main));
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the caller must set root as the content view,
        // and the root's layout_ attributes from XML are not applied.
        return new ActivityMainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * Views of content_main: the VPN switch, the four cards and the menu button.
     */
    public static final class ContentMainBinding {
        public final ImageView vpnToggle;
        public final CardView mobileRulesCard;
        public final CardView wifiRulesCard;
        public final CardView logHistoryCard;
        public final CardView ipRulesCard;
        public final ImageView menuButton;

        /**
         * Package-private: only ActivityMainBinding builds it, from the content_main view.
         */
        ContentMainBinding(View root) {
            // If an id is missing from the layout, findViewById returns null and that field stays
            // null.
            this.vpnToggle = root.findViewById(R.id.vpnToggle);
            this.mobileRulesCard = root.findViewById(R.id.mobileRulesCard);
            this.wifiRulesCard = root.findViewById(R.id.wifiRulesCard);
            this.logHistoryCard = root.findViewById(R.id.logHistoryCard);
            this.ipRulesCard = root.findViewById(R.id.ipRulesCard);
            this.menuButton = root.findViewById(R.id.menuButton);
        }
    }
}
