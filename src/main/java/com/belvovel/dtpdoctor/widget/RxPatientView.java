/*
 * Patient-information card for a prescription form. `init` inflates `rx_patient_item2` and binds
 * its views. `setData` then shows the patient either in an editable panel (`llPatientEdit`) or in
 * a read-only verified panel (`llPatientVerify`), depending on `enableSwitch` and `verifyStatus`.
 * In the editable panel the name field shows at most three characters plus "..." while it is
 * unfocused, and `patientName` keeps the full text. Age and sex are chosen from `DataPicker`
 * lists. `submit` checks the name and passes name, sex code and age to the `PatientListener`. Call
 * `setEnableSwitchPatient` before `setData`, because `setData` reads the flag it sets.
 */
package com.belvovel.dtpdoctor.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.rx.R2;
import com.belvovel.dtpdoctor.util.DensityUtil;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.widget.datapiker.DataPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 处方单患者信息
 */

public class RxPatientView extends FrameLayout {
    /**
     * Kept for building the `DataPicker` dialogs in `onViewClicked`.
     */
    private Context context;
    @BindView(R2.id.edit_namee)
    EditText editName;
    @BindView(R2.id.edit_age)
    TextView editAge;
    @BindView(R2.id.edit_sex)
    TextView editSex;
    @BindView(R2.id.chose_patient)
    View chosePatient;
    @BindView(R2.id.rl_patient)
    View rlPatient;
    @BindView(R2.id.tv_verify_tag)
    TextView tvVerfyTag;

    @BindView(R2.id.iv_delete)
    View ivDelete;
    @BindView(R2.id.ll_patient_edit)
    View llPatientEdit;

