/*
 * Connects a SendItemView's annotated fields to the views in its inflated layout and releases them
 * again on unbind.
 */
package com.belvovel.dtpdoctor.widget;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;

public class SendItemView_ViewBinding implements Unbinder {
	private SendItemView target;

	public SendItemView_ViewBinding(SendItemView target, View source) {
		this.target = target;

		// Each lookup is required: a missing id or a view of another type makes it throw, with the
		// field name in the message.
		target.radioButton0 = Utils.findRequiredViewAsType(source, R.id.rb_hjzl, "field 'radioButton0'", RadioButton.class);
		target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.rb_dcwq, "field 'radioButton1'", RadioButton.class);
		target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_check, "field 'radioGroup'", RadioGroup.class);
		target.viewTop = Utils.findRequiredView(source, R.id.rl_top_title, "field 'viewTop'");
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_send, "field 'viewPager'", XViewPager.class);
	}

	@Override
	public void unbind() {
		// Clearing target first makes a second unbind throw instead of running again; nulling the
		// fields then drops the view references.
		SendItemView target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.radioButton0 = null;
		target.radioButton1 = null;
		target.radioGroup = null;
		target.viewTop = null;
		target.viewPager = null;
	}
}
