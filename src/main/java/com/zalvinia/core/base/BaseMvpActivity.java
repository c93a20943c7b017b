/*
 * Activity base for the presenter pattern: subclasses build the presenter in createPresenter(),
 * which runs once per onCreate, and reach it later through getPresenter().
 */
package com.zalvinia.core.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

/**
 * Activity that owns a presenter, created by createPresenter() in onCreate.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends AppCompatActivity {

    private P presenter;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = createPresenter();
    }

    /**
     * Returns null until onCreate has run.
     */
    protected P getPresenter() {
        return presenter;
    }
}
