/*
 * Binds each OnlineTestAnalysisItem into a recycled list row that shows a graded question: a
 * result line, a numbered title with the question type, the category, an optional description and
 * title image, two to six option rows with answer markers, and optional analysis text. convert
 * fills the views in a fixed order. It hands the option rows to updateSelectStatus, which calls
 * updateSelectResource for each letter, and then wires the clicks through setClickListener. Each
 * click handler goes through periodClick, which throttles clicks, keeps one subscription per view
 * in clickDisposables and ties it to the host's ON_DESTROY. The ellipsis button reports the row
 * position through an IMore callback that setIMore must supply before any tap. The image views
 * open PreviewActivity.
 */
package com.zalvinia.zhms.adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvinia.core.utils.GlideUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.bean.testDto.OnlineTestAnalysisItem;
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
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The adapter's context must be an Activity that is also a LifecycleOwner. periodClick casts
 * mContext to LifecycleOwner, and the image handlers cast the view's context to Activity, so any
 * other host throws ClassCastException on bind or on click.
 */
public class OnlineTestAnalysisAdapter extends BaseQuickAdapter<OnlineTestAnalysisItem, BaseViewHolder> {

	/**
	 * Compared against item.getType(), as is "JUDGE". Any other value, null included, is shown
	 * with the multiple-choice label.
	 */
	private static final String                 SINGLE = "SINGLE";
	/**
	 * Stays null until setIMore is called. The ellipsis handler dereferences it at click time, so
	 * a tap before registration throws.
	 */
	private              OnlineTestAnalysisAdapter.IMore iMore;
	/**
	 * Keyed by view instance, so each holder view has at most one live click subscription. Entries
	 * are only replaced on rebind and never removed here.
	 */
	private final        Map<View, Disposable>           clickDisposables = new HashMap<>();

	/**
	 * The layout must define every ID that convert and its helpers look up. These are the title
	 * views, the analysis container, btn_ellipsis, and container, content, btn and img views for
	 * letters a to f.
	 */
	public OnlineTestAnalysisAdapter(int layoutResId) {
		super(layoutResId);
	}

	/**
	 * Runs for every bind, including a recycled row taking a new item. Each branch below therefore
	 * sets visibility both ways, so nothing from the previous item survives.
	 */
	@Override
	protected void convert(BaseViewHolder helper, OnlineTestAnalysisItem item) {
		AppCompatTextView       resultTitle         = helper.getView(R.id.result_title);
		AppCompatTextView       title               = helper.getView(R.id.title);
		AppCompatTextView       titleDesc           = helper.getView(R.id.title_desc);
		AppCompatTextView       typeContent         = helper.getView(R.id.type_content);
		AppCompatImageView      imgTitle            = helper.getView(R.id.img_title);
		ConstraintLayout textAnalysisContainer = helper.getView(R.id.text_analysis_container);
		AppCompatTextView       testAnalysis        = helper.getView(R.id.test_analysis);
		// Both result strings get item.getAnswer() as their format argument, so the correct answer
		// is shown whether or not the submission was right.
		if (item.isSuccess()) {
			resultTitle.setText(mContext.getString(R.string.online_test_analysis_correct, item.getAnswer()));
		} else {
			resultTitle.setText(mContext.getString(R.string.online_test_analysis_uncorrect, item.getAnswer()));
		}
		// The adapter position is zero-based, so the first row (position 0) is titled with number
		// 1. The type label comes from getTypeStr.
		title.setText(mContext.getString(R.string.online_test_detail_title, (helper.getAdapterPosition() + 1), item.getTitle(), getTypeStr(item.getType())));
		typeContent.setText(item.getCateName());
		// The description row is visible only for a non-null, non-empty description; otherwise it
		// is hidden, so a recycled row does not keep another question's.
		if (!TextUtils.isEmpty(item.getDesc())) {
			titleDesc.setVisibility(View.VISIBLE);
			titleDesc.setText(item.getDesc());
		} else {
			titleDesc.setVisibility(View.GONE);
		}
		// The title image is shown and loaded with fit-center scaling only when its URL is
		// non-empty, and hidden otherwise.
		if (!TextUtils.isEmpty(item.getTitleUrl())) {
			imgTitle.setVisibility(View.VISIBLE);
			GlideUtils.loadFitCenter(mContext, imgTitle, item.getTitleUrl());
		} else {
			imgTitle.setVisibility(View.GONE);
		}
		// Must run before setClickListener. It hides all option images, so only options with a URL
		// in this item end up visible and tappable.
		updateSelectStatus(helper, item);
		// The analysis block is shown only when getTestSyc is non-null and non-empty. Its text is
		// then wrapped in the analysis format string.
		if (TextUtils.isEmpty(item.getTestSyc())) {
			textAnalysisContainer.setVisibility(View.GONE);
		} else {
			textAnalysisContainer.setVisibility(View.VISIBLE);
			testAnalysis.setText(mContext.getString(R.string.online_test_analysis_analysis, item.getTestSyc()));
		}
		// Listeners are registered again on every bind so the handlers capture this item, not the
		// one the recycled row held before.
		setClickListener(helper, item);
	}

