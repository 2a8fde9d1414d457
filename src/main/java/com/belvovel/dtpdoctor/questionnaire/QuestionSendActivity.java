/*
 * Lets a doctor write a text and send it to a set of selected patients, either as a questionnaire
 * invitation or as a group message. handleIntent reads the survey id, title, patient map and mode
 * flag from the launching intent. It then sets up the title bar and fills the editor, preferring a
 * draft saved in PreferenceCache; finish stores the current text back as the draft for that mode.
 * A send click checks the text and the recipients, then turns the patient map into a JSON request
 * for one of two presenter calls. The showContent view callback opens the success screen when the
 * response code is 0.
 */
package com.belvovel.dtpdoctor.questionnaire;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.PatientItem;
import com.belvovel.dtpdoctor.model.bean.PatientItemP;
import com.belvovel.dtpdoctor.model.bean.PatientItemPost;
import com.belvovel.dtpdoctor.presenter.SendStatusPresenter;
import com.belvovel.dtpdoctor.mvp.view.SendStatusView;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.patient.R2;
import com.belvovel.dtpdoctor.questionnaire.voice.VoiceRecognitionDialog;
import com.belvovel.dtpdoctor.util.EmojiInputFilter;
import com.belvovel.dtpdoctor.util.FastClickGuard;
import com.belvovel.dtpdoctor.util.PermissionUtils;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.dtpdoctor.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发送问卷界面
 */

