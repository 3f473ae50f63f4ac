/*
 * Holds app-wide settings: the server base address, the image folder name, the socket endpoint,
 * and fixed string tags for outcomes and navigation.
 */
package com.zz.icebag.httpconfig;

public class Constants {
    /**
     * Not final, so it can be reassigned at runtime; getDataService reads it on every call, so a
     * change affects later requests.
     */
    public static String IP = "http://api.example";
    public static String File = "httc_img";
    public static String SOCKET_HOST = "127.0.0.1"; //设备服务器
    public static int SOCKET_PORT = 9090;
    public static final String CLEALSTAETSUCCESS = "CLEALSTAETSUCCESS"; //清除状态成功
    public static final String QINGCANGSTAETSUCCESS = "QINGCANGSTAETSUCCESS"; //清仓状态成功
    public static final String HANDLESUCCESS = "HANDLESUCCESS"; //通用处理成功
    public static final String OUTLINE = "OUTLINE";
    public static final String HOLDDATA = "HOLDDATA";
    public static final String ERRORDIALOG = "ERRORDIALOG"; //数据错误
    public static final String ERRORINFOR = "ERRORINFOR11"; //数据异常
    public static final String GOTOHISTORY = "GOTOHISTORY"; //历史记录
    public static final String GOTOCHENGJIAO = "GOTOCHENGJIAO"; //成交记录
    public static final String DIALOGDISSMISS = "DIALOGDISSMISS";
    public static final String FALID ="FALID";

}
