/*
 * Exposes the views of the fragment_codelogin layout as typed public final fields, so a caller can
 * reach each one without looking it up by id. The inflate methods build a new view tree from that
 * layout, while bind wraps a tree that already exists. Both return the concrete binding for the
 * layout, such as FragmentCodeloginBindingImpl. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;
import com.gr.ui.ClearEditText;
import com.gr.ui.CountDownButton;

public abstract class FragmentCodeloginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final CountDownButton btnSendCode;
    @NonNull
    public final CheckBox idAgree;
    @NonNull
    public final TextView idTvXieyi;
    @NonNull
    public final ImageView imgWcLogin;
    @NonNull
    public final ScrollView scrollViewLogin;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvPwdlogin;
    @NonNull
    public final TextView tvTip1;
    @NonNull
    public final View v1;
    @NonNull
    public final ClearEditText vCodeedt;
    @NonNull
    public final ClearEditText viewEdt;

    /**
     * Stores each view a subclass hands over, without checks. Several parameters share a type
     * (five are TextViews), so a subclass must pass them in exactly this order or views get
     * swapped without any compile error.
     */
    protected FragmentCodeloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnLogin, CountDownButton btnSendCode, CheckBox idAgree, TextView idTvXieyi,
        ImageView imgWcLogin, ScrollView scrollViewLogin, TextView tv1, TextView tvPrivacy,
        TextView tvPwdlogin, TextView tvTip1, View v1, ClearEditText vCodeedt,
        ClearEditText viewEdt) {
        // The base class uses _localFieldCount to size its tracking of observable fields, and
        // FragmentCodeloginBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnSendCode = btnSendCode;
        this.idAgree = idAgree;
        this.idTvXieyi = idTvXieyi;
        this.imgWcLogin = imgWcLogin;
        this.scrollViewLogin = scrollViewLogin;
        this.tv1 = tv1;
        this.tvPrivacy = tvPrivacy;
        this.tvPwdlogin = tvPwdlogin;
        this.tvTip1 = tvTip1;
        this.v1 = v1;
        this.vCodeedt = vCodeedt;
        this.viewEdt = viewEdt;
    }

    @NonNull
    public static FragmentCodeloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCodeloginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_codelogin under root, adds the result to root only when
        // attachToRoot is true, and returns the binding tied to the new tree.
        return ViewDataBinding.<FragmentCodeloginBinding>inflateInternal(inflater, R.layout.fragment_codelogin, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCodeloginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCodeloginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and false, the new root is never attached, so the caller must add
        // getRoot() to a container itself.
        return ViewDataBinding.<FragmentCodeloginBinding>inflateInternal(inflater, R.layout.fragment_codelogin, null, false, component);
    }

    public static FragmentCodeloginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCodeloginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a tree inflated from fragment_codelogin.
        return (FragmentCodeloginBinding)bind(component, view, R.layout.fragment_codelogin);
    }
}