	/**
	 * The match is exact and case-sensitive. For example, "JUDGE" gives the judge label, while
	 * "judge", "MULTIPLE" or null all fall through to the multiple-choice label.
	 */
	private String getTypeStr(String type) {
		if (SINGLE.equals(type)) {
			return mContext.getString(R.string.online_test_detail_single);
		}
		if ("JUDGE".equals(type)) {
			return mContext.getString(R.string.online_test_detail_judge);
		}
		return mContext.getString(R.string.online_test_detail_multiple);
	}

	/**
	 * Option rows are filled by list position, not by option key: index 0 goes into the A views, 1
	 * into B, up to 5 into F. Each row's text is the format string filled with that option's key
	 * and value. getOption() must be non-null, or size() throws.
	 */
	private void updateSelectStatus(final BaseViewHolder helper, OnlineTestAnalysisItem item) {
		helper.getView(R.id.img_select_a).setVisibility(View.GONE);
		helper.getView(R.id.img_select_b).setVisibility(View.GONE);
		helper.getView(R.id.img_select_c).setVisibility(View.GONE);
		helper.getView(R.id.img_select_d).setVisibility(View.GONE);
		helper.getView(R.id.img_select_e).setVisibility(View.GONE);
		helper.getView(R.id.img_select_f).setVisibility(View.GONE);
		// The number of options picks the branch. For example, a list of 2 shows rows A and B and
		// hides C to F, and a list of 4 shows A to D.
		switch (item.getOption().size()) {
			case 2:
				helper.getView(R.id.container_a).setVisibility(View.VISIBLE);
				helper.getView(R.id.container_b).setVisibility(View.VISIBLE);
				helper.getView(R.id.container_c).setVisibility(View.GONE);
				helper.getView(R.id.container_d).setVisibility(View.GONE);
				helper.getView(R.id.container_e).setVisibility(View.GONE);
				helper.getView(R.id.container_f).setVisibility(View.GONE);
				((AppCompatTextView) helper.getView(R.id.content_select_a)).setText(mContext.getString(R.string.online_test_detail_select_item, item.getOption().get(0).getKey(), item.getOption().get(0).getValue()));
				((AppCompatTextView) helper.getView(R.id.content_select_b)).setText(mContext.getString(R.string.online_test_detail_select_item, item.getOption().get(1).getKey(), item.getOption().get(1).getValue()));
				updateSelectResource(helper.getView(R.id.btn_select_a), item.getAnswer(), item.getSubmitAnswer(), "A");
				updateSelectResource(helper.getView(R.id.btn_select_b), item.getAnswer(), item.getSubmitAnswer(), "B");
				// An option image is shown and loaded only for a non-empty URL. Otherwise it stays
				// GONE from the reset at the top of this method.
				if (!TextUtils.isEmpty(item.getOption().get(0).getValueUrl())) {
					helper.getView(R.id.img_select_a).setVisibility(View.VISIBLE);
					GlideUtils.loadFitCenter(mContext, helper.getView(R.id.img_select_a), item.getOption().get(0).getValueUrl());
				}
				if (!TextUtils.isEmpty(item.getOption().get(1).getValueUrl())) {
					helper.getView(R.id.img_select_b).setVisibility(View.VISIBLE);
					GlideUtils.loadFitCenter(mContext, helper.getView(R.id.img_select_b), item.getOption().get(1).getValueUrl());
				}
				break;
			// Same pattern as the two-option case, extended to C.
			case 3:
				helper.getView(R.id.container_a).setVisibility(View.VISIBLE);
				helper.getView(R.id.container_b).setVisibility(View.VISIBLE);
				helper.getView(R.id.container_c).setVisibility(View.VISIBLE);
				helper.getView(R.id.container_d).setVisibility(View.GONE);
				helper.getView(R.id.container_e).setVisibility(View.GONE);
				helper.getView(R.id.container_f).setVisibility(View.GONE);
				((AppCompatTextView) helper.getView(R.id.content_select_a)).setText(mContext.getString(R.string.online_test_detail_select_item, item.getOption().get(0).getKey(), item.getOption().get(0).getValue()));
				((AppCompatTextView) helper.getView(R.id.content_select_b)).setText(mContext.getString(R.string.online_test_detail_select_item, item.getOption().get(1).getKey(), item.getOption().get(1).getValue()));
				((AppCompatTextView) helper.getView(R.id.content_select_c)).setText(mContext.getString(R.string.online_test_detail_select_item, item.getOption().get(2).getKey(), item.getOption().get(2).getValue()));
				updateSelectResource(helper.getView(R.id.btn_select_a), item.getAnswer(), item.getSubmitAnswer(), "A");
				updateSelectResource(helper.getView(R.id.btn_select_b), item.getAnswer(), item.getSubmitAnswer(), "B");
				updateSelectResource(helper.getView(R.id.btn_select_c), item.getAnswer(), item.getSubmitAnswer(), "C");
				if (!TextUtils.isEmpty(item.getOption().get(0).getValueUrl())) {
					helper.getView(R.id.img_select_a).setVisibility(View.VISIBLE);
					GlideUtils.loadFitCenter(mContext, helper.getView(R.id.img_select_a), item.getOption().get(0).getValueUrl());
				}
				if (!TextUtils.isEmpty(item.getOption().get(1).getValueUrl())) {
					helper.getView(R.id.img_select_b).setVisibility(View.VISIBLE);
					GlideUtils.loadFitCenter(mContext, helper.getView(R.id.img_select_b), item.getOption().get(1).getValueUrl());
				}
				if (!TextUtils.isEmpty(item.getOption().get(2).getValueUrl())) {
					helper.getView(R.id.img_select_c).setVisibility(View.VISIBLE);
					GlideUtils.loadFitCenter(mContext, helper.getView(R.id.img_select_c), item.getOption().get(2).getValueUrl());
				}
				break;
			// Same pattern, extended to D. Rows E and F stay hidden.
			case 4:
				helper.getView(R.id.container_a).setVisibility(View.VISIBLE);
				helper.getView(R.id.container_b).setVisibility(View.VISIBLE);
				helper.getView(R.id.container_c).setVisibility(View.VISIBLE);
				helper.getView(R.id.container_d).setVisibility(View.VISIBLE);
				helper.getView(R.id.container_e).setVisibility(View.GONE);
				helper.getView(R.id.container_f).setVisibility(View.GONE);
				((AppCompatTextView) helper.getView(R.id.content_select_a)).setText(mContext.getString(R.string.online_test_detail_select_item, item.getOption().get(0).getKey(), item.getOption().get(0).getValue()));
				((AppCompatTextView) helper.getView(R.id.content_select_b)).setText(mContext.getString(R.string.online_test_detail_select_item, item.getOption().get(1).getKey(), item.getOption().get(1).getValue()));
				((AppCompatTextView) helper.getView(R.id.content_select_c)).setText(mContext.getString(R.string.online_test_detail_select_item, item.getOption().get(2).getKey(), item.getOption().get(2).getValue()));
				((AppCompatTextView) helper.getView(R.id.content_select_d)).setText(mContext.getString(R.string.online_test_detail_select_item, item.getOption().get(3).getKey(), item.getOption().get(3).getValue()));
				updateSelectResource(helper.getView(R.id.btn_select_a), item.getAnswer(), item.getSubmitAnswer(), "A");
				updateSelectResource(helper.getView(R.id.btn_select_b), item.getAnswer(), item.getSubmitAnswer(), "B");
				updateSelectResource(helper.getView(R.id.btn_select_c), item.getAnswer(), item.getSubmitAnswer(), "C");
				updateSelectResource(helper.getView(R.id.btn_select_d), item.getAnswer(), item.getSubmitAnswer(), "D");
				if (!TextUtils.isEmpty(item.getOption().get(0).getValueUrl())) {
					helper.getView(R.id.img_select_a).setVisibility(View.VISIBLE);
					GlideUtils.loadFitCenter(mContext, helper.getView(R.id.img_select_a), item.getOption().get(0).getValueUrl());
				}
				if (!TextUtils.isEmpty(item.getOption().get(1).getValueUrl())) {
					helper.getView(R.id.img_select_b).setVisibility(View.VISIBLE);
					GlideUtils.loadFitCenter(mContext, helper.getView(R.id.img_select_b), item.getOption().get(1).getValueUrl());
				}
				if (!TextUtils.isEmpty(item.getOption().get(2).getValueUrl())) {
					helper.getView(R.id.img_select_c).setVisibility(View.VISIBLE);
					GlideUtils.loadFitCenter(mContext, helper.getView(R.id.img_select_c), item.getOption().get(2).getValueUrl());
				}
				if (!TextUtils.isEmpty(item.getOption().get(3).getValueUrl())) {
					helper.getView(R.id.img_select_d).setVisibility(View.VISIBLE);
					GlideUtils.loadFitCenter(mContext, helper.getView(R.id.img_select_d), item.getOption().get(3).getValueUrl());
				}
				break;
			// Same pattern, extended to E. Only F stays hidden.
			case 5:
				helper.getView(R.id.container_a).setVisibility(View.VISIBLE);
				helper.getView(R.id.container_b).setVisibility(View.VISIBLE);
				helper.getView(R.id.container_c).setVisibility(View.VISIBLE);
				helper.getView(R.id.container_d).setVisibility(View.VISIBLE);
				helper.getView(R.id.container_e).setVisibility(View.VISIBLE);
				helper.getView(R.id.container_f).setVisibility(View.GONE);
				((AppCompatTextView) helper.getView(R.id.content_select_a)).setText(mContext.getString(R.string.online_test_detail_select_item, item.getOption().get(0).getKey(), item.getOption().get(0).getValue()));
				((AppCompatTextView) helper.getView(R.id.content_select_b)).setText(mContext.getString(R.string.online_test_detail_select_item, item.getOption().get(1).getKey(), item.getOption().get(1).getValue()));
				((AppCompatTextView) helper.getView(R.id.content_select_c)).setText(mContext.getString(R.string.online_test_detail_select_item, item.getOption().get(2).getKey(), item.getOption().get(2).getValue()));
				((AppCompatTextView) helper.getView(R.id.content_select_d)).setText(mContext.getString(R.string.online_test_detail_select_item, item.getOption().get(3).getKey(), item.getOption().get(3).getValue()));
				((AppCompatTextView) helper.getView(R.id.content_select_e)).setText(mContext.getString(R.string.online_test_detail_select_item, item.getOption().get(4).getKey(), item.getOption().get(4).getValue()));
				updateSelectResource(helper.getView(R.id.btn_select_a), item.getAnswer(), item.getSubmitAnswer(), "A");
				updateSelectResource(helper.getView(R.id.btn_select_b), item.getAnswer(), item.getSubmitAnswer(), "B");
				updateSelectResource(helper.getView(R.id.btn_select_c), item.getAnswer(), item.getSubmitAnswer(), "C");
				updateSelectResource(helper.getView(R.id.btn_select_d), item.getAnswer(), item.getSubmitAnswer(), "D");
				updateSelectResource(helper.getView(R.id.btn_select_e), item.getAnswer(), item.getSubmitAnswer(), "E");
				if (!TextUtils.isEmpty(item.getOption().get(0).getValueUrl())) {
					helper.getView(R.id.img_select_a).setVisibility(View.VISIBLE);
					GlideUtils.loadFitCenter(mContext, helper.getView(R.id.img_select_a), item.getOption().get(0).getValueUrl());
				}
				if (!TextUtils.isEmpty(item.getOption().get(1).getValueUrl())) {
					helper.getView(R.id.img_select_b).setVisibility(View.VISIBLE);
					GlideUtils.loadFitCenter(mContext, helper.getView(R.id.img_select_b), item.getOption().get(1).getValueUrl());
				}
				if (!TextUtils.isEmpty(item.getOption().get(2).getValueUrl())) {
					helper.getView(R.id.img_select_c).setVisibility(View.VISIBLE);
					GlideUtils.loadFitCenter(mContext, helper.getView(R.id.img_select_c), item.getOption().get(2).getValueUrl());
				}
				if (!TextUtils.isEmpty(item.getOption().get(3).getValueUrl())) {
					helper.getView(R.id.img_select_d).setVisibility(View.VISIBLE);
					GlideUtils.loadFitCenter(mContext, helper.getView(R.id.img_select_d), item.getOption().get(3).getValueUrl());
				}
				if (!TextUtils.isEmpty(item.getOption().get(4).getValueUrl())) {
					helper.getView(R.id.img_select_e).setVisibility(View.VISIBLE);
					GlideUtils.loadFitCenter(mContext, helper.getView(R.id.img_select_e), item.getOption().get(4).getValueUrl());
				}
				break;
			// All six rows are shown, so the list must hold at least six options. Only the first
			// six are read.
			case 6:
				helper.getView(R.id.container_a).setVisibility(View.VISIBLE);
				helper.getView(R.id.container_b).setVisibility(View.VISIBLE);
				helper.getView(R.id.container_c).setVisibility(View.VISIBLE);
				helper.getView(R.id.container_d).setVisibility(View.VISIBLE);
				helper.getView(R.id.container_e).setVisibility(View.VISIBLE);
				helper.getView(R.id.container_f).setVisibility(View.VISIBLE);
				((AppCompatTextView) helper.getView(R.id.content_select_a)).setText(mContext.getString(R.string.online_test_detail_select_item, item.getOption().get(0).getKey(), item.getOption().get(0).getValue()));
				((AppCompatTextView) helper.getView(R.id.content_select_b)).setText(mContext.getString(R.string.online_test_detail_select_item, item.getOption().get(1).getKey(), item.getOption().get(1).getValue()));
				((AppCompatTextView) helper.getView(R.id.content_select_c)).setText(mContext.getString(R.string.online_test_detail_select_item, item.getOption().get(2).getKey(), item.getOption().get(2).getValue()));
				((AppCompatTextView) helper.getView(R.id.content_select_d)).setText(mContext.getString(R.string.online_test_detail_select_item, item.getOption().get(3).getKey(), item.getOption().get(3).getValue()));
				((AppCompatTextView) helper.getView(R.id.content_select_e)).setText(mContext.getString(R.string.online_test_detail_select_item, item.getOption().get(4).getKey(), item.getOption().get(4).getValue()));
				((AppCompatTextView) helper.getView(R.id.content_select_f)).setText(mContext.getString(R.string.online_test_detail_select_item, item.getOption().get(5).getKey(), item.getOption().get(5).getValue()));
				updateSelectResource(helper.getView(R.id.btn_select_a), item.getAnswer(), item.getSubmitAnswer(), "A");
				updateSelectResource(helper.getView(R.id.btn_select_b), item.getAnswer(), item.getSubmitAnswer(), "B");
				updateSelectResource(helper.getView(R.id.btn_select_c), item.getAnswer(), item.getSubmitAnswer(), "C");
				updateSelectResource(helper.getView(R.id.btn_select_d), item.getAnswer(), item.getSubmitAnswer(), "D");
				updateSelectResource(helper.getView(R.id.btn_select_e), item.getAnswer(), item.getSubmitAnswer(), "E");
				updateSelectResource(helper.getView(R.id.btn_select_f), item.getAnswer(), item.getSubmitAnswer(), "F");
				if (!TextUtils.isEmpty(item.getOption().get(0).getValueUrl())) {
					helper.getView(R.id.img_select_a).setVisibility(View.VISIBLE);
					GlideUtils.loadFitCenter(mContext, helper.getView(R.id.img_select_a), item.getOption().get(0).getValueUrl());
				}
				if (!TextUtils.isEmpty(item.getOption().get(1).getValueUrl())) {
					helper.getView(R.id.img_select_b).setVisibility(View.VISIBLE);
					GlideUtils.loadFitCenter(mContext, helper.getView(R.id.img_select_b), item.getOption().get(1).getValueUrl());
				}
				if (!TextUtils.isEmpty(item.getOption().get(2).getValueUrl())) {
					helper.getView(R.id.img_select_c).setVisibility(View.VISIBLE);
					GlideUtils.loadFitCenter(mContext, helper.getView(R.id.img_select_c), item.getOption().get(2).getValueUrl());
				}
				if (!TextUtils.isEmpty(item.getOption().get(3).getValueUrl())) {
					helper.getView(R.id.img_select_d).setVisibility(View.VISIBLE);
					GlideUtils.loadFitCenter(mContext, helper.getView(R.id.img_select_d), item.getOption().get(3).getValueUrl());
				}
				if (!TextUtils.isEmpty(item.getOption().get(4).getValueUrl())) {
					helper.getView(R.id.img_select_e).setVisibility(View.VISIBLE);
					GlideUtils.loadFitCenter(mContext, helper.getView(R.id.img_select_e), item.getOption().get(4).getValueUrl());
				}
				if (!TextUtils.isEmpty(item.getOption().get(5).getValueUrl())) {
					helper.getView(R.id.img_select_f).setVisibility(View.VISIBLE);
					GlideUtils.loadFitCenter(mContext, helper.getView(R.id.img_select_f), item.getOption().get(5).getValueUrl());
				}
				break;
			// Counts outside 2 to 6 show no option rows. Text and backgrounds are left as they
			// were.
			default:
				helper.getView(R.id.container_a).setVisibility(View.GONE);
				helper.getView(R.id.container_b).setVisibility(View.GONE);
				helper.getView(R.id.container_c).setVisibility(View.GONE);
				helper.getView(R.id.container_d).setVisibility(View.GONE);
				helper.getView(R.id.container_e).setVisibility(View.GONE);
				helper.getView(R.id.container_f).setVisibility(View.GONE);
				break;
		}
	}

