/*
 * Shows the chat history of one peer account inside a MessageHistoryFragment, limited to a time
 * span given by createTime and endTime. It hides the toolbar and tries to set a white status bar
 * with dark icons. The fragment's arguments are the launch intent's extras plus the session type
 * and the patient values.
 */
package com.belvovel.dtpdoctor.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.im.R;
import com.belvovel.dtpdoctor.im.fragment.MessageHistoryFragment;
import com.belvovel.dtpdoctor.util.statusbarutils.StatusBarColorUtils;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageHistoryActivity extends BaseMessageCustomImActivity {

    /**
     * The anchor message is added only when it is non-null. The other values are always put, so
     * the intent always carries extras.
     */
    public static void start(Context context, String account, IMMessage anchor, long createTime, long endTime, String patientName, int sex) {
        Intent intent = new Intent();
        intent.putExtra("account", account);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, MessageHistoryActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses a running instance of this screen instead of
        // stacking a new one on top of it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("patientName", patientName);
        intent.putExtra("sex", sex);
        intent.putExtra("createTime", createTime);
        intent.putExtra("endTime", endTime);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.nim_message_custom_im_activity;
    }

    @Override
    protected void initToolBar() {
        findViewById(R.id.toolbar).setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the status bar colour cannot be set, the error is logged and the screen still opens.
        try {
            StatusBarColorUtils.setStatusBarColorWithDarkIcon(this, getResources().getColor(R.color.color_white));
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @Override
    protected MessageHistoryFragment fragment() {
        // Reuses the intent's extras bundle as the fragment arguments. This depends on the intent
        // carrying extras, which start guarantees. The session type is always forced to P2P.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        // These four entries are overwritten with the activity's createTime, endTime, patientName
        // and sex values, not the raw extras.
        arguments.putLong("createTime", createTime);
        arguments.putLong("endTime", endTime);
        arguments.putString("patientName", patientName);
        arguments.putInt("sex", sex);
        MessageHistoryFragment fragment = new MessageHistoryFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected boolean enableSensor() {
        // Returning true asks the base activity to use the device sensor during playback.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
