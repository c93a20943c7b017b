/*
 * DialogFragment base for the presenter pattern: createPresenter() builds the presenter in
 * onCreate, and getPresenter() hands it to subclasses.
 */
package com.zalvinia.core.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;

/**
 * Dialog fragment that owns a presenter, created by createPresenter() in onCreate.
 */
public abstract class BaseMvpDialogFragment<P extends BasePresenter> extends DialogFragment {

    private P presenter;

    protected abstract P createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = createPresenter();
    }

    /**
     * Null until onCreate has run, for example in onAttach or the constructor.
     */
    protected P getPresenter() {
        return presenter;
    }
}
