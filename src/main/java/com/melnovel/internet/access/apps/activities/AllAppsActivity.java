package com.melnovel.internet.access.apps.activities;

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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.listeners.SearchToggleListener;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import util.AppUtils;

import work.DispatchRunnable;

/**
 * Screen that lists apps. The view binding and the apps list are set in onCreate, and a background
 * task is started there.
 */
public final class AllAppsActivity extends AppCompatActivity {
    public static final int initialValue = 0;
    public AllAppsBinding binding;
    public ArrayList apps;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view is inflated with no parent and attachToRoot false, and is made the content view
        // only after every required child is found.
        View view = getLayoutInflater().inflate(2131492892, null, false);
        // Every required child is looked up in turn; the id of the first missing one is reported.
        int i = 2131296324;
        AppCompatImageView backButton = (AppCompatImageView) AppUtils.findChildViewById(view, 2131296324);
        if (backButton != null) {
            i = 2131296335;
            RecyclerView recyclerView = (RecyclerView) AppUtils.findChildViewById(view, 2131296335);
            if (recyclerView != null) {
                i = 2131296354;
                // This child and the ones checked at 77, 82 and 84 must exist, but the binding
                // keeps no reference to them.
                if ((RelativeLayout) AppUtils.findChildViewById(view, 2131296354) != null) {
                    i = 2131296355;
                    FrameLayout adContainer = (FrameLayout) AppUtils.findChildViewById(view, 2131296355);
                    if (adContainer != null) {
                        i = 2131296378;
                        AppCompatImageView searchButton = (AppCompatImageView) AppUtils.findChildViewById(view, 2131296378);
                        if (searchButton != null) {
                            i = 2131296445;
                            AppCompatImageView closeSearchButton = (AppCompatImageView) AppUtils.findChildViewById(view, 2131296445);
                            if (closeSearchButton != null) {
                                i = 2131296665;
                                LinearLayoutCompat headerLayout = (LinearLayoutCompat) AppUtils.findChildViewById(view, 2131296665);
                                if (headerLayout != null) {
                                    i = 2131296689;
                                    LinearLayoutCompat searchLayout = (LinearLayoutCompat) AppUtils.findChildViewById(view, 2131296689);
                                    if (searchLayout != null) {
                                        i = 2131296700;
                                        AppCompatEditText searchField = (AppCompatEditText) AppUtils.findChildViewById(view, 2131296700);
                                        if (searchField != null) {
                                            i = 2131296784;
                                            if ((RelativeLayout) AppUtils.findChildViewById(view, 2131296784) != null) {
                                                i = 2131296785;
                                                RelativeLayout toolbarLayout = (RelativeLayout) AppUtils.findChildViewById(view, 2131296785);
                                                if (toolbarLayout != null) {
                                                    i = 2131296786;
                                                    if ((AppCompatTextView) AppUtils.findChildViewById(view, 2131296786) != null) {
                                                        i = 2131296801;
                                                        if ((TextView) AppUtils.findChildViewById(view, 2131296801) != null) {
                                                            i = 2131296811;
                                                            View divider = AppUtils.findChildViewById(view, 2131296811);
                                                            if (divider != null) {
                                                                // The binding is assigned only once every lookup has
                                                                // succeeded, so getBinding throws if called before
                                                                // this point. The root must be a RelativeLayout or
                                                                // the cast fails.
                                                                binding = new AllAppsBinding((RelativeLayout) view, backButton,
                                                                        recyclerView, adContainer, searchButton,
                                                                        closeSearchButton, headerLayout, searchLayout,
                                                                        searchField, toolbarLayout, divider);
                                                                RelativeLayout linearLayout = (RelativeLayout) getBinding().root;
                                                                setContentView(linearLayout);
                                                                // The list is set before the background task is
                                                                // queued at 113, so code running in that task sees
                                                                // it non-null.
                                                                apps = new ArrayList<>();
                                                                AdHelper.loadBanner(this, (FrameLayout) getBinding().adContainer);
                                                                ((AppCompatEditText) getBinding().appsSearchEditText).setBackgroundResource(android.R.color.transparent);

                                                                ((AppCompatImageView) getBinding().backButton).setOnClickListener(new SearchToggleListener(this, 2));

                                                                ((AppCompatImageView) getBinding().searchButton).setOnClickListener(new SearchToggleListener(this, initialValue));

                                                                ((AppCompatImageView) getBinding().closeSearchButton).setOnClickListener(new SearchToggleListener(this, 1));
                                                                Executor executor;
                                                                // Context.getMainExecutor exists from API 28. Older
                                                                // versions wrap a Handler on the main looper, so
                                                                // both branches run tasks on the main thread.
                                                                if (Build.VERSION.SDK_INT >= 28) {
                                                                    executor = ContextCompat.getMainExecutor(this);
                                                                } else {
                                                                    Handler handler = new Handler(getMainLooper());
                                                                    executor = ExecutorCompat.create(handler);
                                                                }
                                                                // This mirrors a Kotlin non-null assertion, and the
                                                                // message names the call that produced the value.
                                                                Intrinsics.checkNotNullExpressionValue(executor, "getMainExecutor(...)");
                                                                ExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
                                                                Intrinsics.checkNotNullExpressionValue(newSingleThreadScheduledExecutor, "newSingleThreadScheduledExecutor(...)");
                                                                // The task runs on a new single background thread
                                                                // and is handed this activity and the main-thread
                                                                // executor built above. The thread ends once the
                                                                // task is done.
                                                                newSingleThreadScheduledExecutor.execute(new DispatchRunnable(this, this, executor, 5));
                                                                newSingleThreadScheduledExecutor.shutdown();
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
        // Reached only when a lookup returned null. The variable i still holds that view's id, so
        // the message names the missing resource.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the binding set in onCreate. If the helper returns instead of throwing, the throw
     * null raises a NullPointerException, so this never returns null.
     */
    public final AllAppsBinding getBinding() {
        AllAppsBinding allAppsBinding = this.binding;
        if (allAppsBinding != null) {
            return allAppsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
