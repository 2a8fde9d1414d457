/*
 * Plain holder for the launch URI and maker credentials that PushSdk stores and that channels
 * read.
 */
package com.belvovel.push;

public class PushConfig {
    public String uri;
    public String xiaomiAppId;
    public String xiaomiAppKey;

    public String oppoAppId;
    public String oppoAppKey;
    public String oppoAppSecret;
}
