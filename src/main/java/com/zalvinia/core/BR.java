/*
 * Holds the binding variable IDs; zero, named _all, is the only entry.
 */
package com.zalvinia.core;

public class BR {
    public static final int _all = 0;
}
