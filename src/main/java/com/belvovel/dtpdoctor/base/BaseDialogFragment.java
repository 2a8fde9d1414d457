package com.belvovel.dtpdoctor.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Dialog fragment that shows getLayoutId, binds the ButterKnife fields and then calls
 * initEventAndData. context and activity are the host it is attached to.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Context context;

    protected Activity activity;

    private Unbinder mUnBinder;

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnBinder = ButterKnife.bind(this, view);
        onViewReady();
        initEventAndData();
        return view;
    }

    /**
     * Runs after binding and before initEventAndData.
     */
    void onViewReady() {
    }

    /**
     * Shows the dialog unless this instance is already showing, so a repeated tap opens it once.
     */
    public void showDialog(FragmentManager manager, String tag) {
        if (isAdded()) {
            return;
        }
        show(manager, tag);
    }

    /**
     * Dismisses without throwing when the host has already saved its state or the dialog is gone.
     */
    public void dismissSafely() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
    }
}
