/*
 * Gives fragments one setup path and one visibility signal. onViewCreated binds the ButterKnife
 * fields, then runs onViewReady and initEventAndData, and onDestroyView releases the binding.
 * Resume, pause, hidden changes and the pager hint all feed dispatchVisible, which turns them into
 * one callback per change. readyGo and readyGoForResult start an activity with an optional Bundle
 * of extras.
 */
package com.belvovel.dtpdoctor.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.util.UiHelper;

/**
 * Fragment without a presenter. It inflates getLayoutId, binds the ButterKnife fields and calls
 * initEventAndData once the view exists. onVisibleChanged reports when the page comes into or
 * leaves sight: resume/pause, show/hide and the pager's user-visible hint all count.
 */
public abstract class BaseFragment extends Fragment implements LogoutCallback {

    protected Context mContext;

    protected Activity mActivity;

    private Unbinder mUnBinder;

    /**
     * Last value sent to onVisibleChanged; it starts false, so a pause before any visible report
     * produces no callback.
     */
    private boolean mVisibleReported;

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before onViewReady and initEventAndData so the bound fields are set when
        // they run.
        mUnBinder = ButterKnife.bind(this, view);
        onViewReady();
        initEventAndData();
    }

    /**
     * Runs after binding and before initEventAndData.
     */
    void onViewReady() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both the hint and the hidden flag must allow it; a fragment resumed while hidden or
        // off-page reports nothing until that flag changes.
        dispatchVisible(getUserVisibleHint() && !isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Changes made before resume are not reported here; onResume reads both flags when it
        // runs.
        if (isResumed()) {
            dispatchVisible(!hidden && getUserVisibleHint());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            // Example: a pager page resumed with hint false sends nothing; when the pager then
            // sets the hint to true, visible is reported once.
            dispatchVisible(isVisibleToUser && !isHidden());
        }
    }

    private void dispatchVisible(boolean visible) {
        if (visible != mVisibleReported) {
            mVisibleReported = visible;
            onVisibleChanged(visible);
        }
    }

    /**
     * Called only when the visibility actually changes.
     */
    protected void onVisibleChanged(boolean isVisible) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
    }

    @Override
    public void logoutApp(ApiException e) {
        UiHelper.handleApiError(e);
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        // getActivity() is the Intent's context, so these calls need the fragment to be attached.
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result comes back to this fragment's onActivityResult with the same requestCode.
        startActivityForResult(intent, requestCode);
    }
}
