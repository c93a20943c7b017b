package com.zalvinia.core.permission;

/**
 * Answer to a permission request: the permission's name (names joined by ", " for a combined
 * answer), whether it is granted, and whether the app may still explain and ask again.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
