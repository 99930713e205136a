/*
 * Declares the binding type for the fragment_tab_map layout, which exposes the mapFloorPager
 * ViewPager2 and has no bindable variables. The static inflate and bind factories come in pairs:
 * the plain overloads supply DataBindingUtil's default component and forward to the deprecated
 * ones. The deprecated overloads pass the fragment_tab_map layout id to ViewDataBinding.
 */
package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnevan.map.R;

public abstract class FragmentTabMapBinding extends ViewDataBinding {

    public final ViewPager2 mapFloorPager;

    /**
     * The subclass passes in the pager after mapBindings has located it.
     */
    protected FragmentTabMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ViewPager2 mapFloorPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapFloorPager = mapFloorPager;
    }

    @NonNull
    public static FragmentTabMapBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTabMapBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTabMapBinding>inflateInternal(inflater,
                R.layout.fragment_tab_map, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTabMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTabMapBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Uses a null parent and no attach, so the caller must place the returned root in a
        // container.
        return ViewDataBinding.<FragmentTabMapBinding>inflateInternal(inflater,
                R.layout.fragment_tab_map, null, false, component);
    }

    public static FragmentTabMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTabMapBinding bind(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding class from the layout id, and the result is cast to this type.
        return (FragmentTabMapBinding) bind(component, view, R.layout.fragment_tab_map);
    }
}
