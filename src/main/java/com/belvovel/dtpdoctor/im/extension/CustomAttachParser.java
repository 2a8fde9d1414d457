/*
 * Converts between the chat SDK's message JSON and the attachment classes here. Every message is
 * an envelope object with an int type and an optional data object. packData builds that envelope
 * when an attachment is serialised. parse reads it back, picks the attachment class by type, hands
 * an envelope-level applyCode to the two prescription-card classes, and then lets the attachment
 * read the data object.
 */
package com.belvovel.dtpdoctor.im.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvovel.apis.log.Logs;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 自定义消息解析器。
 * 这里会用自定义消息之前在 消息构造器里面 放进去的 type 参数来区分不同的消息类型。
 * 然后自己制定一套 json 解析规则来 格式化消息（成员变量）。最后返回一个 MsgAttachment 对象
 */

public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_CODE = "applyCode";
    private static final String KEY_DATA = "data";
    private static final String KEY_TYPE = "type";

    /**
     * 用 json 闯创建的自定义消息，必须遵守这个规则，否则解析不通过
     *
     * @param type 之前构造消息时候的数据
     * @param data 之前构造消息时候的数据
     *             被转化为 json 格式
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        // With a null payload the data key is left out entirely, and parse then passes null to
        // fromJson, which skips parseData.
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }

    @Override
    public MsgAttachment parse(String json) {

        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            // getIntValue gives 0 when type is missing, and that falls to the default case. Any
            // number without its own case does the same, for example 10.
            int type = object.getIntValue(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);

            switch (type) {
                // Types 1 and 2 share one class. The instance keeps the actual type, so toJson
                // writes back the same number it arrived with.
                case CustomType.MakeCard:
                case CustomType.ApplyAgain: {
                    AttachApplyPrescribe temp = new AttachApplyPrescribe(type);
                    attachment = temp;
                    // applyCode sits beside type and data, not inside data. It is read here and
                    // copied onto the bean after parseData builds it.
                    if (object.getString(KEY_CODE) != null) {
                        temp.setApplyCode(object.getString(KEY_CODE));
                    }
                    break;
                }
                case CustomType.PatientInfo: {
                    attachment = new AttachPatientInfo(type);
                    break;
                }
                case CustomType.IMG: {
                    attachment = new AttachIMG(type);
                    break;
                }
                case CustomType.AskSend:
                case CustomType.AskReceive: {
                    attachment = new AttachQuestion(type);
                    break;
                }
                case CustomType.DurgApply: {
                    AttachDurgApply temp = new AttachDurgApply(type);
                    attachment = temp;
                    if (object.getString(KEY_CODE) != null) {
                        temp.setApplyCode(object.getString(KEY_CODE));
                    }
                    break;
                }
                case CustomType.Educatioon: {
                    attachment = new AttachEducatioon(type);
                    break;
                }
                case CustomType.MakePrescribe: {
                    attachment = new AttachMakePrescribe(type);
                    break;
                }
                // Unknown types are still returned, as a DefaultCustomAttachment with type 0 that
                // holds the raw data text.
                default: {
                    attachment = new DefaultCustomAttachment();
                    break;
                }
            }

            // Any exception is logged. If it happens before the switch, the result is null.
            // Otherwise it is the attachment with whatever parseData had set.
            attachment.fromJson(data);
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
        return attachment;
    }
}
