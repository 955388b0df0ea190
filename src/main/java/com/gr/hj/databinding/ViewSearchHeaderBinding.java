/*
 * Binds the view_search_header layout and keeps a final reference to its EditText,
 * tv_global_search. The inflate and bind overloads that omit a component look up DataBindingUtil's
 * default component and forward to the deprecated overloads. Those give
 * R.layout.view_search_header to ViewDataBinding, and the subclass finds the view and calls the
 * protected constructor. It is tied to a different layout id than SearchHeaderBinding, so the two
 * classes are not interchangeable.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

/**
 * Typed holder for R.layout.view_search_header, the search bar included by the search result
 * screens; it exposes the search field.
 */
public abstract class ViewSearchHeaderBinding extends ViewDataBinding {
    /**
     * Not null once the constructor returns.
     */
    @NonNull
    public final EditText tvGlobalSearch;

    /**
     * Only the subclass calls this, after mapBindings has placed the EditText in slot 1.
     */
    protected ViewSearchHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText tvGlobalSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGlobalSearch = tvGlobalSearch;
    }

    @NonNull
    public static ViewSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass straight through; a null root yields a view without parent
        // layout params.
        return ViewDataBinding.<ViewSearchHeaderBinding>inflateInternal(inflater, R.layout.view_search_header, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Always inflates detached: the root is null and attachToRoot is false.
        return ViewDataBinding.<ViewSearchHeaderBinding>inflateInternal(inflater, R.layout.view_search_header, null, false, component);
    }

    public static ViewSearchHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of view_search_header.
        return (ViewSearchHeaderBinding)bind(component, view, R.layout.view_search_header);
    }
}
