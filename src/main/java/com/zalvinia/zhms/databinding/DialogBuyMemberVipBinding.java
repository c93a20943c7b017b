/*
 * Holds the views of the member-purchase dialog, a Banner, a RecyclerView, a close image, a button
 * and their container, as final public fields. It also provides static factories for that layout.
 * Each inflate overload fills in DataBindingUtil's default component when none is given, then
 * inflates R.layout.dialog_buy_member_vip through DataBindingUtil and casts the result. bind wraps
 * a view inflated elsewhere. The protected constructor is the only place the fields are assigned.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.core.widget.FeedbackImageView;
import com.zalvinia.core.widget.FeedbackTextView;
import com.zalvinia.zhms.R;
import com.youth.banner.Banner;

public abstract class DialogBuyMemberVipBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final FeedbackTextView btnBecomeVip;
    @NonNull
    public final FeedbackImageView close;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The parameter order fixes which view goes into which field. The subclass passes slot 2
     * (banner) first, then slots 4, 5, 1 and 3.
     */
    protected DialogBuyMemberVipBinding(DataBindingComponent component, View root, int localFieldCount, Banner banner, FeedbackTextView btnBecomeVip, FeedbackImageView close, ConstraintLayout container, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.banner = banner;
        this.btnBecomeVip = btnBecomeVip;
        this.close = close;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogBuyMemberVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBuyMemberVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot follows LayoutInflater's meaning: when it is true the inflated layout is
        // added to root, and when it is false root only shapes its layout parameters.
        return (DialogBuyMemberVipBinding) DataBindingUtil.inflate(
            inflater
            , R.layout.dialog_buy_member_vip
            , root
            , attachToRoot
            , component
        );
    }
    @NonNull
    public static DialogBuyMemberVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBuyMemberVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and false, the dialog layout comes back detached, ready to be handed
        // to a dialog or added by the caller.
        return (DialogBuyMemberVipBinding) DataBindingUtil.inflate(
            inflater
            , R.layout.dialog_buy_member_vip
            , null
            , false
            , component
        );
    }
    public static DialogBuyMemberVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogBuyMemberVipBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id passed with the view selects the binding for this layout, and the result
        // is cast to this type.
        return (DialogBuyMemberVipBinding)bind(component, view, R.layout.dialog_buy_member_vip);
    }
}