	/**
	 * Registers the receiver for ellipsis taps. Passing null brings back the state in which a tap
	 * throws.
	 */
	public void setIMore(OnlineTestAnalysisAdapter.IMore iMore) {
		this.iMore = iMore;
	}

	/**
	 * Marks one option letter by substring tests on both strings, so answer and submitAnswer must
	 * be non-null letter strings. For example, with answer "AC" and submitted "AB", A gets the
	 * correct shape, B the wrong shape, C the disselect shape, and D the layout's plain marker, so
	 * a recycled row keeps no mark from another question.
	 */
	private void updateSelectResource(View view, String answer, String submitAnswer, String option) {
		// String.contains tests for a substring, so any string that contains the letter counts as
		// that letter's answer. For example, option "B" matches both "AB" and "A,B".
		if (submitAnswer.contains(option) && answer.contains(option)) {
			//选中且正确
			view.setBackgroundResource(R.drawable.bg_shape_circle_online_test_correct);
		} else if (submitAnswer.contains(option) && !answer.contains(option)) {
			view.setBackgroundResource(R.drawable.bg_shape_circle_online_test_wrong);
		} else if (!submitAnswer.contains(option) && answer.contains(option)) {
			view.setBackgroundResource(R.drawable.bg_shape_circle_online_test_disselect);
		} else {
			// This branch sets a flat color fill in place of a drawable resource, replacing any
			// shape a previous bind left on this view.
			view.setBackgroundColor(Color.parseColor("#E6E6E6"));
		}
	}

