/*
 * Mutable holder for one purchase: callers fill it through setters and the channel side reads it
 * back through getters. Nothing is checked or defaulted, so unset strings are null and unset
 * numbers 0; the test's pay helper sets only channelSDKExtension, and getRoleInfoBean reads the
 * role fields.
 */
package com.peldadex.sdk;

/**
 * What the game pays for. channelSDKExtension is the JSON that ViVoSDK.pay() reads.
 */
public class PayParams {
    private String orderID;
    /**
     * An int, so no fractions are held, while the order amounts in OrderBean and VivoPayInfo are
     * text.
     */
    private int price;
    private String productName;
    private String productDesc;
    private String roleId;
    private String roleName;
    /**
     * An int here but text in UserExtraData and RoleInfoBean; the test expects RoleInfoBean to
     * carry its decimal form, 12 becoming "12".
     */
    private int roleLevel;
    /**
     * Text; the test expects it copied unchanged into RoleInfoBean's vip.
     */
    private String vip;
    private String serverName;
    private String channelSDKExtension;

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    /** In yuan. */
    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getChannelSDKExtension() {
        return channelSDKExtension;
    }

    public void setChannelSDKExtension(String channelSDKExtension) {
        this.channelSDKExtension = channelSDKExtension;
    }
}
