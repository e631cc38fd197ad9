/*
 * A final-field holder for the settings screen's views, built once with every view already found.
 * The fields match the constructor parameters one to one and in order. A caller that swaps two
 * arguments of the same type, such as two CardViews, gets no compile error but wires up the wrong
 * card.
 */
package common;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

/**
 * Views of the settings screen, found by AppSettingsActivity.
 */
public final class SettingsBinding {
    public final RelativeLayout root;
    public final AppCompatImageView backButton;
    public final FrameLayout adContainer;
    public final CardView aboutCard;
    /**
     * The on and off cards are separate views; the binding links neither of them to the firewall
     * state.
     */
    public final CardView toggleOffCard;
    public final CardView toggleOnCard;
    public final CardView privacyCard;
    public final CardView rateCard;
    public final CardView moreAppsCard;
    public final CardView resetCard;
    public final CardView resetAllCard;
    public final CardView shareCard;
    /**
     * A TextView rather than a card, so callers set its text instead of a click action.
     */
    public final TextView versionText;

    public SettingsBinding(RelativeLayout root, AppCompatImageView backButton, FrameLayout adContainer,
                           CardView aboutCard, CardView toggleOffCard, CardView toggleOnCard,
                           CardView privacyCard, CardView rateCard, CardView moreAppsCard,
                           CardView resetCard, CardView resetAllCard, CardView shareCard,
                           TextView versionText) {
        this.root = root;
        this.backButton = backButton;
        this.adContainer = adContainer;
        this.aboutCard = aboutCard;
        this.toggleOffCard = toggleOffCard;
        this.toggleOnCard = toggleOnCard;
        this.privacyCard = privacyCard;
        this.rateCard = rateCard;
        this.moreAppsCard = moreAppsCard;
        this.resetCard = resetCard;
        this.resetAllCard = resetAllCard;
        this.shareCard = shareCard;
        this.versionText = versionText;
    }
}
