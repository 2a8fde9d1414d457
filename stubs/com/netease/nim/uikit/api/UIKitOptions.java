// Stand-in for the NetEase IM UIKit: UIKit switches read by the chat screens.
package com.netease.nim.uikit.api;

public class UIKitOptions {
    /** Observe read receipts in P2P chats. */
    public boolean shouldHandleReceipt = true;
    /** @-mentions in the input box. */
    public boolean aitEnable = true;
    public boolean aitTeamMember = true;
    public boolean aitIMRobot = true;
    /** Page size of history loading. */
    public int messageCountLoadOnce = 20;
}
