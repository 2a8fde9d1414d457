/*
 * The constructor looks up the bar's views, wires their listeners and builds one button per
 * action. Typing switches between the send button and the "+" button. The action panel and the
 * soft keyboard are kept apart: opening the panel hides the keyboard, and touching the text box
 * hides the panel. Send builds a text message from the container's account and session type and
 * clears the box only when the proxy accepts it. Activity results are handed back to the action
 * whose index is encoded in the request code, so reload must rebuild the actions whenever the
 * container changes.
 */
package com.belvovel.dtpdoctor.im.view;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvovel.dtpdoctor.im.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * The chat's input bar (inside ll_send_message_bottom): the prescription and usual-sentence buttons,
 * the text box with its send button, and the "+" button that opens the session's actions
 * (image, video, questionnaire ...). Text goes out through the container's proxy, i.e. the chat
 * screen, which adds the inquiry extension.
 */
public class InputPanelCustomIm implements AitTextChangeListener {

    public interface OnCustomBtnClickListener {
        void onMakePrescribeBtnClick();

        void onUsualSentenceBtnClick();
    }

    /** True while a finger holds the record button; this panel has no voice input, so it stays false. */
    public boolean touched = false;

    /**
     * Not final because reload replaces it. The listeners read this field when an event happens,
     * so they always use the latest container.
     */
    private Container container;
    private final View view;
    private final List<BaseAction> actions;
    private SessionCustomization customization;
    private OnCustomBtnClickListener onCustomBtnClickListener;
    /**
     * Set only by switchRobotMode and read by updateSendButton.
     */
    private boolean robotMode;

    private final EditText messageEditText;
    private final TextView sendMessageButton;
    private final TextView moreFunctionButton;
    private final LinearLayout actionsLayout;

    public InputPanelCustomIm(Container container, View view, List<BaseAction> actions) {
        this.container = container;
        this.view = view;
        this.actions = actions;
        messageEditText = view.findViewById(R.id.edit_text_message);
        sendMessageButton = view.findViewById(R.id.btn_send_message);
        moreFunctionButton = view.findViewById(R.id.btn_more_function);
        actionsLayout = view.findViewById(R.id.actions_layout);
        initInputBar();
        initActions();
    }

