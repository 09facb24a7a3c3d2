/*
 * Login result on top of ResponseResult's fields: the user, a token, two openfire strings and
 * other User accounts.
 */
package com.valbevo.live.bean.login;

import com.valbevo.live.bean.ResponseResult;

import java.util.ArrayList;

public class LoginResponse extends ResponseResult{
    public User user;
    public String token;
    public String openfire_user;
    public String openfire_token;

    /**
     * 其他帐号
     */
    public ArrayList<User> other_user;
}
