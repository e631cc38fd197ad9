/*
 * Builds the screen that lists apps. onCreate inflates the layout, checks that every child the
 * binding needs is present, and stores them in an AllAppsBinding that the rest of the activity
 * reaches through getBinding. Once the view is shown, it creates an empty apps list, hands the ad
 * container to AdHelper, and attaches a SearchToggleListener to each of the back, search and
 * close-search buttons. It then runs one DispatchRunnable on a new background thread, passing it
 * this activity and an executor that posts to the main thread. getBinding throws if it is called
 * before onCreate has built the binding.
 */
package com.melnovel.internet.access.apps.activities;

import com.melnovel.internet.access.apps.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;
import androidx.core.os.ExecutorCompat;

import common.AdHelper;

import views.AllAppsBinding;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.listeners.SearchToggleListener;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.viewbinding.ViewBindings;

import work.DispatchRunnable;

/**
 * Both fields are public and start null: binding is set once the layout checks pass, and apps is
 * set right after the content view is shown.
 */
public final class AllAppsActivity extends AppCompatActivity {
    /**
     * Used as the integer code for the search button's listener; the back and close-search
     * listeners get the literals 2 and 1.
     */
    public static final int initialValue = 0;
    public AllAppsBinding binding;
    /**
     * Raw-typed, so it accepts elements of any type, and it is null until onCreate creates it.
     */
    public ArrayList apps;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and attachToRoot false, so the view stays detached until
        // setContentView; the root must be a RelativeLayout, or the cast when building the binding
        // throws ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.activity_all_apps, null, false);
        // Every required child is looked up in turn; the id of the first missing one is reported.
        int i = R.id.backButton;
        AppCompatImageView backButton = ViewBindings.findChildViewById(view, R.id.backButton);
        // findChildViewById returns null when no child has the id, which drops out of all the
        // nested ifs to the throw at the end while i still names that id.
        if (backButton != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                i = R.id.bannerLayout;
                // This child and the toolbar parent, title and subtitle must exist, but the binding
                // keeps no reference to them.
                if (ViewBindings.findChildViewById(view, R.id.bannerLayout) != null) {
                    i = R.id.adContainer;
                    FrameLayout adContainer = ViewBindings.findChildViewById(view, R.id.adContainer);
                    if (adContainer != null) {
                        i = R.id.searchButton;
                        AppCompatImageView searchButton = ViewBindings.findChildViewById(view, R.id.searchButton);
                        if (searchButton != null) {
                            i = R.id.closeSearchButton;
                            AppCompatImageView closeSearchButton = ViewBindings.findChildViewById(view, R.id.closeSearchButton);
                            if (closeSearchButton != null) {
                                i = R.id.titleParent;
                                LinearLayoutCompat headerLayout = ViewBindings.findChildViewById(view, R.id.titleParent);
                                if (headerLayout != null) {
                                    i = R.id.searchEditTextParent;
                                    LinearLayoutCompat searchLayout = ViewBindings.findChildViewById(view, R.id.searchEditTextParent);
                                    if (searchLayout != null) {
                                        i = R.id.appsSearchEditText;
                                        AppCompatEditText searchField = ViewBindings.findChildViewById(view, R.id.appsSearchEditText);
                                        if (searchField != null) {
                                            i = R.id.toolbarParent;
                                            if (ViewBindings.findChildViewById(view, R.id.toolbarParent) != null) {
                                                i = R.id.toolbarLayout;
                                                RelativeLayout toolbarLayout = ViewBindings.findChildViewById(view, R.id.toolbarLayout);
                                                if (toolbarLayout != null) {
                                                    i = R.id.titleText;
                                                    if (ViewBindings.findChildViewById(view, R.id.titleText) != null) {
                                                        i = R.id.subtitleText;
                                                        if (ViewBindings.findChildViewById(view, R.id.subtitleText) != null) {
                                                            i = R.id.divider;
                                                            View divider = ViewBindings.findChildViewById(view, R.id.divider);
                                                            if (divider != null) {
                                                                // The eleven references are stored in constructor
                                                                // order, with the inflated view itself as root.
                                                                binding = new AllAppsBinding((RelativeLayout) view, backButton,
                                                                        recyclerView, adContainer, searchButton,
                                                                        closeSearchButton, headerLayout, searchLayout,
                                                                        searchField, toolbarLayout, divider);
                                                                // Goes through getBinding, which cannot throw here
                                                                // because binding was assigned on the line before.
                                                                RelativeLayout linearLayout = (RelativeLayout) getBinding().root;
                                                                setContentView(linearLayout);
                                                                // The list is set before the background task is
                                                                // queued below, so code running in that task sees
                                                                // it non-null.
                                                                apps = new ArrayList<>();
                                                                // The container is handed to AdHelper only after
                                                                // setContentView, so it is already part of the shown
                                                                // view tree.
                                                                AdHelper.loadBanner(this, (FrameLayout) getBinding().adContainer);
                                                                ((AppCompatEditText) getBinding().appsSearchEditText).setBackgroundResource(android.R.color.transparent);

                                                                ((AppCompatImageView) getBinding().backButton).setOnClickListener(new SearchToggleListener(this, 2));

                                                                ((AppCompatImageView) getBinding().searchButton).setOnClickListener(new SearchToggleListener(this, initialValue));

                                                                ((AppCompatImageView) getBinding().closeSearchButton).setOnClickListener(new SearchToggleListener(this, 1));
                                                                // Both branches give an Executor whose execute posts
                                                                // to the main looper: API 28 and later use
                                                                // ContextCompat.getMainExecutor, and older releases
                                                                // wrap a Handler on getMainLooper with
                                                                // ExecutorCompat.
                                                                Executor executor;
                                                                if (Build.VERSION.SDK_INT >= 28) {
                                                                    executor = ContextCompat.getMainExecutor(this);
                                                                } else {
                                                                    Handler handler = new Handler(getMainLooper());
                                                                    executor = ExecutorCompat.create(handler);
                                                                }
                                                                // Kotlin's non-null check, which throws
                                                                // NullPointerException with this text if executor
                                                                // were null.
                                                                Intrinsics.checkNotNullExpressionValue(executor, "getMainExecutor(...)");
                                                                // A scheduled single-thread executor, but only
                                                                // execute is called, so the task starts as soon as
                                                                // the thread is free, with no delay.
                                                                ExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
                                                                Intrinsics.checkNotNullExpressionValue(newSingleThreadScheduledExecutor, "newSingleThreadScheduledExecutor(...)");
                                                                // The task runs on a new single background thread
                                                                // and is handed this activity and the main-thread
                                                                // executor built above. The thread ends once the
                                                                // task is done.
                                                                newSingleThreadScheduledExecutor.execute(new DispatchRunnable(this, this, executor, 5));
                                                                // shutdown refuses any further tasks but still runs
                                                                // the one already queued, and it does not wait, so
                                                                // onCreate returns while the task may still be
                                                                // running.
                                                                newSingleThreadScheduledExecutor.shutdown();
                                                                // Returning here is the only way to skip the
                                                                // missing-view throw below.
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if searchButton is absent, every earlier check passed, i holds
        // R.id.searchButton, and the message ends with the full resource name, in
        // package:id/searchButton form.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns binding, or throws UninitializedPropertyAccessException while it is still null, as
     * before onCreate has built it.
     */
    public final AllAppsBinding getBinding() {
        AllAppsBinding allAppsBinding = this.binding;
        if (allAppsBinding != null) {
            return allAppsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // throwUninitializedPropertyAccessException always throws, so this line is never reached;
        // it only ends the method for the compiler.
        throw null;
    }
}
