package com.belvovel.dtpdoctor.im.activity;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.business.preference.UserPreferences;
import com.netease.nim.uikit.business.session.audio.MessageAudioControl;
import com.netease.nim.uikit.common.fragment.TFragment;

/**
 * Base of the message screens that show one fragment: sets the layout and toolbar, reads the
 * inquiry's time span and patient from the intent, puts fragment() into its container id, and
 * (when enableSensor()) lets the proximity sensor switch audio to the earpiece.
 */
public abstract class BaseMessageCustomImActivity extends AppCompatActivity {

    /** Start and end of the inquiry shown (extras "createTime", "endTime"; 0 when absent). */
    protected long createTime;
    protected long endTime;
    /** The patient (extras "patientName", "sex"). */
    protected String patientName;
    protected int sex;

    private TFragment messageFragment;
    private SensorManager sensorManager;
    private Sensor proximitySensor;

    protected abstract int getContentViewId();

    protected abstract void initToolBar();

    protected abstract TFragment fragment();

    protected abstract boolean enableSensor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        initToolBar();
        parseIntent(getIntent());
        messageFragment = fragment();
        getSupportFragmentManager().beginTransaction()
                .replace(messageFragment.getContainerId(), messageFragment)
                .commitAllowingStateLoss();
        if (enableSensor()) {
            sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            if (sensorManager != null) {
                proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            }
        }
    }

    private void parseIntent(Intent intent) {
        createTime = intent.getLongExtra("createTime", 0);
        endTime = intent.getLongExtra("endTime", 0);
        patientName = intent.getStringExtra("patientName");
        sex = intent.getIntExtra("sex", 0);
    }

    private final SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Something against the sensor (the phone at the ear) plays audio through the earpiece;
            // otherwise the user's own choice applies.
            if (event.values[0] == 0.0f) {
                MessageAudioControl.getInstance(BaseMessageCustomImActivity.this).setEarPhoneModeEnable(true);
            } else {
                MessageAudioControl.getInstance(BaseMessageCustomImActivity.this)
                        .setEarPhoneModeEnable(UserPreferences.isEarPhoneModeEnable());
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        if (sensorManager != null && proximitySensor != null) {
            sensorManager.registerListener(sensorEventListener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (sensorManager != null && proximitySensor != null) {
            sensorManager.unregisterListener(sensorEventListener);
        }
    }
}
