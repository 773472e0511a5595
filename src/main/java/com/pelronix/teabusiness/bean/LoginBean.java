package com.pelronix.teabusiness.bean;

/**
 * Data of auth/login: the token sent with every later request.
 */
public class LoginBean {
    private String token;

    public String getToken() { return token; }
}
