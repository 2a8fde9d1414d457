// Stand-in for the NetEase IM UIKit: the unread bubble being dragged away (its completion listener).
package com.netease.nim.uikit.common.ui.drop;

public class DropCover {
    public interface IDropCompletedListener {
        /** id: the dragged item (a RecentContact, or "0" for the total); explosive: released away, i.e. cleared. */
        void onCompleted(Object id, boolean explosive);
    }
}
