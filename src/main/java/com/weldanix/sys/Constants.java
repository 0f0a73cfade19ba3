/*
 * Fixed project name and update server address strings shared across the system.
 */
package com.weldanix.sys;

/**
 * 系统使用的常量
 */
public class Constants {
    //跟换项目的时候在这里更改一下项目的名字即可
    public final static String ProjectName = "LuobodunHR";

    public static final String SERVER_ADDRESS = "https://www.update-server.example/luobo/update/apkversion";
}