	/**
	 * All eight handlers are registered on every bind, whatever the option count. A hidden view
	 * cannot be tapped, so the option image handlers fire only for images shown by
	 * updateSelectStatus. Each handler waits 2000 ms before it accepts another tap.
	 */
	private void setClickListener(final BaseViewHolder helper, final OnlineTestAnalysisItem item) {
		periodClick(helper.getView(R.id.btn_ellipsis), 2000, new Consumer<View>() {
			@Override
			public void accept(View view) throws Exception {
				// The position is read at tap time rather than bind time, so it reflects where the
				// row sits now.
				iMore.showMoreDialog(helper.getAdapterPosition());
			}
		});
		periodClick(helper.getView(R.id.img_title), 2000, new Consumer<View>() {
			@Override
			public void accept(View view) throws Exception {
				// Opens the preview with the title image URL as the "url" extra. The tapped view
				// is used as the shared element under the transition name "preview".
				view.getContext().startActivity(new Intent(view.getContext(), PreviewActivity.class)
								.putExtra("url", item.getTitleUrl()),
						ActivityOptions.makeSceneTransitionAnimation((Activity) view.getContext(), view, "preview").toBundle());
			}
		});
		// Each option image handler reads its option by a fixed index (A is 0 through F is 5) from
		// the item captured at bind time.
		periodClick(helper.getView(R.id.img_select_a), 2000, new Consumer<View>() {
			@Override
			public void accept(View view) throws Exception {
				view.getContext().startActivity(new Intent(view.getContext(), PreviewActivity.class)
						.putExtra("url", item.getOption().get(0).getValueUrl()), ActivityOptions.makeSceneTransitionAnimation((Activity) view.getContext(), view, "preview").toBundle());
			}
		});
		// Option B, index 1.
		periodClick(helper.getView(R.id.img_select_b), 2000, new Consumer<View>() {
			@Override
			public void accept(View view) throws Exception {
				view.getContext().startActivity(new Intent(view.getContext(), PreviewActivity.class)
						.putExtra("url", item.getOption().get(1).getValueUrl()), ActivityOptions.makeSceneTransitionAnimation((Activity) view.getContext(), view, "preview").toBundle());
			}
		});
		// Option C, index 2.
		periodClick(helper.getView(R.id.img_select_c), 2000, new Consumer<View>() {
			@Override
			public void accept(View view) throws Exception {
				view.getContext().startActivity(new Intent(view.getContext(), PreviewActivity.class)
						.putExtra("url", item.getOption().get(2).getValueUrl()), ActivityOptions.makeSceneTransitionAnimation((Activity) view.getContext(), view, "preview").toBundle());
			}
		});
		// Option D, index 3.
		periodClick(helper.getView(R.id.img_select_d), 2000, new Consumer<View>() {
			@Override
			public void accept(View view) throws Exception {
				view.getContext().startActivity(new Intent(view.getContext(), PreviewActivity.class)
						.putExtra("url", item.getOption().get(3).getValueUrl()), ActivityOptions.makeSceneTransitionAnimation((Activity) view.getContext(), view, "preview").toBundle());
			}
		});
		// Option E, index 4.
		periodClick(helper.getView(R.id.img_select_e), 2000, new Consumer<View>() {
			@Override
			public void accept(View view) throws Exception {
				view.getContext().startActivity(new Intent(view.getContext(), PreviewActivity.class)
						.putExtra("url", item.getOption().get(4).getValueUrl()), ActivityOptions.makeSceneTransitionAnimation((Activity) view.getContext(), view, "preview").toBundle());
			}
		});
		// Option F, index 5.
		periodClick(helper.getView(R.id.img_select_f), 2000, new Consumer<View>() {
			@Override
			public void accept(View view) throws Exception {
				view.getContext().startActivity(new Intent(view.getContext(), PreviewActivity.class)
						.putExtra("url", item.getOption().get(5).getValueUrl()), ActivityOptions.makeSceneTransitionAnimation((Activity) view.getContext(), view, "preview").toBundle());
			}
		});
	}

