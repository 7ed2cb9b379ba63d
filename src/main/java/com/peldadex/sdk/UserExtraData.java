/*
 * Mutable holder of one role's data for reporting; the test fills all five fields and expects them
 * in VivoRoleInfo, whose serverId is text.
 */
package com.peldadex.sdk;

/**
 * The role data that the game submits.
 */
public class UserExtraData {
    private String roleID;
    /**
     * Text here, whereas PayParams keeps role level as an int.
     */
    private String roleLevel;
    private String roleName;
    /**
     * An int; the test expects 7 to reach VivoRoleInfo as "7".
     */
    private int serverID;
    private String serverName;

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getServerID() {
        return serverID;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
