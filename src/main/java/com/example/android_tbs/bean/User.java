/*
 * Serializable holder of four strings with plain getters and setters. LoginTest saves one to
 * ObjectCache under userRole, and after login it reads back the id and token.
 */
package com.example.android_tbs.bean;

import java.io.Serializable;

/**
 * The teacher's account as kept on the phone: the login name and password, and the id and token
 * that the exam service gives at login.
 */
public class User implements Serializable {
    /**
     * All four fields start null. A saved account, as in LoginTest, can carry only username and
     * password until login sets id and token.
     */
    private String id;
    private String token;
    private String username;
    private String password;

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
