/*
 * Binds each online-test question to a recycled row. A row holds a numbered title with the
 * question type, the category, an optional description and image, and up to six answer options,
 * each with text and an optional image. Each convert call first hands the row to the host's
 * IDataUpdate callback, then wires click handling, then fills the views, so setIDataUpdate has to
 * be called before the first bind. Taps on the title image and the option images open
 * PreviewActivity with that image's URL, and the ellipsis button asks the host to show a dialog
 * for the row. All of these taps go through periodClick, which throttles them and ties each
 * subscription to the host's destroy event.
 */
package com.zalvinia.zhms.adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvinia.core.utils.GlideUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.bean.testDto.OnlineTestItem;
import com.zalvinia.zhms.bean.testDto.TestOption;
import com.zalvinia.zhms.ui.activity.onlinetest.PreviewActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class OnlineTestDetailAdapter extends BaseQuickAdapter<OnlineTestItem, BaseViewHolder> {

    /**
     * Host callback that convert and the ellipsis tap handler call without a null check, so it
     * must be set through setIDataUpdate before any row binds. The tap handler reads this field at
     * tap time, so a later replacement is what those taps reach.
     */
    private IDataUpdate iDataUpdate;

    /**
     * Maps each clicked view to the throttled subscription made for it most recently. periodClick
     * puts the new subscription in and disposes the one it displaced, so each view has at most one
     * entry and one live subscription however often its row is rebound.
     */
    private final Map<View, Disposable> clickDisposables = new HashMap<>();

    /**
     * The layout passed here is expected to hold every view id that convert, updateSelectStatus
     * and setChildViewClickListener look up. These are the title, description, type, images, six
     * containers, six option texts, six option images and the ellipsis button.
     */
    public OnlineTestDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The order of steps is fixed. The host callback sees the holder before any text or image is
     * written, and the listeners are wired before the content, so the closures they create capture
     * the item for this bind and not one from an earlier use of the row.
     */
    @Override
    protected void convert(BaseViewHolder holder, OnlineTestItem item) {
        updateItemChildViewSelectStatus(holder);
        setChildViewClickListener(holder, item);

        AppCompatTextView titleTextView = holder.getView(R.id.title);
        AppCompatTextView titleDescTextView = holder.getView(R.id.title_desc);
        AppCompatTextView typeTextView = holder.getView(R.id.type_content);
        AppCompatImageView titleImageView = holder.getView(R.id.img_title);

        // The question number is the adapter position plus one, so position 0 shows as 1 and
        // position 9 as 10. The type word comes from getTypeStr, and all three values go through
        // one format string.
        titleTextView.setText(mContext.getString(R.string.online_test_detail_title,
                (holder.getAdapterPosition() + 1), item.getTitle(), getTypeStr(item.getType())));

        // The category name is set on every bind with no visibility change, so this view stays
        // shown even when the name is empty.
        typeTextView.setText(item.getCateName());

        // TextUtils.isEmpty treats null and "" alike; either one hides the description view, so a
        // recycled row does not keep another question's.
        if (!TextUtils.isEmpty(item.getDesc())) {
            titleDescTextView.setVisibility(View.VISIBLE);
            titleDescTextView.setText(item.getDesc());
        } else {
            titleDescTextView.setVisibility(View.GONE);
        }

        // This follows the same null-or-empty rule as the description. With no URL the image view
        // is hidden, which also keeps its preview tap handler out of reach.
        if (!TextUtils.isEmpty(item.getTitleUrl())) {
            titleImageView.setVisibility(View.VISIBLE);
            GlideUtils.loadFitCenter(mContext, titleImageView, item.getTitleUrl());
        } else {
            titleImageView.setVisibility(View.GONE);
        }

        // The options are laid out last, and the size of the option list decides how many of the
        // six slots appear.
        updateSelectStatus(holder, item.getOption());
    }

    /**
     * Maps the type code to a label. "SINGLE" and "JUDGE" have their own strings, and every other
     * value falls to the multiple-choice label, null included, because equals is called on the
     * literal and not on the argument.
     */
    private String getTypeStr(String type) {
        if ("SINGLE".equals(type)) {
            return mContext.getString(R.string.online_test_detail_single);
        } else if ("JUDGE".equals(type)) {
            return mContext.getString(R.string.online_test_detail_judge);
        } else {
            return mContext.getString(R.string.online_test_detail_multiple);
        }
    }

    /**
     * Shows one slot per option for lists of two to six, filling slots a to f in list order. Each
     * slot's text is built from the option's key and value through one format string. For example,
     * a list of four shows containers a to d with text from indexes 0 to 3 and hides e and f.
     */
    private void updateSelectStatus(BaseViewHolder holder, List<TestOption> list) {
        // All six option images start hidden, so a recycled row never keeps an image from another
        // question. Each case below turns an image back on only for an option that has a URL.
        holder.getView(R.id.img_select_a).setVisibility(View.GONE);
        holder.getView(R.id.img_select_b).setVisibility(View.GONE);
        holder.getView(R.id.img_select_c).setVisibility(View.GONE);
        holder.getView(R.id.img_select_d).setVisibility(View.GONE);
        holder.getView(R.id.img_select_e).setVisibility(View.GONE);
        holder.getView(R.id.img_select_f).setVisibility(View.GONE);
        // Any size outside 2 to 6 reaches default and hides every slot, including 0 and 1. A list
        // of seven or more also shows no options at all rather than the first six.
        switch (list.size()) {
            // Two options: only slots a and b are shown, and c to f are set to GONE because a
            // recycled row may have shown them.
            case 2:
                holder.getView(R.id.container_a).setVisibility(View.VISIBLE);
                holder.getView(R.id.container_b).setVisibility(View.VISIBLE);
                holder.getView(R.id.container_c).setVisibility(View.GONE);
                holder.getView(R.id.container_d).setVisibility(View.GONE);
                holder.getView(R.id.container_e).setVisibility(View.GONE);
                holder.getView(R.id.container_f).setVisibility(View.GONE);
                ((AppCompatTextView) holder.getView(R.id.content_select_a))
                        .setText(mContext.getString(R.string.online_test_detail_select_item,
                                list.get(0).getKey(), list.get(0).getValue()));
                ((AppCompatTextView) holder.getView(R.id.content_select_b))
                        .setText(mContext.getString(R.string.online_test_detail_select_item,
                                list.get(1).getKey(), list.get(1).getValue()));

                // An option image is made visible only when its URL is non-empty. A null or empty
                // URL leaves that image view hidden.
                if (!TextUtils.isEmpty(list.get(0).getValueUrl())) {
                    holder.getView(R.id.img_select_a).setVisibility(View.VISIBLE);
                    GlideUtils.loadFitCenter(mContext,
                            (ImageView) holder.getView(R.id.img_select_a), list.get(0).getValueUrl());
                }

                if (!TextUtils.isEmpty(list.get(1).getValueUrl())) {
                    holder.getView(R.id.img_select_b).setVisibility(View.VISIBLE);
                    GlideUtils.loadFitCenter(mContext,
                            (ImageView) holder.getView(R.id.img_select_b), list.get(1).getValueUrl());
                }
                break;
            // Each larger case repeats the same pattern with one more slot. Containers up to the
            // option count become visible and the rest are gone, then each shown option gets its
            // text and, if it has a URL, its image.
            case 3:
                holder.getView(R.id.container_a).setVisibility(View.VISIBLE);
                holder.getView(R.id.container_b).setVisibility(View.VISIBLE);
                holder.getView(R.id.container_c).setVisibility(View.VISIBLE);
                holder.getView(R.id.container_d).setVisibility(View.GONE);
                holder.getView(R.id.container_e).setVisibility(View.GONE);
                holder.getView(R.id.container_f).setVisibility(View.GONE);
                ((AppCompatTextView) holder.getView(R.id.content_select_a))
                        .setText(mContext.getString(R.string.online_test_detail_select_item,
                                list.get(0).getKey(), list.get(0).getValue()));
                ((AppCompatTextView) holder.getView(R.id.content_select_b))
                        .setText(mContext.getString(R.string.online_test_detail_select_item,
                                list.get(1).getKey(), list.get(1).getValue()));
                ((AppCompatTextView) holder.getView(R.id.content_select_c))
                        .setText(mContext.getString(R.string.online_test_detail_select_item,
                                list.get(2).getKey(), list.get(2).getValue()));

                if (!TextUtils.isEmpty(list.get(0).getValueUrl())) {
                    holder.getView(R.id.img_select_a).setVisibility(View.VISIBLE);
                    GlideUtils.loadFitCenter(mContext,
                            (ImageView) holder.getView(R.id.img_select_a), list.get(0).getValueUrl());
                }

                if (!TextUtils.isEmpty(list.get(1).getValueUrl())) {
                    holder.getView(R.id.img_select_b).setVisibility(View.VISIBLE);
                    GlideUtils.loadFitCenter(mContext,
                            (ImageView) holder.getView(R.id.img_select_b), list.get(1).getValueUrl());
                }

                if (!TextUtils.isEmpty(list.get(2).getValueUrl())) {
                    holder.getView(R.id.img_select_c).setVisibility(View.VISIBLE);
                    GlideUtils.loadFitCenter(mContext,
                            (ImageView) holder.getView(R.id.img_select_c), list.get(2).getValueUrl());
                }
                break;
            case 4:
                holder.getView(R.id.container_a).setVisibility(View.VISIBLE);
                holder.getView(R.id.container_b).setVisibility(View.VISIBLE);
                holder.getView(R.id.container_c).setVisibility(View.VISIBLE);
                holder.getView(R.id.container_d).setVisibility(View.VISIBLE);
                holder.getView(R.id.container_e).setVisibility(View.GONE);
                holder.getView(R.id.container_f).setVisibility(View.GONE);
                ((AppCompatTextView) holder.getView(R.id.content_select_a))
                        .setText(mContext.getString(R.string.online_test_detail_select_item,
                                list.get(0).getKey(), list.get(0).getValue()));
                ((AppCompatTextView) holder.getView(R.id.content_select_b))
                        .setText(mContext.getString(R.string.online_test_detail_select_item,
                                list.get(1).getKey(), list.get(1).getValue()));
                ((AppCompatTextView) holder.getView(R.id.content_select_c))
                        .setText(mContext.getString(R.string.online_test_detail_select_item,
                                list.get(2).getKey(), list.get(2).getValue()));
                ((AppCompatTextView) holder.getView(R.id.content_select_d))
                        .setText(mContext.getString(R.string.online_test_detail_select_item,
                                list.get(3).getKey(), list.get(3).getValue()));

                if (!TextUtils.isEmpty(list.get(0).getValueUrl())) {
                    holder.getView(R.id.img_select_a).setVisibility(View.VISIBLE);
                    GlideUtils.loadFitCenter(mContext,
                            (ImageView) holder.getView(R.id.img_select_a), list.get(0).getValueUrl());
                }
                if (!TextUtils.isEmpty(list.get(1).getValueUrl())) {
                    holder.getView(R.id.img_select_b).setVisibility(View.VISIBLE);
                    GlideUtils.loadFitCenter(mContext,
                            (ImageView) holder.getView(R.id.img_select_b), list.get(1).getValueUrl());
                }

                if (!TextUtils.isEmpty(list.get(2).getValueUrl())) {
                    holder.getView(R.id.img_select_c).setVisibility(View.VISIBLE);
                    GlideUtils.loadFitCenter(mContext,
                            (ImageView) holder.getView(R.id.img_select_c), list.get(2).getValueUrl());
                }
                if (!TextUtils.isEmpty(list.get(3).getValueUrl())) {
                    holder.getView(R.id.img_select_d).setVisibility(View.VISIBLE);
                    GlideUtils.loadFitCenter(mContext,
                            (ImageView) holder.getView(R.id.img_select_d), list.get(3).getValueUrl());
                }
                break;
            case 5:
                holder.getView(R.id.container_a).setVisibility(View.VISIBLE);
                holder.getView(R.id.container_b).setVisibility(View.VISIBLE);
                holder.getView(R.id.container_c).setVisibility(View.VISIBLE);
                holder.getView(R.id.container_d).setVisibility(View.VISIBLE);
                holder.getView(R.id.container_e).setVisibility(View.VISIBLE);
                holder.getView(R.id.container_f).setVisibility(View.GONE);
                ((AppCompatTextView) holder.getView(R.id.content_select_a))
                        .setText(mContext.getString(R.string.online_test_detail_select_item,
                                list.get(0).getKey(), list.get(0).getValue()));
                ((AppCompatTextView) holder.getView(R.id.content_select_b))
                        .setText(mContext.getString(R.string.online_test_detail_select_item,
                                list.get(1).getKey(), list.get(1).getValue()));
                ((AppCompatTextView) holder.getView(R.id.content_select_c))
                        .setText(mContext.getString(R.string.online_test_detail_select_item,
                                list.get(2).getKey(), list.get(2).getValue()));
                ((AppCompatTextView) holder.getView(R.id.content_select_d))
                        .setText(mContext.getString(R.string.online_test_detail_select_item,
                                list.get(3).getKey(), list.get(3).getValue()));
                ((AppCompatTextView) holder.getView(R.id.content_select_e))
                        .setText(mContext.getString(R.string.online_test_detail_select_item,
                                list.get(4).getKey(), list.get(4).getValue()));

                if (!TextUtils.isEmpty(list.get(0).getValueUrl())) {
                    holder.getView(R.id.img_select_a).setVisibility(View.VISIBLE);
                    GlideUtils.loadFitCenter(mContext,
                            (ImageView) holder.getView(R.id.img_select_a), list.get(0).getValueUrl());
                }
                if (!TextUtils.isEmpty(list.get(1).getValueUrl())) {
                    holder.getView(R.id.img_select_b).setVisibility(View.VISIBLE);
                    GlideUtils.loadFitCenter(mContext,
                            (ImageView) holder.getView(R.id.img_select_b), list.get(1).getValueUrl());
                }
                if (!TextUtils.isEmpty(list.get(2).getValueUrl())) {
                    holder.getView(R.id.img_select_c).setVisibility(View.VISIBLE);
                    GlideUtils.loadFitCenter(mContext,
                            (ImageView) holder.getView(R.id.img_select_c), list.get(2).getValueUrl());
                }
                if (!TextUtils.isEmpty(list.get(3).getValueUrl())) {
                    holder.getView(R.id.img_select_d).setVisibility(View.VISIBLE);
                    GlideUtils.loadFitCenter(mContext,
                            (ImageView) holder.getView(R.id.img_select_d), list.get(3).getValueUrl());
                }
                if (!TextUtils.isEmpty(list.get(4).getValueUrl())) {
                    holder.getView(R.id.img_select_e).setVisibility(View.VISIBLE);
                    GlideUtils.loadFitCenter(mContext,
                            (ImageView) holder.getView(R.id.img_select_e), list.get(4).getValueUrl());
                }
                break;
            // Six is the most the layout holds, so every container is shown and every option index
            // from 0 to 5 is read.
            case 6:
                holder.getView(R.id.container_a).setVisibility(View.VISIBLE);
                holder.getView(R.id.container_b).setVisibility(View.VISIBLE);
                holder.getView(R.id.container_c).setVisibility(View.VISIBLE);
                holder.getView(R.id.container_d).setVisibility(View.VISIBLE);
                holder.getView(R.id.container_e).setVisibility(View.VISIBLE);
                holder.getView(R.id.container_f).setVisibility(View.VISIBLE);
                ((AppCompatTextView) holder.getView(R.id.content_select_a))
                        .setText(mContext.getString(R.string.online_test_detail_select_item,
                                list.get(0).getKey(), list.get(0).getValue()));
                ((AppCompatTextView) holder.getView(R.id.content_select_b))
                        .setText(mContext.getString(R.string.online_test_detail_select_item,
                                list.get(1).getKey(), list.get(1).getValue()));
                ((AppCompatTextView) holder.getView(R.id.content_select_c))
                        .setText(mContext.getString(R.string.online_test_detail_select_item,
                                list.get(2).getKey(), list.get(2).getValue()));
                ((AppCompatTextView) holder.getView(R.id.content_select_d))
                        .setText(mContext.getString(R.string.online_test_detail_select_item,
                                list.get(3).getKey(), list.get(3).getValue()));
                ((AppCompatTextView) holder.getView(R.id.content_select_e))
                        .setText(mContext.getString(R.string.online_test_detail_select_item,
                                list.get(4).getKey(), list.get(4).getValue()));
                ((AppCompatTextView) holder.getView(R.id.content_select_f))
                        .setText(mContext.getString(R.string.online_test_detail_select_item,
                                list.get(5).getKey(), list.get(5).getValue()));

                if (!TextUtils.isEmpty(list.get(0).getValueUrl())) {
                    holder.getView(R.id.img_select_a).setVisibility(View.VISIBLE);
                    GlideUtils.loadFitCenter(mContext,
                            (ImageView) holder.getView(R.id.img_select_a), list.get(0).getValueUrl());
                }
                if (!TextUtils.isEmpty(list.get(1).getValueUrl())) {
                    holder.getView(R.id.img_select_b).setVisibility(View.VISIBLE);
                    GlideUtils.loadFitCenter(mContext,
                            (ImageView) holder.getView(R.id.img_select_b), list.get(1).getValueUrl());
                }
                if (!TextUtils.isEmpty(list.get(2).getValueUrl())) {
                    holder.getView(R.id.img_select_c).setVisibility(View.VISIBLE);
                    GlideUtils.loadFitCenter(mContext,
                            (ImageView) holder.getView(R.id.img_select_c), list.get(2).getValueUrl());
                }
                if (!TextUtils.isEmpty(list.get(3).getValueUrl())) {
                    holder.getView(R.id.img_select_d).setVisibility(View.VISIBLE);
                    GlideUtils.loadFitCenter(mContext,
                            (ImageView) holder.getView(R.id.img_select_d), list.get(3).getValueUrl());
                }
                if (!TextUtils.isEmpty(list.get(4).getValueUrl())) {
                    holder.getView(R.id.img_select_e).setVisibility(View.VISIBLE);
                    GlideUtils.loadFitCenter(mContext,
                            (ImageView) holder.getView(R.id.img_select_e), list.get(4).getValueUrl());
                }
                if (!TextUtils.isEmpty(list.get(5).getValueUrl())) {
                    holder.getView(R.id.img_select_f).setVisibility(View.VISIBLE);
                    GlideUtils.loadFitCenter(mContext,
                            (ImageView) holder.getView(R.id.img_select_f), list.get(5).getValueUrl());
                }
                break;
            // Hides all six containers. The images were already hidden at the top, so the row
            // shows only the question part.
            default:
                holder.getView(R.id.container_a).setVisibility(View.GONE);
                holder.getView(R.id.container_b).setVisibility(View.GONE);
                holder.getView(R.id.container_c).setVisibility(View.GONE);
                holder.getView(R.id.container_d).setVisibility(View.GONE);
                holder.getView(R.id.container_e).setVisibility(View.GONE);
                holder.getView(R.id.container_f).setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Must run before the adapter binds any row, because convert calls into the callback
     * unconditionally. Replacing it later affects the next binds and any ellipsis taps that
     * follow.
     */
    public void setIDataUpdate(IDataUpdate iDataUpdate) {
        this.iDataUpdate = iDataUpdate;
    }

    /**
     * Passes the holder and its current adapter position to the host, letting the host adjust the
     * row before this adapter writes its content.
     */
    private void updateItemChildViewSelectStatus(BaseViewHolder holder) {
        iDataUpdate.update(holder, holder.getAdapterPosition());
    }

    private void setChildViewClickListener(BaseViewHolder helper, OnlineTestItem item) {
        // Container taps are not handled in this class. BaseQuickAdapter forwards clicks on these
        // child ids to its item-child click listener, so all six are registered whether or not the
        // slot is visible.
        helper.addOnClickListener(R.id.container_a);
        helper.addOnClickListener(R.id.container_b);
        helper.addOnClickListener(R.id.container_c);
        helper.addOnClickListener(R.id.container_d);
        helper.addOnClickListener(R.id.container_e);
        helper.addOnClickListener(R.id.container_f);

        // A tap on the title image opens PreviewActivity with the item's title URL in the "url"
        // extra. It uses a shared-element transition named "preview" from the tapped view. The
        // cast means the view's context has to be an Activity.
        periodClick(helper.getView(R.id.img_title), 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                view.getContext().startActivity(new Intent(view.getContext(), PreviewActivity.class)
                                .putExtra("url", item.getTitleUrl()),
                        ActivityOptions.makeSceneTransitionAnimation((Activity) view.getContext(),
                                view, "preview").toBundle());
            }
        });

        // The position is read at tap time and not at bind time, so a row that has moved since it
        // was bound reports where it is now.
        periodClick(helper.getView(R.id.btn_ellipsis), 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                iDataUpdate.showMoreDialog(helper.getAdapterPosition());
            }
        });

        // Option image taps index item.getOption() at the fixed positions 0 to 5.
        // updateSelectStatus makes these views visible only for options that exist and carry a
        // URL, so a tap can only reach an index within the list.
        periodClick(helper.getView(R.id.img_select_a), 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                view.getContext().startActivity(new Intent(view.getContext(), PreviewActivity.class)
                                .putExtra("url", item.getOption().get(0).getValueUrl()),
                        ActivityOptions.makeSceneTransitionAnimation((Activity) view.getContext(),
                                view, "preview").toBundle());
            }
        });

        periodClick(helper.getView(R.id.img_select_b), 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                view.getContext().startActivity(new Intent(view.getContext(), PreviewActivity.class)
                                .putExtra("url", item.getOption().get(1).getValueUrl()),
                        ActivityOptions.makeSceneTransitionAnimation((Activity) view.getContext(),
                                view, "preview").toBundle());
            }
        });

        periodClick(helper.getView(R.id.img_select_c), 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                view.getContext().startActivity(new Intent(view.getContext(), PreviewActivity.class)
                                .putExtra("url", item.getOption().get(2).getValueUrl()),
                        ActivityOptions.makeSceneTransitionAnimation((Activity) view.getContext(),
                                view, "preview").toBundle());
            }
        });

        periodClick(helper.getView(R.id.img_select_d), 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                view.getContext().startActivity(new Intent(view.getContext(), PreviewActivity.class)
                                .putExtra("url", item.getOption().get(3).getValueUrl()),
                        ActivityOptions.makeSceneTransitionAnimation((Activity) view.getContext(),
                                view, "preview").toBundle());
            }
        });

        periodClick(helper.getView(R.id.img_select_e), 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                view.getContext().startActivity(new Intent(view.getContext(), PreviewActivity.class)
                                .putExtra("url", item.getOption().get(4).getValueUrl()),
                        ActivityOptions.makeSceneTransitionAnimation((Activity) view.getContext(),
                                view, "preview").toBundle());
            }
        });

        periodClick(helper.getView(R.id.img_select_f), 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                view.getContext().startActivity(new Intent(view.getContext(), PreviewActivity.class)
                                .putExtra("url", item.getOption().get(5).getValueUrl()),
                        ActivityOptions.makeSceneTransitionAnimation((Activity) view.getContext(),
                                view, "preview").toBundle());
            }
        });
    }

    // Throttles clicks on the view; the subscription ends when the host is destroyed.
    protected void periodClick(final View view, final int intervalMillis, final Consumer<View> consumer) {
        // Builds an Observable that emits the tapped view on each click and lets only the first
        // tap through in each interval. It disposes on ON_DESTROY of mContext, which therefore has
        // to be a LifecycleOwner. With intervalMillis at 2000, taps at 0, 500 and 2100 ms deliver
        // the ones at 0 and 2100, because 500 falls inside the first window. put stores the new
        // subscription and returns the one it replaces.
        Disposable previous = clickDisposables.put(view, Observable
                .create(new ObservableOnSubscribe<View>() {
                    @Override
                    public void subscribe(@NonNull final ObservableEmitter<View> emitter) {
                        // setOnClickListener replaces any listener already on the view, so after a
                        // rebind only the newest subscription receives taps. The older subscription
                        // is disposed once the new one is in place.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Nothing ever completes the emitter, so the stream ends only
                                // through disposal, either here on rebind or on the destroy event.
                                emitter.onNext(v);
                            }
                        });
                    }
                })
                .throttleFirst(intervalMillis, TimeUnit.MILLISECONDS)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mContext, Lifecycle.Event.ON_DESTROY)))
                .subscribe(consumer));
        // previous is null the first time a view is seen. On later binds of the same view, this
        // disposes whatever the last bind set up.
        if (previous != null) {
            previous.dispose();
        }
    }

    /**
     * Callbacks the host supplies through setIDataUpdate. Both receive adapter positions taken
     * from the holder.
     */
    public interface IDataUpdate {
        /**
         * Called at the start of every bind, with the holder and the position it is being bound
         * at.
         */
        void update(BaseViewHolder helper, int position);

        /**
         * Called on a throttled ellipsis tap, with the row's position at the time of the tap.
         */
        void showMoreDialog(int position);
    }
}
