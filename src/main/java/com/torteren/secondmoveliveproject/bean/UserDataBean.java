/*
 * Gson target with no setters, filled by field name from the user-info reply and from the JSON
 * that BaseFragment reads back from preferences. The empty instance used when nothing is stored
 * has null strings and zero counts.
 */
package com.torteren.secondmoveliveproject.bean;

/** The signed-in user, as the user-info request gives it. */
public class UserDataBean {
    private String usercode;
    private String nickname;
    private String pic;
    private String sex;
    /**
     * The token as the reply gives it. PostRequest reads the token from the preferences key
     * "token", not from this field.
     */
    private String token;
    private int isReal;
    private int realnameStatus;
    private int nobleLevel;
    private String nobleName;
    private String headframe;
    private int roomCollectNum;
    private int follownum;
    private int fansnum;
    private int dynamicnum;
    /**
     * Like the counts above, these three are 0 when the reply omits them.
     */
    private int addfollow;
    private int addfans;
    private int adddynamic;

    public String getUsercode() {
        return usercode;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPic() {
        return pic;
    }

    public String getSex() {
        return sex;
    }

    public String getToken() {
        return token;
    }

    public int getIsReal() {
        return isReal;
    }

    public int getRealnameStatus() {
        return realnameStatus;
    }

    public int getNobleLevel() {
        return nobleLevel;
    }

    public String getNobleName() {
        return nobleName;
    }

    public String getHeadframe() {
        return headframe;
    }

    public int getRoomCollectNum() {
        return roomCollectNum;
    }

    public int getFollownum() {
        return follownum;
    }

    public int getFansnum() {
        return fansnum;
    }

    public int getDynamicnum() {
        return dynamicnum;
    }

    public int getAddfollow() {
        return addfollow;
    }

    public int getAddfans() {
        return addfans;
    }

    public int getAdddynamic() {
        return adddynamic;
    }
}
