// Stand-in for the NetEase IM UIKit: tracks @robot / @member mentions typed in the input box.
package com.netease.nim.uikit.business.ait;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

public class AitManager implements TextWatcher {
    private final boolean robot;
    private String robotAccount;
    private String robotName;
    private String text = "";
    private AitTextChangeListener listener;

    /** tid: the team id when team members may be mentioned, else null; robot: robots may be mentioned. */
    public AitManager(Context context, String tid, boolean robot) {
        this.robot = robot;
    }

    public void setTextChangeListener(AitTextChangeListener listener) {
        this.listener = listener;
    }

    /** Forget every mention (after a message is sent). */
    public void reset() {
        robotAccount = null;
        robotName = null;
    }

    /**
     * Team members mentioned in the text. They are picked in the UIKit's team member picker, which only
     * a team chat opens (tid != null); this app chats P2P only, so the list stays empty.
     */
    public List<String> getAitTeamMember() {
        return new ArrayList<>();
    }

    /** The mentioned robot while its "@name" is still in the text, else null. */
    public String getAitRobot() {
        return robotAccount != null && text.contains("@" + robotName) ? robotAccount : null;
    }

    public String removeRobotAitString(String content, String account) {
        if (content == null || robotName == null || !account.equals(robotAccount)) {
            return content;
        }
        return content.replace("@" + robotName + " ", "").replace("@" + robotName, "");
    }

    public void insertAitRobot(String account, String name, int start) {
        if (!robot) {
            return;
        }
        robotAccount = account;
        robotName = name;
        insert("@" + name + " ", start);
    }

    private void insert(String s, int start) {
        if (listener != null) {
            listener.onTextAdd(s, start, s.length());
        }
    }

    /** Result of the team member picker (see getAitTeamMember): never started in this app. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        text = s.toString();
    }
}
