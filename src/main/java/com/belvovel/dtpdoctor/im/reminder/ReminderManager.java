package com.belvovel.dtpdoctor.im.reminder;

/**
 * Holds the total unread count of the recent sessions. RecentContactFragment feeds it after each
 * reload; logout resets it to 0.
 */
public class ReminderManager {

    private static final ReminderManager INSTANCE = new ReminderManager();

    private int unreadNum;

    private ReminderManager() {
    }

    public static ReminderManager getInstance() {
        return INSTANCE;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void updateSessionUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }
}
