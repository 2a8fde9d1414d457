/*
 * Shows one patient's name, age, sex and a verification tag in an inflated layout. setData turns a
 * PatientBean into display text, and setVerifyStatus shows or hides the tag. Every constructor
 * runs initView, so the TextView fields are bound before either setter can run.
 */
package com.belvovel.dtpdoctor.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.rx.R2;

public class RxBlankPatientView extends FrameLayout {

    @BindView(R2.id.edit_namee)
    TextView editName;
    @BindView(R2.id.edit_age)
    TextView editAge;
    @BindView(R2.id.edit_sex)
    TextView editSex;
    @BindView(R2.id.tv_verify_tag)
    TextView tvVerfyTag;

    public RxBlankPatientView(Context context) {
        super(context);
        initView(context);
    }

    public RxBlankPatientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RxBlankPatientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the layout as children of this view, then binds the annotated fields; binding has
     * to come second because the views are looked up among the new children.
     */
    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.rx_blank_patient_item, this, true);
        ButterKnife.bind(this);
    }

    /**
     * patient must be non-null. The name is only overwritten when non-empty, so a blank name
     * leaves the earlier text in place. Age "0" gives "1岁以下" and "35" gives "35岁"; with no age,
     * ageStr is used, then empty text.
     */
    public void setData(PatientBean patient) {
        setVerifyStatus(patient.verifyStatus);
        if (!TextUtils.isEmpty(patient.patientName)) {
            editName.setText(patient.patientName);
        }

        if (!TextUtils.isEmpty(patient.age)) {
            if ("0".equals(patient.age)) {
                editAge.setText("1岁以下");
            } else {
                editAge.setText(patient.age + "岁");
            }
        } else if (!TextUtils.isEmpty(patient.ageStr)) {
            editAge.setText(patient.ageStr);
        } else {
            editAge.setText("");
        }

        // Gender codes 1 and 2 map to the two sex labels; any other code clears the field.
        if (patient.getGender() == 1) {
            editSex.setText("男");
        } else if (patient.getGender() == 2) {
            editSex.setText("女");
        } else {
            editSex.setText("");
        }
    }

    /**
     * Only status 1 shows the tag; every other value hides it with GONE, so it also takes no
     * layout space.
     */
    public void setVerifyStatus(int status) {
        if (status == 1) {
            tvVerfyTag.setVisibility(VISIBLE);
        } else {
            tvVerfyTag.setVisibility(GONE);
        }
    }

}
