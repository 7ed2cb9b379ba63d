/*
 * Connects PeldaDexSDK to the vivo union SDK. initOnCreate runs initSDK, which reads the app ID
 * and registers a missed-order handler, then registers account callbacks that send login, cancel
 * and logout to PeldaDexSDK as result codes. A login stores the openID, passes a JSON string to
 * onLoginResult and asks vivo for missed orders. pay turns the channel extension JSON into a
 * VivoPayInfo and reports code 10 or 11. Role data and exit requests go to VivoUnionSDK with
 * little change.
 */
package com.peldadex.sdk;

import android.util.Log;

import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.peldadex.sdk.channel.OrderBean;
import com.peldadex.sdk.channel.RoleInfoBean;
import com.peldadex.sdk.channel.VivoUnionHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridges PeldaDexSDK to the vivo union SDK. Login openID and appID from init live on the one shared
 * instance, so pay() depends on initSDK having run first.
 */
public class ViVoSDK {
    /**
     * Overwritten by encodeLoginResult on every login callback, so it holds the openID of the most
     * recent login.
     */
    private String openID;
    /**
     * Read from the "Vivo_AppID" SDK parameter; it stays null until initSDK reads it, and pay
     * passes it unchanged to setAppId.
     */
    private String appID;
    private static ViVoSDK instance;

    public static final String VERSION = "version";
    public static final String CP_ID_PARAM = "cpId";
    public static final String APP_ID_PARAM = "appId";

    public static final String KEY_LOGIN_RESULT = "LoginResult";
    public static final String KEY_SWITCH_ACCOUNT = "switchAccount";

    /**
     * JSON keys that pay reads from the channel extension string; ORDER_NUMBER is the only one
     * here that pay does not read.
     */
    public static final String CP_ORDER_NUMBER = "cpOrderNumber";
    public static final String ORDER_NUMBER = "orderNumber";
    public static final String ORDER_AMOUNT = "orderAmount";
    public static final String NOTIFY_URL = "notifyUrl";
    public static final String EXT_INFO = "extInfo";
    public static final String PRODUCT_NAME = "productName";
    public static final String PRODUCT_DESC = "productDesc";
    public static final String BALANCE = "balance";
    public static final String VIP = "vip";
    public static final String LEVEL = "level";
    public static final String PARTY = "party";
    public static final String ROLE_ID = "roleId";
    public static final String ROLE_NAME = "roleName";
    public static final String SERVER_NAME = "serverName";

    public static final int REQ_CODE_LOGIN = 1000;
    public static final int REQ_CODE_SWITCH = 1001;
    public static final int REQ_CODE_PAY = 1002;

    private ViVoSDK() {}

    // 单例模式
    public static ViVoSDK getInstance() {
        // Created on the first call, after which every call returns the same object, so the stored
        // openID and appID last across calls.
        if (instance == null) {
            instance = new ViVoSDK();
        }
        return instance;
    }

    public void initSDK(final SDKParams sdkParams) {
        try {
            Log.i("PeldaDexSDK", "vivo SDK init begin");
            // If the parameter lookup throws, the catch below skips the rest of init, including
            // the missed-order handler registration.
            this.appID = sdkParams.getString("Vivo_AppID");
            // 初始化联运SDK
            VivoConfigInfo configInfo = new VivoConfigInfo();
            configInfo.setPassPrivacy(true);
            VivoUnionSDK.onPrivacyAgreed(PeldaDexSDK.getInstance().getContext());
            // Missed orders delivered here are only logged; nothing is reported to PeldaDexSDK or
            // marked complete for them.
            VivoUnionHelper.registerOrderResultEventHandler(PeldaDexSDK.getInstance().getContext(), new MissOrderEventHandler() {
                @Override
                public void process(List<OrderResultInfo> orders) {
                    for (int i = 0; i < orders.size(); i++) {
                        // OrderResultInfo就是补单监听器响应的补单参数信息
                        OrderResultInfo info = orders.get(i);
                        Log.i("PeldaDex", "process: " + info.toString());
                    }
                }
            });
        } catch (Exception e) {
            // The exception is only printed, so initOnCreate still goes on to report "init
            // success".
            e.printStackTrace();
        }
    }