	// Passes at most one click per period (ms) to the consumer; disposed when the host is destroyed
	protected void periodClick(final View view, final int intervalMillis, final Consumer<View> consumer) {
		// Map.put returns the subscription this view had before, if any. Subscribing the new chain
		// replaces the view's click listener at once. With throttleFirst and 2000 ms, taps at 0,
		// 500 and 2100 ms deliver the taps at 0 and 2100, and the one at 500 falls inside the
		// first window. AutoDispose disposes the subscription when the host reaches ON_DESTROY.
		Disposable previous = clickDisposables.put(view, Observable.create(new ObservableOnSubscribe<View>() {
			@Override
			public void subscribe(@NonNull final ObservableEmitter<View> e) {
				// A view keeps only one OnClickListener, so the newest subscription takes over all
				// taps on it. The emitter never completes, so the chain lives until it is
				// disposed.
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						e.onNext(v);
					}
				});
			}
		}).throttleFirst(intervalMillis, TimeUnit.MILLISECONDS).as(AutoDispose.<View>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mContext, Lifecycle.Event.ON_DESTROY))).subscribe(consumer));
		// Disposing the replaced subscription stops its consumer, which holds the item from an
		// earlier bind, and releases that throttle chain.
		if (previous != null) {
			previous.dispose();
		}
	}

	/**
	 * Implemented by the host to react to the ellipsis button. It receives the row's current
	 * adapter position.
	 */
	public interface IMore {
		void showMoreDialog(int position);
	}
}