    @BindView(R2.id.ll_patient_verify)
    View llPatientVerify;
    @BindView(R2.id.ll_patient_moveup)
    View llPatientup;

    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_age)
    TextView tvAge;
    @BindView(R2.id.tv_sex)
    TextView tvSex;

    /**
     * Written only by `setEnableSwitchPatient`; while false, `setData` always uses the editable
     * panel.
     */
    private boolean enableSwitch;
    /**
     * `submit` and `onViewClicked` call this without a null check, so it must be set before the
     * user can tap or submit.
     */
    private PatientListener listener;

    public interface PatientListener {
        void onChosePatient();

        void savePatient(String name, String sex, String age);

        void onDeleteClicked();
    }

    public void setListener(PatientListener listener) {
        this.listener = listener;
    }


    public RxPatientView(Context context) {
        super(context);
        init(context);
    }

    public RxPatientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RxPatientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.rx_patient_item2, this, true);
        ButterKnife.bind(this);

        // `setupEditName` later installs its own focus listener on `editName`, and that replaces
        // this highlight-on-focus behaviour.
        editName.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    editName.setBackgroundResource(R.drawable.card_shap);
                    editAge.setBackgroundResource(R.drawable.card_shap_gray);
                    editSex.setBackgroundResource(R.drawable.card_shap_gray);
                }
            }
        });
    }

    /**
     * Status 1 disables all three fields, gives them white backgrounds and shows the verified tag;
     * any other value re-enables them with gray card backgrounds and hides the tag.
     */
    public void setVerifyStatus(int verifyStatus) {
        if (verifyStatus == 1) {
            //审核过,不可编辑
            editName.setEnabled(false);
            editAge.setEnabled(false);
            editSex.setEnabled(false);
            editName.setBackgroundResource(R.color.color_white);
            editAge.setBackgroundResource(R.color.color_white);
            editSex.setBackgroundResource(R.color.color_white);
            tvVerfyTag.setVisibility(View.VISIBLE);
        } else {
            editName.setEnabled(true);
            editAge.setEnabled(true);
            editSex.setEnabled(true);
            editName.setBackgroundResource(R.drawable.card_shap_gray);
            editAge.setBackgroundResource(R.drawable.card_shap_gray);
            editSex.setBackgroundResource(R.drawable.card_shap_gray);
            tvVerfyTag.setVisibility(View.GONE);
        }
    }

    /**
     * Full trimmed name; `editName` may be showing only a shortened form of it.
     */
    private String patientName = "";
    /**
     * Set before the focus listener changes the text, so the watcher can tell user typing apart
     * from display truncation.
     */
    private boolean editNameFocused;


    /**
     * Called at the end of `setPatientInfo`, so it runs each time the editable panel is filled.
     */
    private void setupEditName() {
        SpannableString ss = new SpannableString("请输入患者姓名");//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);//设置字体大小 true表示单位是dp
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editName.setHint(new SpannedString(ss));

        editName.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                editNameFocused = hasFocus;
                if (hasFocus) {
                    //获得焦点 显示全部
                    editName.setText(patientName);
                } else {
                    // For example, a five-character name "ABCDE" is shown as "ABC..." on blur,
                    // while a three-character name is shown unchanged.
                    if (patientName.length() > 3) {
                        editName.setText(patientName.substring(0, 3) + "...");
                    } else {
                        editName.setText(patientName);
                    }
                }
            }
        });

        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // On blur the flag is already false when the truncated text is set, so the "..."
                // form never overwrites `patientName`.
                if (!editNameFocused) {
                    return;
                }
                // Whitespace-only input clears the stored name.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    patientName = editable.toString().trim();
                } else {
                    patientName = "";
                }

            }
        });
    }

    //获取患者信息
    public boolean submit() {
        // This check reads the displayed text, which may be the truncated form, while
        // `savePatient` receives the full `patientName`.
        if (TextUtils.isEmpty(editName.getText().toString().trim())) {
            ToastUtil.showLong("请填写患者姓名");
            return false;
        }
        String sex = "";
        // "男" maps to "1", any other non-empty value to "2", and an empty field to "".
        if (!TextUtils.isEmpty(editSex.getText().toString().trim())) {
            if ("男".equals(editSex.getText().toString().trim())) {
                sex = "1";
            } else {
                sex = "2";
            }
        }

        String age = "";
        // Age is passed exactly as displayed, for example "7岁" or "1岁以下", not as a bare number.
        if (!TextUtils.isEmpty(editAge.getText().toString().trim())) {
            age = editAge.getText().toString().trim();
        }
        listener.savePatient(patientName, sex, age);
        return true;
    }

    @OnClick({R2.id.edit_namee, R2.id.edit_sex, R2.id.edit_age, R2.id.chose_patient, R2.id.iv_delete})
    public void onViewClicked(View view) {
        // Each field branch highlights the tapped field with `card_shap` and turns the other two
        // gray.
        int id = view.getId();
        if (id == R.id.edit_namee) {
            editName.setBackgroundResource(R.drawable.card_shap);
            editAge.setBackgroundResource(R.drawable.card_shap_gray);
            editSex.setBackgroundResource(R.drawable.card_shap_gray);
        } else if (id == R.id.edit_sex) {
            editName.setBackgroundResource(R.drawable.card_shap_gray);
            editAge.setBackgroundResource(R.drawable.card_shap_gray);
            editSex.setBackgroundResource(R.drawable.card_shap);
            List<String> sexs = new ArrayList<>();
            sexs.add("男");
            sexs.add("女");
            DataPicker sexPicker = new DataPicker(context, sexs, new DataPicker.OnPickListener() {
                        @Override
                        public void onPick(String selc) {
                            // An empty pick leaves the current sex text unchanged.
                            if (selc != null && !TextUtils.isEmpty(selc)) {
                                editSex.setText(selc);
                            }
                        }
                    });
            sexPicker.show(editSex.getText().toString());
        } else if (id == R.id.edit_age) {
            editName.setBackgroundResource(R.drawable.card_shap_gray);
            editAge.setBackgroundResource(R.drawable.card_shap);
            editSex.setBackgroundResource(R.drawable.card_shap_gray);
            List<String> ages = new ArrayList<>();
            // This gives 121 entries: index 0 is "1岁以下", followed by "1岁" through "120岁".
            ages.add("1岁以下");
            for (int i = 1; i <= 120; i++) {
                ages.add(i + "岁");
            }
            DataPicker ageChose = new DataPicker(context, ages, new DataPicker.OnPickListener() {
                @Override
                public void onPick(String selc) {
                    if (selc != null && !TextUtils.isEmpty(selc)) {
                        editAge.setText(selc);
                    }
                }
            });
            ageChose.show(editAge.getText().toString());
        } else if (id == R.id.chose_patient) {
            listener.onChosePatient();
        } else if (id == R.id.iv_delete) {
            // The card is hidden before the listener is told, so the listener sees the card
            // already gone.
            rlPatient.setVisibility(GONE);
            listener.onDeleteClicked();
        }
    }

    public void setData(PatientBean patientBean) {
        // A null bean hides the card and shows the chooser; otherwise the verified panel is used
        // only when switching is enabled and `verifyStatus` is 1.
        if (patientBean != null) {
            rlPatient.setVisibility(VISIBLE);
            if (enableSwitch && patientBean.verifyStatus == 1) {
                //审核过
                setPatientVerifyNew(patientBean);
            } else {
                setPatientInfo(patientBean);
            }
        } else {
            rlPatient.setVisibility(GONE);
            chosePatient.setVisibility(VISIBLE);
        }
    }

    public void setEnableSwitchPatient(boolean isEnable) {
        this.enableSwitch = isEnable;
        chosePatient.setVisibility(enableSwitch ? VISIBLE : GONE);
        ivDelete.setVisibility(enableSwitch ? VISIBLE : GONE);
        // The padding is applied only when enabling; disabling does not restore the earlier
        // padding.
        if (enableSwitch) {
            llPatientup.setPadding(DensityUtil.dp2px(16.0F), 0, DensityUtil.dp2px(16.0F), DensityUtil.dp2px(12.0F));
        }
    }

    public void setPatientVerifyNew(PatientBean patientBean) {
        llPatientEdit.setVisibility(View.GONE);
        llPatientVerify.setVisibility(View.VISIBLE);
        // An empty name leaves whatever `tvName` already showed.
        if (!TextUtils.isEmpty(patientBean.patientName)) {
            tvName.setText(patientBean.patientName);
        }

        // Age and sex are filled only when `completeStatus` is 1; otherwise both are blanked.
        if (patientBean.completeStatus == 1) {
            if (!TextUtils.isEmpty(patientBean.age)) {
                // Age "0" becomes "1岁以下" and "7" becomes "7岁"; with no age, `ageStr` is shown
                // as-is, and with neither the field is left empty.
                if ("0".equals(patientBean.age)) {
                    tvAge.setText("1岁以下");
                } else {
                    tvAge.setText(patientBean.age + "岁");
                }
            } else if (!TextUtils.isEmpty(patientBean.ageStr)) {
                tvAge.setText(patientBean.ageStr);
            } else {
                tvAge.setText("");
            }
            // Gender 1 shows "男", gender 2 shows "女", and any other value shows nothing.
            if (patientBean.getGender() == 1) {
                tvSex.setText("男");
            } else if (patientBean.getGender() == 2) {
                tvSex.setText("女");
            } else {
                tvSex.setText("");
            }
        } else {
            tvAge.setText("");
            tvSex.setText("");
        }
    }

    //设置患者信息
    public void setPatientInfo(PatientBean patientBean) {
        llPatientEdit.setVisibility(View.VISIBLE);
        llPatientVerify.setVisibility(View.GONE);
        setVerifyStatus(patientBean.verifyStatus);

        // An empty name keeps the previous `patientName` and field text; a long name is shortened
        // the same way the focus listener does it.
        if (!TextUtils.isEmpty(patientBean.patientName)) {
            patientName = patientBean.patientName;
            if (patientName.length() > 3) {
                editName.setText(patientBean.patientName.substring(0, 3) + "...");
            } else {
                editName.setText(patientBean.patientName);
            }
        }

        if (patientBean.completeStatus == 1) {
            if (!TextUtils.isEmpty(patientBean.age)) {
                if ("0".equals(patientBean.age)) {
                    editAge.setText("1岁以下");
                } else {
                    editAge.setText(patientBean.age + "岁");
                }
            } else if (!TextUtils.isEmpty(patientBean.ageStr)) {
                editAge.setText(patientBean.ageStr);
            } else {
                editAge.setText("");
            }
            if (patientBean.getGender() == 1) {
                editSex.setText("男");
            } else if (patientBean.getGender() == 2) {
                editSex.setText("女");
            } else {
                editSex.setText("");
            }
        } else {
            editAge.setText("");
            editSex.setText("");
        }
        // Runs after the fields are filled, so the watcher sees none of the text set above.
        setupEditName();
    }
}
