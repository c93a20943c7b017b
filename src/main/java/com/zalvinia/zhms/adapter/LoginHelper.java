/*
 * Declares an empty public class with no fields or methods.
 */
package com.zalvinia.zhms.adapter;

public class LoginHelper {
}
