package com.zalvinia.core.base;

/**
 * Marker for the screens a presenter reports to.
 */
public interface BaseView {
}
