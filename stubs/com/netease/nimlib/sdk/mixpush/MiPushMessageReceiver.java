// Stand-in for the NetEase IM SDK: base of the Xiaomi push receiver (the app overrides the callbacks).
package com.netease.nimlib.sdk.mixpush;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class MiPushMessageReceiver extends PushMessageReceiver {
}
