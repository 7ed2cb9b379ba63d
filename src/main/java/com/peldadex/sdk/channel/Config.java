/*
 * Holds the game's vivo-assigned app ID, app key and CP ID as string constants.
 */
package com.peldadex.sdk.channel;

public class Config {
    //定义游戏APPID,由vivo开放平台统一分配
    public final static String APP_ID = "YOUR_APP_ID";
    //定义游戏APP_KEY,由vivo开放平台统一分配
    public final static String APP_KEY =  "YOUR_APP_KEY";
    //定义游戏CP_ID,由vivo开放平台统一分配
    public final static String CP_ID = "YOUR_CP_ID";
}
