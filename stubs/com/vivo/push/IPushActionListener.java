// Stand-in for vivo Push SDK com.vivo.push.IPushActionListener.
package com.vivo.push;

/**
 * Outcome of a push switch call; state 0 is success.
 */
public interface IPushActionListener {

    void onStateChanged(int state);
}
