/*
 * Strips characters it treats as emoji from text entering an editable field, as an Android
 * InputFilter. Each incoming char is checked against a whitelist of code ranges in isEmojiChar;
 * the kept characters are rebuilt into a new sequence. Spans are copied over when the source
 * carried them.
 */
package com.belvovel.dtpdoctor.util;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.belvovel.apis.log.Logs;

/**
 * 表情输入过滤
 *
 */
public class EmojiInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder buffer = new StringBuilder();
        try {
            for (int i = start; i < end; i++) {
                // Works on UTF-16 units: for "a" followed by an emoji above U+FFFF, 'a' is kept,
                // the high surrogate falls in no allowed range, and the skip drops the low
                // surrogate too, giving "a".
                char codePoint = source.charAt(i);

                if (!isEmojiChar(codePoint)) {
                    buffer.append(codePoint);
                } else {
                    // 表情字符连同其后一个字符一起跳过
                    i++;
                }
            }
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e.toString());
        }

        if (source instanceof Spanned) {
            SpannableString sp = new SpannableString(buffer);
            try {
                // If span ranges reach past the shortened text the copy can throw; that is logged
                // and the text is returned without those spans.
                TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
            } catch (Exception e) {
                Logs.error(Logs.LogType.CACHED, "EmojiFilter error. source=" + source + ", start=" + start + ", end=" + end, e);
            }
            return sp;
        } else {
            return buffer;
        }
    }

    /**
     * Returns false for control chars and every char inside the listed ranges; any char in a gap
     * between them, including all surrogate halves, returns true.
     */
    public boolean isEmojiChar(char unicode) {
        if (unicode == '\0' || unicode == '\t' || unicode == '\n'
                || unicode == '\r'
                || (unicode >= 0x20 && unicode <= 0x29)
                || (unicode >= 0x2A && unicode <= 0x3F)
                || (unicode >= 0x40 && unicode <= 0xA8)
                || (unicode >= 0xAF && unicode <= 0x203B)
                || (unicode >= 0x203D && unicode <= 0x2048)
                || (unicode >= 0x2050 && unicode <= 0x20E2)
                || (unicode >= 0x20E4 && unicode <= 0x2100)
                || (unicode >= 0x21AF && unicode <= 0x2300)
                || (unicode >= 0x23FF && unicode <= 0x24C1)
                || (unicode >= 0x24C3 && unicode <= 0x2500)
                || (unicode >= 0x2800 && unicode <= 0x2933)
                || (unicode >= 0x2936 && unicode <= 0x2AFF)
                || (unicode >= 0x2C00 && unicode <= 0x3029)
                || (unicode >= 0x3031 && unicode <= 0x303C)
                || (unicode >= 0x303E && unicode <= 0x3296)
                || (unicode >= 0x32A0 && unicode <= 0xD7FF)
                || (unicode >= 0xE000 && unicode <= 0xFE0E)
                || (unicode >= 0xFE10 && unicode <= 0xFFFD)
                || (unicode >= 0X10000 && unicode <= 0X10FFFF)) {
            return false;
        }
        return true;
    }
}