    /**
     * Must run before login and pay: it sets appID through initSDK and registers the callbacks
     * that deliver all login and logout results.
     */
    public void initOnCreate() {
        initSDK(PeldaDexSDK.getInstance().getSDKParams());
        VivoUnionSDK.registerAccountCallback(PeldaDexSDK.getInstance().getContext(), new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogout(int i) {
                // The int from vivo is ignored; every logout becomes result code 8.
                PeldaDexSDK.getInstance().onLogout(8, "vivo logout success!");
            }

            @Override
            public void onVivoAccountLoginCancel() {
                Log.d("PeldaDexSDK", "login canceled.");
                // A cancelled login is reported as result code 5 with no other state change.
                PeldaDexSDK.getInstance().onResult(5, "login canceled");
            }

            @Override
            public void onVivoAccountLogin(String userName, String openID, String authToken) {
                // encodeLoginResult stores openID as a side effect before the result is delivered;
                // the openID is then used to query missed orders, which reach the handler
                // registered in initSDK.
                PeldaDexSDK.getInstance().onLoginResult(encodeLoginResult(openID, userName, authToken));
                // 使用补单接口queryMissOrderResult，需要传入openid或vivotoken
                VivoUnionSDK.queryMissOrderResult(openID);
            }
        });
        // Code 1 is sent even when initSDK caught an exception.
        PeldaDexSDK.getInstance().onResult(1, "init success");
    }

    public void login() {
        VivoUnionSDK.login(PeldaDexSDK.getInstance().getContext());
    }

    // 正常订单上报成功接口
    private void reportOrderComplete(String tranNo) {
        // Wraps one transaction number in a list because the vivo call takes a list; false marks
        // it as a normal order rather than a missed one.
        List<String> mOrderNoList =  new ArrayList<String>();
        mOrderNoList.add(tranNo);
        VivoUnionSDK.reportOrderComplete(mOrderNoList,false);
    }

    /**
     * Reports the order's transaction number as complete through reportOrderComplete.
     */
    public void completeOrder(OrderResultInfo orderData) {
        reportOrderComplete(orderData.getTransNo());
    }

    /**
     * Builds the login result JSON, for example openID "a1", name "bob" and token "t" give an
     * object with openid "a1", name "bob" and token "t"; a null value leaves that key out.
     */
    private String encodeLoginResult(String openID, String nickName, String authToken) {
        this.openID = openID;

        JSONObject jsobj = new JSONObject();
        try {
           jsobj.put("openid", openID);
           jsobj.put("name", nickName);
           jsobj.put("token", authToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsobj.toString();
    }

    public void submitExtraData(UserExtraData ext) {
        // Concatenating with "" turns the server ID into text, so 3 becomes "3", as VivoRoleInfo
        // takes it as a string.
        VivoRoleInfo roleInfo = new VivoRoleInfo(ext.getRoleID(),
                ext.getRoleLevel(),  ext.getRoleName(), ext.getServerID() + "", ext.getServerName());
        VivoUnionSDK.reportRoleInfo(roleInfo);
    }

    public void sdkExit() {
        VivoUnionSDK.exit(PeldaDexSDK.getInstance().getContext(), new VivoExitCallback() {
            /**
             * <pre>
             * 	确认退出
             * </pre>
             */
            public void onExitConfirm() {
                // Confirming exit finishes the host activity and then ends the process with status
                // 0; cancelling does nothing, so the game keeps running.
                PeldaDexSDK.getInstance().getContext().finish();
                System.exit(0);
            }

            /**
             * <pre>
             * 	取消退出
             * </pre>
             */
            public void onExitCancel() {
            }
        });

    }

    public void pay(PayParams pay) {
        try {
            Log.e("PeldaDexSDK", "The pay extension is " + pay.getChannelSDKExtension());

            // A null or non-JSON extension throws here and ends in the catch, which reports code
            // 11.
            JSONObject jsonObj = new JSONObject(pay.getChannelSDKExtension());

            // The six required keys plus "signature" and "uid" use getString, so a missing one
            // throws and fails the payment; each optional key that is absent becomes an empty
            // string.
            VivoPayInfo vivoPayInfo = new VivoPayInfo.Builder().
                    setAppId(this.appID).
                    setCpOrderNo(jsonObj.getString(CP_ORDER_NUMBER)).                    /** 游戏厂商订单号 required**/
                    setExtInfo(jsonObj.getString(EXT_INFO)).                        /** 游戏厂商透传参数 required **/
                    setNotifyUrl(jsonObj.getString(NOTIFY_URL)).                    /** 游戏厂商异步通知地址 required**/
                    setOrderAmount(jsonObj.getString(ORDER_AMOUNT)).                    /** 订单金额 单位分 required**/
                    setProductDesc(jsonObj.getString(PRODUCT_DESC)).                    /** 商品描述 required**/
                    setProductName(jsonObj.getString(PRODUCT_NAME)).                    /** 商品名称 required**/

                    setBalance(jsonObj.has(BALANCE) ? jsonObj.getString(BALANCE): "").	                      /** 用户余额 **/
                    setVipLevel(jsonObj.has(VIP) ? jsonObj.getString(VIP) : "").		                          /** 用户vip等级 optional **/
                    setRoleLevel(jsonObj.has(LEVEL) ? jsonObj.getString(LEVEL) : "").		                  /** 用户角色等级 optional **/
                    setParty(jsonObj.has(PARTY) ? jsonObj.getString(PARTY) : "").	                          /** 所属帮派 optional **/
                    setRoleId(jsonObj.has(ROLE_ID) ? jsonObj.getString(ROLE_ID) : "").	                          /** 角色id optional**/
                    setRoleName(jsonObj.has(ROLE_NAME) ? jsonObj.getString(ROLE_NAME) : "").	                  /** 角色名字 optional **/
                    setServerName(jsonObj.has(SERVER_NAME) ? jsonObj.getString(SERVER_NAME) : "").	              /** 所在服务器 optional **/
                    setVivoSignature(jsonObj.getString("signature")). 			                  /** 订单签名  required **/

                    setExtUid(jsonObj.getString("uid")).                                        // 透传字段用户id（和vivo侧登录的id一致） required

                    build();

            VivoUnionHelper.payV2(PeldaDexSDK.getInstance().getContext(), vivoPayInfo, new VivoPayCallback() {

                @Override
                public void onVivoPayResult(int suc, OrderResultInfo orderResultInfo) {
                    Log.d("PeldaDexSdk","pay result.suc:" + suc + ";OrderResultInfo:" + orderResultInfo);

                    // 客户端发送补单关闭指令
                    if (suc == 0) {
                        List<String> orderIdList = new ArrayList<String>();
                        orderIdList.add(orderResultInfo.getTransNo());
                        VivoUnionHelper.sendCompleteOrderNotification(orderIdList, true);

                        PeldaDexSDK.getInstance().onResult(10, "pay success");
                        completeOrder(orderResultInfo);
                    } else if (suc == -1) {

                        PeldaDexSDK.getInstance().onResult(11, "pay failed");
                    } else if (suc == -100) {

                        PeldaDexSDK.getInstance().onResult(11, "pay failed");
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();

            // The exception message is appended so the failure text shows which parse or build
            // step failed.
            PeldaDexSDK.getInstance().onResult(11, "pay failed. exception:" + e.getMessage());
        }
    }

    private OrderBean getOrderBean(PayParams order) {
        // The amount is in fen, a whole number: a price of 6 becomes "600".
        return new OrderBean(order.getOrderID(), "extinfo", null,
                order.getPrice() * 100 + "", order.getProductName(),
                order.getProductDesc(), getRoleInfoBean(order));
    }

    /**
     * The role level fills both the first and third arguments, so a level of 12 becomes "12"
     * twice; the fourth argument is always an empty string.
     */
    public RoleInfoBean getRoleInfoBean(PayParams  order) {
        return new RoleInfoBean("" + order.getRoleLevel(), order.getVip(),
                "" + order.getRoleLevel(), "",
                order.getRoleId(), order.getRoleName(),
                order.getServerName());
    }
}
