/*
 * Runs a two-person chat with one patient account inside a P2PMessagesFragment. On start it reads
 * the intent, picks a session customization, shows the fragment in the container and looks up the
 * proximity sensor. onResume and onPause register and unregister the sensor listener, which
 * switches voice playback to the earpiece while something is near the screen. A new intent for
 * another account rebuilds the chat. A new intent for the same account only passes a prescription
 * result to the fragment.
 */
package com.belvovel.dtpdoctor.im.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.SimpleActivity;
import com.belvovel.dtpdoctor.im.R;
import com.belvovel.dtpdoctor.im.fragment.P2PMessagesFragment;
import com.belvovel.dtpdoctor.model.bean.DurgRxSuccess;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.preference.UserPreferences;
import com.netease.nim.uikit.business.session.audio.MessageAudioControl;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 点对点聊天界面（适合两个人之间的消息收发）
 */
@Route(path = "/im/P2PMessageCustomImActivity")
public class P2PMessageCustomImActivity extends SimpleActivity {

    /**
     * The peer's IM account. onNewIntent compares it with the new intent's account to decide
     * whether to rebuild the chat.
     */
    @Autowired
    protected String account;

    @Autowired
    protected DurgRxSuccess durgRxSuccess;

    @Autowired
    protected String patientId;

    protected P2PMessagesFragment messageFragment;

    /**
     * parseIntent always sets this to a non-null value. It is passed to the fragment and receives
     * activity results.
     */
    private SessionCustomization customization;

    private Sensor proximitySensor;
    private SensorManager sensorManager;

    /**
     * Overwrites the three routed fields from the intent. Here the prescription comes from the
     * serializable "result_prescribe" extra, so whatever value was injected earlier is replaced,
     * even with null.
     */
    private void parseIntent() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            account = intent.getStringExtra("account");
            patientId = intent.getStringExtra("patientId");
            durgRxSuccess = (DurgRxSuccess) intent.getSerializableExtra("result_prescribe");
        }

        // Falls back to a default P2P customization when no shared one has been configured.
        if (NimUIKitImpl.getCommonP2PSessionCustomization() == null) {
            customization = new DefaultP2PSessionCustomization();
        } else {
            customization = NimUIKitImpl.getCommonP2PSessionCustomization();
        }
    }

    /**
     * 启动聊天室
     *
     * @param context 调用的Activity
     */
    public static void start(Context context, String account, String patientId) {
        // An empty patient account only shows a toast. A missing doctor IM account also stops the
        // launch, with its own toast.
        if (!TextUtils.isEmpty(account)) {
            if (TextUtils.isEmpty(AppPrefs.getImAccount())) {
                ToastUtil.showLong("医生信息异常，请联系客服");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("account", account);
            intent.putExtra("patientId", patientId);
            intent.setClass(context, P2PMessageCustomImActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        } else {
            ToastUtil.showLong(context.getString(R.string.patient_im_null));
        }

    }

    /**
     * Unlike the other start method, this one does not check the patient account. The prescription
     * is attached only when it is non-null.
     */
    public static void start(Context context, String account, DurgRxSuccess prescribe) {
        if (TextUtils.isEmpty(AppPrefs.getImAccount())) {
            ToastUtil.showLong("医生信息异常，请联系客服");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("account", account);
        if (prescribe != null) {
            intent.putExtra("result_prescribe", prescribe);
        }
        intent.setClass(context, P2PMessageCustomImActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    // 视图初始化
    protected P2PMessagesFragment fragment() {
        // Relies on the intent carrying extras, which both start methods ensure. The extras bundle
        // is reused and then updated with the current field values, so what parseIntent read is
        // what the fragment sees.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        arguments.putString("patientId", patientId);
        arguments.putString("account", account);
        if (durgRxSuccess != null) {
            arguments.putSerializable("result_prescribe", durgRxSuccess);
        }
        if (customization != null) {
            arguments.putSerializable("customization", customization);
        }
        P2PMessagesFragment fragment = new P2PMessagesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.nim_message_custom_im_activity;
    }

    @Override
    protected void initEventAndData() {
        // parseIntent must run before fragment(), because fragment() copies the fields it sets
        // into the arguments.
        parseIntent();
        findViewById(R.id.toolbar).setVisibility(View.GONE);
        messageFragment = switchContent(fragment());
        // The sensor is only looked up here. Listening starts in onResume, and is skipped when the
        // device has no proximity sensor.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (sensorManager != null) {
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens opened by the customization, such as its action buttons, are
        // forwarded to it.
        if (customization != null) {
            customization.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the back press first. The activity closes only when the fragment
        // returns false.
        if (messageFragment != null && messageFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Another patient's chat replaces this one, with that intent's account, patient and prescription.
        if (!TextUtils.equals(account, intent.getStringExtra("account"))) {
            // The new intent becomes the current one, so parseIntent and fragment() read its
            // extras; the fragment is then replaced in full.
            setIntent(intent);
            parseIntent();
            messageFragment = switchContent(fragment());
            return;
        }
        // The Handler is created on the calling thread, here the main thread. After 100 ms it
        // reads the prescription from the new intent and shows it in the fragment's dialog; the
        // value is null when that extra is absent.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                durgRxSuccess = (DurgRxSuccess) intent.getSerializableExtra("result_prescribe");
                messageFragment.showAutoDialog(durgRxSuccess);

            }
        }, 100);

    }

    private final SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // A reading of 0.0 means something is right at the sensor, for example an ear, so the
            // earpiece is forced on. Otherwise the user's saved earpiece setting is applied.
            if (0.0 == event.values[0]) {
                MessageAudioControl.getInstance(mContext).setEarPhoneModeEnable(true);
            } else {
                MessageAudioControl.getInstance(mContext).setEarPhoneModeEnable(UserPreferences.isEarPhoneModeEnable());
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here matches the registration in onResume, under the same check, so the
        // listener is active only while the screen is in the foreground.
        if (sensorManager != null && proximitySensor != null) {
            sensorManager.unregisterListener(sensorEventListener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sensorManager != null && proximitySensor != null) {
            sensorManager.registerListener(sensorEventListener,
                    proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

    }

    public P2PMessagesFragment switchContent(P2PMessagesFragment fragment) {
        return switchContent(fragment, false);
    }

    /**
     * Replaces whatever is in the message container with the given fragment and adds it to the
     * back stack only when asked. commitAllowingStateLoss lets the swap go through even after
     * state has been saved. The fragment is returned whether or not the commit went through.
     */
    protected P2PMessagesFragment switchContent(P2PMessagesFragment fragment, boolean addtoBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.message_fragment_container, fragment);
        if (addtoBackStack) {
            transaction.addToBackStack(null);
        }
        try {

            transaction.commitAllowingStateLoss();
        } catch (Exception ex) {
            // a failed commit is ignored
        }
        return fragment;
    }
}
