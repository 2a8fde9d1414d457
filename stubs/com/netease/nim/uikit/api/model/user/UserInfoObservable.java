// Stand-in for the NetEase IM UIKit: the list of UserInfoObservers (NimUIKit.getUserInfoObservable).
package com.netease.nim.uikit.api.model.user;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UserInfoObservable {
    private final List<UserInfoObserver> observers = new CopyOnWriteArrayList<>();

    public void registerObserver(UserInfoObserver observer, boolean register) {
        observers.remove(observer);
        if (register && observer != null) {
            observers.add(observer);
        }
    }

    public void notifyUserInfoChanged(List<String> accounts) {
        for (UserInfoObserver o : observers) {
            o.onUserInfoChanged(accounts);
        }
    }
}