public class QuestionSendActivity extends BaseActivity<SendStatusPresenter>
    implements SendStatusView {

  /**
   * Preference keys for the unsent draft, one for questionnaire text and one for group messages,
   * so the two modes keep separate drafts.
   */
  public static final String SAVE_EDIT_STATUS = "save-edit";
  public static final String SAVE_EDIT_STATUS_MESSAGE = "save-edit-message";
  /**
   * Opens questionnaire mode with a chosen survey and patients already picked; the cast to
   * Serializable throws ClassCastException if the given map type does not implement it.
   */
  public static void lunch(Activity activity, String questionId, String questionTitle, Map<Integer
      , PatientItem> patientMap) {
    Intent intent = new Intent(activity, QuestionSendActivity.class);
    intent.putExtra("surveyId", questionId);
    intent.putExtra("surveyTitle", questionTitle);
    intent.putExtra("postmap", (Serializable) patientMap);
    activity.startActivity(intent);
  }
  /**
   * Opens the screen without a survey id or patients; with isFromMessage true it runs in
   * group-message mode, and a non-empty questionTitle becomes the initial message text instead of
   * the saved draft.
   */
  public static void lunch(Activity activity, String questionTitle, boolean isFromMessage) {
    Intent intent = new Intent(activity, QuestionSendActivity.class);
    intent.putExtra("surveyTitle", questionTitle);
    intent.putExtra("is_from_message", isFromMessage);
    activity.startActivity(intent);
  }
  @BindView(R2.id.iv_title_back)
  ImageView                               ivTitleBack;
  @BindView(R2.id.tv_title_name)
  TextView                                tvTitleName;
  @BindView(R2.id.tv_title_right)
  TextView                                tvTitleRight;
  @BindView(R2.id.tv_num_now)
  TextView                                tvNumNow;
  @BindView(R2.id.tv_patient_num)
  TextView                                tvPatientNum;
  @BindView(R2.id.tv_question)
  TextView                                tvQuestionContent;
  @BindView(R2.id.tv_send_sub)
  TextView                                tvSendSub;
  @BindView(R2.id.rl_qusetion)
  View                                    rlQuestion;
  @BindView(R2.id.edit_about)
  EditText                                editAddress;
  /**
   * Recipients keyed by Integer; the map starts empty, so send shows the no-recipient toast until
   * a map arrives through the intent or onActivityResult.
   */
  private                 Map<Integer, PatientItem> patientMap = new HashMap<>();

  private String surveyId;
  private String surveyTitle       = "";
  private boolean isFromMessage;
  /**
   * Runs at creation and again from onNewIntent; for a non-null intent, missing extras keep their
   * earlier values, except is_from_message, which falls back to false.
   */
  private void handleIntent(Intent intent) {
    if (null != intent) {
      if (intent.getSerializableExtra("postmap") != null) {
        patientMap = (Map<Integer, PatientItem>) intent.getSerializableExtra("postmap");
        if (patientMap != null && patientMap.size() > 0) {
          tvPatientNum.setText("已选" + patientMap.size() + "人");
        }
      }
      if (intent.getStringExtra("surveyId") != null) {
        surveyId = intent.getStringExtra("surveyId");
      }
      if (intent.getStringExtra("surveyTitle") != null) {
        surveyTitle = intent.getStringExtra("surveyTitle");
        tvQuestionContent.setText(surveyTitle);
      }

      isFromMessage = intent.getBooleanExtra("is_from_message", false);
    }
    // Message mode hides the questionnaire row and shows the history link in the title;
    // questionnaire mode only sets the title.
    if(isFromMessage) {
      tvTitleName.setText("群发消息");
      tvSendSub.setText("嘱咐内容");
      tvTitleRight.setVisibility(View.VISIBLE);
      tvTitleRight.setText("群发记录");
      rlQuestion.setVisibility(View.GONE);
    } else {
      tvTitleName.setText("发送问卷");
    }
    // Picks the starting text: message mode uses surveyTitle, then the message draft, then an
    // empty string; questionnaire mode ignores surveyTitle here and uses its own draft, then the
    // default invitation sentence.
    String about = null;
    if (isFromMessage) {
      if (!TextUtils.isEmpty(surveyTitle)) {
        about = surveyTitle;
      } else {
        if (!TextUtils.isEmpty(PreferenceCache.getString(SAVE_EDIT_STATUS_MESSAGE))) {
          about = PreferenceCache.getString(SAVE_EDIT_STATUS_MESSAGE);
        } else {
          about = "";
        }
      }
    } else {
      if(!TextUtils.isEmpty(PreferenceCache.getString(SAVE_EDIT_STATUS))) {
        about = PreferenceCache.getString(SAVE_EDIT_STATUS);
      } else {
        about = "给您发了一篇调查问卷，请如实填写，以方便我了解您的康复情况！";
      }
    }

    editAddress.setText(about);
    // Moves the cursor to the end so typing continues after the prefilled text.
    editAddress.setSelection(editAddress.getText().length());
    editAddress.requestFocus();

    ivTitleBack.setVisibility(View.VISIBLE);
    // setFilters replaces any filters from the layout, so the emoji filter is the only input
    // filter; the 120-character cap is enforced by the watcher below.
    editAddress.setFilters(new InputFilter[]{new EmojiInputFilter()});
    tvNumNow.setText("" + editAddress.getText().toString().length());
    editAddress.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        tvNumNow.setText("" + s.toString().length());
        // Text over 120 characters is cut to the first 120; the setText call fires
        // afterTextChanged again, which sees length 120, updates the counter and stops. For
        // example, pasting up to 130 characters leaves 120, and the counter ends at 120.
        if (editAddress.length() > 120) {
          editAddress.setText(editAddress.getText().subSequence(0, 120));
          editAddress.setSelection(editAddress.getText().length());
        }
      }
    });
  }
  /**
   * The editor is still readable after super.finish. Only non-empty text is stored, so clearing
   * the editor keeps the previous draft. This also runs after a successful send, because
   * showContent calls finish.
   */
  @Override
  public void finish() {
    super.finish();
    if(!TextUtils.isEmpty(editAddress.getText().toString())){
      if (isFromMessage) {
        PreferenceCache.putString(SAVE_EDIT_STATUS_MESSAGE, editAddress.getText().toString());
      } else{
        PreferenceCache.putString(SAVE_EDIT_STATUS, editAddress.getText().toString());
      }
    }
  }
  @Override
  protected int getLayout() {
    return R.layout.activity_question_send;
  }
  @Override
  protected void initEventAndData() {
    handleIntent(getIntent());
  }
  @Override
  protected void initInject() {
    mPresenter = new SendStatusPresenter(mDataManager);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK with request code 105 is handled; a returned map replaces the recipients, and
    // the count label is rewritten only when that map is non-empty.
    if (Activity.RESULT_OK == resultCode) {
      switch (requestCode) {
        case 105:
          if (data != null && data.getSerializableExtra("postmap") != null) {
            patientMap = (Map<Integer, PatientItem>) data.getSerializableExtra("postmap");
            if (patientMap != null && patientMap.size() > 0) {
              tvPatientNum.setText("已选" + patientMap.size() + "人");
            }
          }
          break;
      }
    }
  }
  @Override
  protected void onNewIntent(Intent intent) {
    handleIntent(intent);
    super.onNewIntent(intent);
  }

  /**
   * Acts only on a grant. Recognised text is inserted at the cursor, or appended when there is no
   * selection (index -1) or the cursor is at the end; the watcher still caps the result at 120
   * characters.
   */
  public void onRequestPermission(boolean granted) {
    if (granted) {
      new VoiceRecognitionDialog(this, text -> {
        Editable edittext = editAddress.getEditableText();
        int index = editAddress.getSelectionStart();
        if (index >= 0 && index < edittext.length()) {
          edittext.insert(index, text);
        } else {
          edittext.append(text);
        }
      }).show();
    }
  }

  /**
   * A single handler for all clicks, branching on view id. The title-right text acts only in
   * message mode. The patient count opens the multi-select picker in message mode, but closes the
   * screen in questionnaire mode, where recipients were passed in through lunch.
   */
  @OnClick({R2.id.iv_title_back, R2.id.tv_title_right, R2.id.iv_voice, R2.id.tv_send_question, R2.id
      .tv_patient_num})
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.iv_title_back) {
      finish();
    } else if (id == R.id.tv_title_right) {
      if (isFromMessage) {
        MessageHisActivity.lunch(mContext);
      }
    } else if (id == R.id.iv_voice) {
      // onRequestPermission(true) is reached only through the allowed callback, so the voice
      // dialog opens only after RECORD_AUDIO is allowed.
      String[] permissions = { Manifest.permission.RECORD_AUDIO };
      PermissionUtils.requestPermission(new PermissionUtils.AllowedCallback() {

        @Override public void allowed() {
          QuestionSendActivity.this.onRequestPermission(true);
        }
      }, mContext, permissions);
    } else if (id == R.id.tv_patient_num) {
      if (isFromMessage) {
        ChoosePatientMultiActivity.lunch(this, patientMap, true);
      } else  {
        finish();
      }
    } else if (id == R.id.tv_send_question) {
      // A second guard, on top of the binding's debounce, against duplicate submissions from quick
      // repeated taps on send.
      if (!FastClickGuard.isFastDoubleClick()) {
        // Whitespace-only text counts as empty, matching the trimmed text that is actually sent.
        if (TextUtils.isEmpty(editAddress.getText().toString().trim())) {
          ToastUtil.showLong("请输入发送内容");
          return;
        }

        if (patientMap == null || patientMap.size() == 0) {
          ToastUtil.showLong("请选择收件人");
          return;
        }
        if (isFromMessage) { //群发
          sendGroupMessage();
        } else { //发送问卷
          sendSurvey();
        }
      }
    }
  }

  @Override
  public void showContent(BaseHttpResponse response) {
    if (null != response && response.getCode() == 0) {
      SuccessedSendQusActivity.lunch(this, isFromMessage);
      finish();
    } else {
      if (null != response && !TextUtils.isEmpty(response.getMsg())) {
        ToastUtil.showLong(response.getMsg());
      }
    }
  }

  @Override
  public void showIsSend(BaseHttpResponse baseResponse) {

  }

  //发送问卷
  private void sendSurvey() {
    try {
      List<PatientItemPost> pList = new ArrayList<>();
      for (PatientItem item : patientMap.values()) {
        PatientItemPost patient = new PatientItemPost();
        patient.patientAgeStr = item.ageStr;
        patient.patientSex = item.sex + "";
        patient.patientId = item.patientId + "";
        patient.patientName = item.patientName;
        patient.patientUserId = item.userId + "";
        pList.add(patient);
      }

      Map<String, Object> map = new HashMap<>();
      map.put("patientList", pList);
      map.put("sendContent", editAddress.getText().toString().trim());
      map.put("sendSource", "0");
      map.put("surveyId", surveyId + "");
      if (AppPrefs.getDoctorInfo() != null && AppPrefs.getDoctorInfo().name != null) {
        map.put("doctorName", AppPrefs.getDoctorInfo().name);
      }

      String data = JSON.toJSONString(map);
      mPresenter.loadReplyContent("ddhy.questionnaire.doctor.sendSurvey", data);
    } catch (Exception e) {
      Logs.error(Logs.LogType.OTHER, e);
    }
  }
  //群发消息
  private void sendGroupMessage() {
    try {
      List<PatientItemP> pList = new ArrayList<>();
      for (PatientItem item : patientMap.values()) {
        PatientItemP patient = new PatientItemP();
        patient.userId = item.userId + "";
        patient.patientName = item.patientName;
        patient.patientId = item.patientId + "";
        pList.add(patient);
      }

      Map<String, Object> map = new HashMap<>();
      if (AppPrefs.getDoctorInfo() != null && AppPrefs.getDoctorInfo().name != null) {
        map.put("doctorName", AppPrefs.getDoctorInfo().name);
      }
      map.put("context", editAddress.getText().toString().trim());
      map.put("patientList", pList);

      String data = JSON.toJSONString(map);
      mPresenter.loadReplyContent("ddhy.user.doctor.sendGroupMessage", data);
    } catch (Exception e) {
      Logs.error(Logs.LogType.OTHER, e);
    }
  }

}
