/*
 * Form for adding a doctor's bank card: holder name, ID number, card number, bank and branch. On
 * start it fills the name from the cached profile and requests the stored ID card. showIdCard
 * displays that number masked while keeping the full value in fullIdCard, and a text watcher
 * discards it once the masked text is shortened. Choosing a bank loads the list and opens a picker
 * that sets selectedBank. Save validates the fields in order and sends one JSON map through
 * addBank, and a zero result closes the screen with RESULT_OK.
 */
package com.belvovel.dtpdoctor.my;

import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.BankItem;
import com.belvovel.dtpdoctor.model.bean.CheckM;
import com.belvovel.dtpdoctor.presenter.DoctorInfoPresenter;
import com.belvovel.dtpdoctor.mvp.view.BankView;
import com.belvovel.dtpdoctor.util.FastClickGuard;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.widget.datapiker.CustomLevelsPicker;
import com.belvovel.dtpdoctor.widget.dialog.CallDialogUtils;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSON;

public class BankAddActivity extends BaseActivity<DoctorInfoPresenter> implements BankView {

	@BindView(R.id.iv_title_back)
	ImageView ivTitleBack;
	@BindView(R.id.tv_title_name)
	TextView tvTitleName;
	@BindView(R.id.tv_tip_red)
	TextView tvTipRed;
	@BindView(R.id.tv_tip_blue)
	TextView tvTipBlue;
	@BindView(R.id.et_doctor_name)
	EditText etDoctorName;
	@BindView(R.id.et_id_card_no)
	EditText etIdCardNo;
	@BindView(R.id.et_bank_no)
	EditText etBankNo;
	@BindView(R.id.et_bank_cost)
	EditText etBankCost;
	@BindView(R.id.tv_choose_bank)
	TextView tvChooseBank;
	@BindView(R.id.tv_save)
	TextView tvSave;

	/**
	 * Unmasked ID number received in showIdCard. While it is non-null, save sends this value
	 * instead of the field's masked text.
	 */
	private String fullIdCard;
	/**
	 * Bank picked in showHosLev's picker. Save stops with a toast while it is null.
	 */
	private BankItem selectedBank;

	@Override
	protected int getLayout() {
		return R.layout.activity_bank_add;
	}

	@Override
	protected void initInject() {
		mPresenter = new DoctorInfoPresenter(mDataManager);
	}

