package app.settings.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Refilters the app list after every edit, using the adapter's one AppFilter so that results
 * publish in the order of the edits. The other two callbacks do no filtering.
 */
public final class FilterTextWatcher implements TextWatcher {
    public final AppListAdapter adapter;

    public FilterTextWatcher(AppListAdapter appListAdapter) {
        this.adapter = appListAdapter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        adapter.getFilter().filter(editable);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }
}
