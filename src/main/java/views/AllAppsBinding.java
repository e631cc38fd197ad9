/*
 * Holds final references to the apps list screen's views so callers reach them directly; the
 * constructor only assigns and never inflates or looks anything up.
 */
package views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the apps list screen, found by AllAppsActivity.
 */
public final class AllAppsBinding {
    public final RelativeLayout root;
    public final AppCompatImageView backButton;
    /**
     * Role 5 of DispatchRunnable gives it a LinearLayoutManager and an AppListAdapter over the
     * activity's apps once loading is done.
     */
    public final RecyclerView recyclerView;
    /**
     * Tests expect an AdView as its first child after the screen opens.
     */
    public final FrameLayout adContainer;
    public final AppCompatImageView searchButton;
    public final AppCompatImageView closeSearchButton;
    /**
     * While searching, titleParent is GONE and searchEditTextParent VISIBLE; closing the search
     * hides searchEditTextParent again.
     */
    public final LinearLayoutCompat titleParent;
    public final LinearLayoutCompat searchEditTextParent;
    /**
     * Receives the FilterTextWatcher that narrows the adapter to matching names as the text
     * changes.
     */
    public final AppCompatEditText appsSearchEditText;

    public AllAppsBinding(RelativeLayout root, AppCompatImageView backButton, RecyclerView recyclerView,
                          FrameLayout adContainer, AppCompatImageView searchButton,
                          AppCompatImageView closeSearchButton, LinearLayoutCompat titleParent,
                          LinearLayoutCompat searchEditTextParent, AppCompatEditText appsSearchEditText,
                          RelativeLayout toolbarLayout, View divider) {
        this.root = root;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.adContainer = adContainer;
        this.searchButton = searchButton;
        this.closeSearchButton = closeSearchButton;
        this.titleParent = titleParent;
        this.searchEditTextParent = searchEditTextParent;
        this.appsSearchEditText = appsSearchEditText;
    }
}