	@Override
	protected void initEventAndData() {
		tvTitleName.setText("银行卡管理");
		ivTitleBack.setVisibility(View.VISIBLE);
		showPrivacyNotice(tvTipRed);
		showServiceContact(tvTipBlue);
		if (AppPrefs.getDoctorInfo() != null && AppPrefs.getDoctorInfo().name != null) {
			etDoctorName.setText(AppPrefs.getDoctorInfo().name);
		}

		// If showIdCard later receives a realName, that name replaces the one filled in just
		// above.
		mPresenter.queryIdCard("ddhy.user.doctor.queryIdCard", "{}");

		etIdCardNo.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			//删改脱敏后的身份证号时清空，需重新输入
			@Override
			public void afterTextChanged(Editable edt) {
				// Shortening the masked text (deleting one of 18 characters leaves 17) empties the
				// field and forgets fullIdCard, so the user must type the number in full. The
				// setText("") call re-enters with empty text and takes the no-op branch, so it
				// does not loop. Text at least as long as the stored number keeps fullIdCard,
				// which is why the masked value set by showIdCard survives its own watcher call.
				String s = edt.toString().trim();
				if (fullIdCard != null) {
					if (TextUtils.isEmpty(s) || s.length() >= fullIdCard.length()) {

					} else {
						etIdCardNo.setText("");
						fullIdCard = null;
					}
				}
			}
		});

	}

	@OnClick({R.id.iv_title_back, R.id.rl_choose_bank, R.id.tv_save})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_title_back:
				this.finish();
				break;
			case R.id.rl_choose_bank:
				mPresenter.loadBankList("ddhy.common.bank.list");
				break;
			case R.id.tv_save:
				// Checks run in screen order and stop at the first failure. The ID field only has
				// a minimum length of 18, so an 18-character masked value passes.
				if (!FastClickGuard.isFastDoubleClick()) {
					if (TextUtils.isEmpty(etDoctorName.getText().toString().trim())) {
						ToastUtil.showLong("请输入姓名");
						return;
					}
					if (TextUtils.isEmpty(etIdCardNo.getText().toString().trim())) {
						ToastUtil.showLong("请输入身份证号");
						return;
					}
					if (etIdCardNo.getText().toString().trim().length() < 18) {
						ToastUtil.showLong("身份证号码应为18位");
						return;
					}
					if (TextUtils.isEmpty(etBankNo.getText().toString().trim())) {
						ToastUtil.showLong("请输入银行卡号");
						return;
					}
					if (selectedBank == null) {
						ToastUtil.showLong("请选择银行");
						return;
					}
					if (TextUtils.isEmpty(etBankCost.getText().toString().trim())) {
						ToastUtil.showLong("请输入支行名称");
						return;
					}

					Map<String, String> bankMap = new HashMap<>();
					bankMap.put("bankCode", selectedBank.bankCode);
					bankMap.put("bankLogo", selectedBank.bankLogo);
					bankMap.put("bankName", selectedBank.bankName);
					bankMap.put("cardNo", etBankNo.getText().toString().trim());
					bankMap.put("cardType", "1");
					bankMap.put("holderName", etDoctorName.getText().toString().trim());
					// Sends the full stored number when one is known, otherwise the typed text.
					bankMap.put("idCard", fullIdCard != null ? fullIdCard : etIdCardNo.getText().toString().trim());
					bankMap.put("isDefault", "0");
					bankMap.put("isSelf", "0");
					bankMap.put("openingBank", etBankCost.getText().toString().trim());

					mPresenter.addBank("ddhy.user.doctor.addBank", JSON.toJSONString(bankMap));
					LoadingDialog.showLoading(BankAddActivity.this, "", false);
				}
				break;

		}
	}

	@Override
	public void showAddBankResult(BaseHttpResponse response) {
		// Zero code reports success to the caller through RESULT_OK and closes; otherwise the
		// server message is shown if non-empty.
		if (response != null && response.getCode() == 0) {
			ToastUtil.showLong("添加成功");
			setResult(RESULT_OK);
			finish();
		} else {
			if (!TextUtils.isEmpty(response.getMsg())) {
				ToastUtil.showLong(response.getMsg());
			}
		}
	}

	@Override
	public void showHosLev(List<BankItem> items) {
		// A null or empty list opens nothing. Each item's value is set to its bankName before the
		// picker is built.
		if (items != null && items.size() > 0) {
			try {
				for (BankItem item : items) {
					item.value = item.bankName;
				}
				CustomLevelsPicker levelsPicker = new CustomLevelsPicker(items, BankAddActivity.this, new CustomLevelsPicker.OnLevelConfirmListener() {
					@Override
					public void onConfirm(BankItem item) {
						// A null confirmation falls back to the first bank, but only when the
						// label is still empty, so an earlier choice is kept.
						if (item == null) {
							if (TextUtils.isEmpty(tvChooseBank.getText().toString().trim())) {
								tvChooseBank.setText(items.get(0).bankName);
								selectedBank = items.get(0);
							}
						}
						if (item != null && !TextUtils.isEmpty(item.bankName)) {
							tvChooseBank.setText(item.bankName);
							selectedBank = item;
						}
					}
				});
				levelsPicker.setTitle("");
				levelsPicker.show(tvChooseBank.getText().toString());

			} catch (Exception e) {
				Logs.error(Logs.LogType.OTHER,e);
			}
		}
	}

	@Override
	public void showIdCard(CheckM checkM) {
		if (checkM != null) {
			if (checkM.idCard != null) {
				String idCard = checkM.idCard;
				fullIdCard = idCard;
				//只显示前3位和后4位
				StringBuilder builder = new StringBuilder();
				// For an 18-character number this keeps 3 leading and 4 trailing characters with
				// 11 asterisks between. The masked text is therefore also 18 long, which passes
				// both the watcher's length check and save's check.
				builder.append(idCard.substring(0, 3));
				for (int i = 0; i < idCard.length() - 7; i++) {
					builder.append("*");
				}
				builder.append(idCard.substring(idCard.length() - 4));
				etIdCardNo.setText(builder.toString());
			}
			if (checkM.realName != null) {
				etDoctorName.setText(checkM.realName);
			}
		}
	}

	//显示服务热线
	private void showServiceContact(final TextView view) {
		SpannableStringBuilder builder = new SpannableStringBuilder();
		final String doctorHelpPhone = AppPrefs.getDoctorHelpPhone();

		builder.append("4、如有问题，请联系客服：").append(doctorHelpPhone).append("（工作日9:00-18:00）");
		ClickableSpan clickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				// The phone number is read from AppPrefs again at tap time, not taken from the
				// captured local.
				CallDialogUtils.showCallDialog(mContext, AppPrefs.getDoctorHelpPhone());
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				ds.setColor(Color.parseColor("#279CFF"));
				ds.setUnderlineText(false);
			}
		};
		// The prefix before the number is 13 characters long, so the span runs from index 13 to 13
		// plus the number's length and covers exactly the number. Editing the prefix text shifts
		// this range.
		builder.setSpan(clickableSpan, 13, doctorHelpPhone.length() + 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		view.setText(builder);
		// A transparent highlight hides the tap flash, and LinkMovementMethod lets the
		// ClickableSpan receive taps.
		view.setHighlightColor(mContext.getResources().getColor(R.color.transparent));
		view.setMovementMethod(LinkMovementMethod.getInstance());
		view.setText(builder);
	}

	//隐私提示
	private void showPrivacyNotice(final TextView view) {
		SpannableStringBuilder builder = new SpannableStringBuilder();
		builder.append("1、持卡人姓名、身份证号、银行卡号须为同一人信息，该信息仅用于接收平台咨询服务费，会保障其信息安全；");
		ForegroundColorSpan spService = new ForegroundColorSpan(Color.parseColor("#FF4C4C"));
		// Indices 2 to 17 skip the two-character numbering and colour the next 15 characters,
		// which name the three fields that must belong to one person.
		builder.setSpan(spService, 2, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		view.setText(builder);
	}

}
