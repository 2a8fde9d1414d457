// Stand-in for the NetEase IM SDK: base of the vivo push receiver (the app overrides the callbacks).
package com.netease.nimlib.sdk.mixpush;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VivoPushMessageReceiver extends OpenClientPushMessageReceiver {
}
