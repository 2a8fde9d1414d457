/*
 * Shows a two-page pager kept in step with a two-button radio group above it, and passes item
 * selections on to a listener supplied by the caller. Construction inflates the layout into this
 * frame, binds the child views, then builds both pages and wires the listeners, so the bound
 * fields must be set before initChildren runs. Selecting a page checks the matching radio button,
 * and checking a button moves the pager. setViewGone can later hide the header and one button and
 * give the pager a fixed height.
 */
package com.belvovel.dtpdoctor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvovel.dtpdoctor.model.adapter.ViewListPagerAdapter;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class SendItemView extends FrameLayout {

	@BindView(R.id.rb_hjzl)
	RadioButton radioButton0;
	@BindView(R.id.rb_dcwq)
	RadioButton radioButton1;
	@BindView(R.id.rg_check)
	RadioGroup radioGroup;
	@BindView(R.id.rl_top_title)
	View viewTop;
	@BindView(R.id.vp_send)
	XViewPager viewPager;

	private Context context;
	private SendItem0 firstItem;
	private SendItem1 secondItem;
	/**
	 * Optional; selections from either page are dropped while it is null.
	 */
	private SelectListener listener;
	/**
	 * The order pages are added in fixes the index mapping: index 0 is the first item and rb_hjzl,
	 * index 1 is the second item and rb_dcwq.
	 */
	private List<View> pages = new ArrayList<>();

	public SendItemView(Context context) {
		super(context);
		init(context);
	}

	public SendItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SendItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void initChildren() {
		firstItem = new SendItem0(context);
		firstItem.setListener(new SendItem0.ItemClickListener() {
			@Override
			public void onItemSelected(String checkedId) {
				if (listener!=null){
					// The reported id comes from which tab is checked, not from checkedId: "0"
					// when the first radio button is checked, otherwise "1".
					listener.onSelected(radioButton0.isChecked()?"0":"1");
				}
			}
		});
		secondItem = new SendItem1(context);
		secondItem.setListener(new SendItem1.ItemClickListener() {
			@Override
			public void onItemSelected(String checkedId) {
				if (listener!=null){
					listener.onSelected(radioButton0.isChecked()?"0":"1");
				}
			}
		});
		pages.add(firstItem);
		pages.add(secondItem);
		new ViewListPagerAdapter(pages);
		viewPager.setAdapter(new ViewListPagerAdapter(pages));
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				switch (position){
					case 0:
						radioGroup.check(R.id.rb_hjzl);
						break;
					case 1:
						radioGroup.check(R.id.rb_dcwq);
						break;
				}
			}
		});
		// The two listeners feed each other: setCurrentItem fires onPageSelected, which checks the
		// button that is already checked, and RadioGroup only notifies on a real change, so the
		// loop ends there.
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int resId) {
				if (resId==R.id.rb_hjzl){
					viewPager.setCurrentItem(0);
				}else if (resId==R.id.rb_dcwq){
					viewPager.setCurrentItem(1);
				}
			}
		});
	}

	public void init(Context context) {
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.send_msg_item, this, true);
		// Binding must follow the inflate because it looks up the children that inflate just
		// added; initChildren then relies on the bound pager and radio group.
		ButterKnife.bind(this);
		initChildren();
	}

	public int getCurrentItem() {
		return viewPager.getCurrentItem();
	}

	/**
	 * position is a page index, 0 or 1; the page listener then checks the matching button.
	 */
	public void setCheck(int position){
		viewPager.setCurrentItem(position);
	}

	public void setListener(SelectListener listener){
		this.listener = listener;
	}

	/**
	 * viewId is used as a child index of the radio group, not as a resource id; for example, 1
	 * hides the second radio button.
	 */
	public void setViewGone(int viewId){
		viewPager.setEnableScroll(false);
		radioGroup.getChildAt(viewId).setVisibility(View.GONE);
		viewTop.setVisibility(View.GONE);
		// Replaces the pager's size from the layout with full width and a height of 92 dp
		// converted to pixels by DensityUtil.
		ViewGroup.LayoutParams lp = viewPager.getLayoutParams();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = DensityUtil.dp2px(92.0F);
		viewPager.setLayoutParams(lp);
	}

	public interface SelectListener {
		void onSelected(String checkId);
	}
}
