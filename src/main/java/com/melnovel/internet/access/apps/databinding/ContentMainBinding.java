package com.melnovel.internet.access.apps.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.melnovel.internet.access.apps.R;

/**
 * Views of content_main: the VPN switch, the four cards and the menu button.
 */
public final class ContentMainBinding {
    public final ImageView vpnToggle;
    public final CardView mobileRulesCard;
    public final CardView wifiRulesCard;
    public final CardView logHistoryCard;
    public final CardView ipRulesCard;
    public final ImageView menuButton;

    public ContentMainBinding(View root) {
        this.vpnToggle = root.findViewById(R.id.vpnToggle);
        this.mobileRulesCard = root.findViewById(R.id.mobileRulesCard);
        this.wifiRulesCard = root.findViewById(R.id.wifiRulesCard);
        this.logHistoryCard = root.findViewById(R.id.logHistoryCard);
        this.ipRulesCard = root.findViewById(R.id.ipRulesCard);
        this.menuButton = root.findViewById(R.id.menuButton);
    }
}
