/*
 * Declares an empty public class with no members or behaviour of its own.
 */
package com.zalvinia.zhms.presenter.login;

public class LoginUserPresenter {}
