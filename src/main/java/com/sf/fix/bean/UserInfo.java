/*
 * Three strings for the session. RxOkHttp's interceptor reads userToken from the current UserInfo
 * and sends it as the userToken header on every request while a user is logged in.
 */
package com.sf.fix.bean;

/**
 * The logged-in user as returned by the SMS login. An empty userToken means nobody is logged in.
 * The whole object is also handed to H5 pages as JSON and posted on EventBus after a login.
 */
public class UserInfo {

    /**
     * Sent unchanged as a header value, so it must hold only characters that are valid in an HTTP
     * header.
     */
    private String userToken;
    private String accountName;
    private String phoneNumber;

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