    private void initInputBar() {
        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including programmatic ones such as clearing the box
                // after a send.
                updateSendButton();
            }
        });
        messageEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the initial press hides the panel. Returning false lets the EditText still
                // take focus, place the cursor and show the keyboard.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    actionsLayout.setVisibility(View.GONE);
                    container.proxy.onInputPanelExpand();
                }
                return false;
            }
        });
        sendMessageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTextMessageSendButtonPressed();
            }
        });
        moreFunctionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleActionPanelLayout();
            }
        });
        view.findViewById(R.id.tv_input_make_prescribe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCustomBtnClickListener != null) {
                    onCustomBtnClickListener.onMakePrescribeBtnClick();
                }
            }
        });
        view.findViewById(R.id.tv_input_usual_sentence).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCustomBtnClickListener != null) {
                    onCustomBtnClickListener.onUsualSentenceBtnClick();
                }
            }
        });
        // Sets the buttons for the box's text when the bar is built, before anything has been
        // typed.
        updateSendButton();
    }

    /**
     * One button (icon above title) per action; a tap runs the action.
     */
    private void initActions() {
        // Cleared first so that reload replaces the buttons instead of adding a second set.
        actionsLayout.removeAllViews();
        Context context = view.getContext();
        for (int i = 0; i < actions.size(); i++) {
            final BaseAction action = actions.get(i);
            action.setContainer(container);
            // The index must equal the action's position in actions, because onActivityResult
            // finds the action by the index decoded from the request code.
            action.setIndex(i);
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            // Converts dp to pixels: at density 2.0 the 8 dp padding is 16 px and the 48 dp icon
            // below is 96 px.
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            item.setPadding(padding, padding, padding, 0);
            ImageView icon = new ImageView(context);
            icon.setImageResource(action.getIconResId());
            int size = (int) (48 * context.getResources().getDisplayMetrics().density);
            item.addView(icon, new LinearLayout.LayoutParams(size, size));
            TextView title = new TextView(context);
            title.setText(action.getTitleId());
            title.setTextSize(12);
            title.setTextColor(0xFF6F7985);
            item.addView(title);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.onClick();
                }
            });
            actionsLayout.addView(item);
        }
    }

    private void onTextMessageSendButtonPressed() {
        String text = messageEditText.getText().toString();
        // Text made only of spaces is not sent, but text that is sent keeps its spaces untrimmed.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        IMMessage textMessage = MessageBuilder.createTextMessage(container.account, container.sessionType, text);
        // Clearing only on success keeps the typed text in the box when the proxy refuses to send.
        if (container.proxy.sendMessage(textMessage)) {
            messageEditText.setText("");
        }
    }

    /**
     * Text typed: the send button; empty box: the "+" button (hidden in robot mode).
     */
    private void updateSendButton() {
        boolean hasText = !TextUtils.isEmpty(messageEditText.getText().toString().trim());
        sendMessageButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
        // The "+" button needs an empty box, no robot mode and at least one action, so a session
        // with no actions never shows it.
        moreFunctionButton.setVisibility(!hasText && !robotMode && !actions.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void toggleActionPanelLayout() {
        if (actionsLayout.getVisibility() == View.VISIBLE) {
            actionsLayout.setVisibility(View.GONE);
        } else {
            // The keyboard is hidden before the panel shows, so the two never share the screen.
            hideInputMethod();
            actionsLayout.setVisibility(View.VISIBLE);
            container.proxy.onInputPanelExpand();
        }
    }

    private void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        }
        messageEditText.clearFocus();
    }

    public void setCustomization(SessionCustomization customization) {
        this.customization = customization;
    }

    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        // Rebuilds the buttons so that each action is bound to the new container before the button
        // state is refreshed.
        initActions();
        setCustomization(customization);
        updateSendButton();
    }

    /**
     * A chat with a robot account has no "+" actions.
     */
    public void switchRobotMode(boolean isRobot) {
        robotMode = isRobot;
        // Leaving robot mode does not reopen the panel. Only the "+" button comes back.
        if (isRobot) {
            actionsLayout.setVisibility(View.GONE);
        }
        updateSendButton();
    }

    public void setOnCustomBtnClickListener(OnCustomBtnClickListener onCustomBtnClickListener) {
        this.onCustomBtnClickListener = onCustomBtnClickListener;
    }

    /**
     * The @-mention tracker watches what is typed.
     */
    public void addAitTextWatcher(TextWatcher watcher) {
        messageEditText.addTextChangedListener(watcher);
    }

    /**
     * Inserts content at start (clamped to the text) and puts the cursor after it.
     */
    @Override
    public void onTextAdd(String content, int start, int length) {
        Editable editable = messageEditText.getEditableText();
        // start is clamped to the text: -3 becomes 0, and 50 in a 10-character text becomes 10.
        // The cursor then moves length characters past the insert point, clamped to the new text
        // length.
        int at = Math.max(0, Math.min(start, editable.length()));
        editable.insert(at, content);
        messageEditText.setSelection(Math.min(at + length, editable.length()));
    }

    @Override
    public void onTextDelete(int start, int length) {
        Editable editable = messageEditText.getEditableText();
        int from = Math.max(0, Math.min(start, editable.length()));
        // Both ends are clamped. For a 5-character text, start 3 with length 10 deletes characters
        // 3 to 5.
        int to = Math.min(from + length, editable.length());
        editable.delete(from, to);
    }

    public int getEditSelectionStart() {
        // getSelectionStart gives -1 when there is no selection, which is returned as 0.
        return Math.max(0, messageEditText.getSelectionStart());
    }

    /**
     * Closes the action panel and the keyboard; true when the action panel was open.
     */
    public boolean collapse(boolean immediately) {
        // The state is read before hiding, so the caller learns whether the panel was open.
        boolean respond = actionsLayout.getVisibility() == View.VISIBLE;
        hideActionPanelLayout();
        return respond;
    }

    /**
     * There is no voice input here, so nothing is ever being recorded.
     */
    public boolean isRecording() {
        return false;
    }

    public void hideActionPanelLayout() {
        actionsLayout.setVisibility(View.GONE);
        hideInputMethod();
    }

    /**
     * Results of activities an action started with its request code (see BaseAction.makeRequestCode).
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 8) - 1;
        // Request codes not built from an action index are ignored: any code below 256 gives index
        // -1. A code of 773 gives index (773 >> 8) - 1 = 2 and passes the local code 773 & 0xff =
        // 5 to that action.
        if (index < 0 || index >= actions.size()) {
            return;
        }
        actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
    }

    public void onPause() {
        hideInputMethod();
    }

    public void onDestroy() {
        // Once destroyed, taps on the prescription and usual-sentence buttons do nothing.
        onCustomBtnClickListener = null;
    }
}
