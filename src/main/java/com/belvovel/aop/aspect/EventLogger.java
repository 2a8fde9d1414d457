/*
 * Formats intercepted UI callbacks into one line of text and hands it to a single listener.
 * Aspects call getInstance().log with a join point and an event id. The id chooses how the call's
 * arguments are read. The listener is a plain field set through setListener and shared by every
 * caller of the singleton.
 */
package com.belvovel.aop.aspect;

import android.view.View;
import android.widget.AdapterView;

import org.aspectj.lang.JoinPoint;

public class EventLogger {
    /**
     * The field is volatile so that the double-checked creation in getInstance publishes a fully
     * built object to other threads. The second null check inside the lock stops two threads from
     * each creating one.
     */
    private static volatile EventLogger INSTANCE;

    public static EventLogger getInstance() {
        if (INSTANCE == null) {
            synchronized (EventLogger.class) {
                if (INSTANCE == null) {
                    INSTANCE = new EventLogger();
                }
            }
        }
        return INSTANCE;
    }

    private EventLogListener listener;

    private EventLogger() {

    }


    public void setListener(EventLogListener listener) {
        this.listener = listener;
    }


    /**
     * With no listener set, nothing is built or sent, so events logged before setListener are
     * dropped.
     */
    public void log(JoinPoint joinPoint, String logId) {
        if (this.listener != null) {
            this.listener.onLog(buildLogMessage(joinPoint, logId));
        }
    }

    /**
     * The text is the signature, then "[ ", the argument details, then " ]". An unlisted id or too
     * few arguments leaves only the signature and brackets. Example: view_onClick on view id 123
     * named ok_button gives "<signature>[ id:123,resId:ok_button ]".
     */
    private String buildLogMessage(JoinPoint joinPoint, String logId) {
        StringBuilder builder = new StringBuilder();
        builder.append(joinPoint.getSignature() + "[ ");
        Object[] args = joinPoint.getArgs();
        if (args != null) {
            switch (logId) {
                case "view_onClick":
                case "view_onLongClick":
                    if (args != null && args.length > 0) {
                        View v = (View) args[0];
                        builder.append(buildViewInfo(v));
                    }
                    break;
                case "button_onCheckedChanged":
                    if (args != null && args.length > 1) {
                        View v = (View) args[0];
                        // The casts assume the intercepted method's argument types, so a mismatch
                        // throws ClassCastException out of log.
                        boolean isChecked = (boolean) args[1];
                        builder.append(buildCheckedInfo(v, isChecked));
                    }
                    break;
                case "viewpager_onPageSelected":
                    if (args != null && args.length > 0) {
                        int selectedPosition = (int) args[0];
                        builder.append(buildPositionInfo(selectedPosition));
                    }
                    break;

                case "adapterview_onItemClick":
                case "adapterview_ItemLongClick":
                    if (args != null && args.length > 3) {
                        AdapterView parent = (AdapterView) args[0];
                        View v = (View) args[1];
                        int position = (int) args[2];
                        long id = (long) args[3];
                        builder.append(buildAdapterItemInfo(parent, v, position, id));
                    }
                    break;
                case "edittext_onTextChanged":
                    if (args != null && args.length > 3) {
                        CharSequence text = (CharSequence) args[0];
                        int start = (int) args[1];
                        int before = (int) args[2];
                        int count = (int) args[3];
                        builder.append(buildTextChangedInfo(text, start, before, count));
                    }
                    break;
                default:
                    break;
            }
        }

        builder.append(" ]");
        return builder.toString();
    }

    /**
     * Example: parent id 10 named list, row id 11 named row, position 2 and id 7 give
     * "parentId:10,parentResId:list,id:11,resId:row,position:2,id:7".
     */
    private String buildAdapterItemInfo(AdapterView<?> parent, View v, int position, long id) {
        return new StringBuilder("parentId:" + parent.getId() + ",parentResId:" + getResourceName(parent) + ",")
                .append(buildViewInfo(v))
                .append(",position:" + position + ",id:" + id)
                .toString();
    }

    private String buildTextChangedInfo(CharSequence text, int start, int before, int count) {
        return "s:" + text + ",start:" + start + ",before:" + before + ",count:" + count;
    }

    private String buildViewInfo(View v) {
        return "id:" + v.getId() + ",resId:" + getResourceName(v);
    }

    private String buildPositionInfo(int selectedPosition) {
        return "selectedPosition:" + selectedPosition;
    }

    private String buildCheckedInfo(View v, boolean isChecked) {
        return buildViewInfo(v) + ",isChecked:" + isChecked;
    }

    /**
     * A view whose id cannot be resolved makes the lookup throw. Any exception yields the text
     * "null", so logging continues.
     */
    private String getResourceName(View v) {
        try {
            return v.getContext().getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "null";
        }
    }


}
