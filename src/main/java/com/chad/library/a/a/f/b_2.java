package com.chad.library.a.a.f;

/**
 * Implemented by items that report their own type value.
 */
public interface b_2 {

    /**
     * item type
     */
    int getItemType();

}
