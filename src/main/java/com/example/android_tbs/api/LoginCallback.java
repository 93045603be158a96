/*
 * Receives a login's outcome: an error text, or two identifiers with message and status.
 */
package com.example.android_tbs.api;

public interface LoginCallback {
    void showError(String error);

    void showLogin(String userId,String userName,String msg,String status);

}
