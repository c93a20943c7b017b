/*
 * Declares an empty public class with no fields or methods.
 */
package com.zalvinia.zhms;

public class DataBindingInfo {
}
