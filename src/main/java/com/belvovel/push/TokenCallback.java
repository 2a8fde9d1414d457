/*
 * Implemented by the app to receive each new push token together with the maker it came from.
 */
package com.belvovel.push;

public interface TokenCallback {
    void onToken(Manufacturer manufacturer,String token);
}
