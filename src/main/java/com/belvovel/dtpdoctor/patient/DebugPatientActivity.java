/*
 * Screen titled for patient information, with the back arrow hidden, that shows MyPatientFragment
 * in its container after a one-second delay. Setup colours the status bar, sets the title, marks
 * an attach as pending and posts attachRunnable. onPause and onDestroy cancel the post, and
 * onResume posts it again with a fresh full delay while it is still pending. The runnable clears
 * the flag and adds the fragment only when the container is empty, so it never stacks a second
 * fragment on one already there.
 */
package com.belvovel.dtpdoctor.patient;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.dtpdoctor.base.common.CommonActivity;
import com.belvovel.dtpdoctor.patient.fragment.MyPatientFragment;
import com.belvovel.dtpdoctor.util.statusbarutils.StatusBarColorUtils;

public class DebugPatientActivity extends CommonActivity {

    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;

    private final Handler handler = new Handler();
    /**
     * True from setup until attachRunnable runs. onResume re-posts only while it is set.
     */
    private boolean attachPending;
    private final Runnable attachRunnable = new Runnable() {
        @Override
        public void run() {
            attachPending = false;
            if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
                initData();
            }
        }
    };

    @Override
    protected int getTitleLayout() {
        return R.layout.layout_title_blue;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_debug_patient;
    }

    /**
     * Adds a new fragment instance to the container with a plain commit. attachRunnable calls it
     * only after finding the container empty.
     */
    public void initData() {
        MyPatientFragment myPatientFragment = new MyPatientFragment();
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.add(R.id.fragment_container, myPatientFragment);
        beginTransaction.commit();
    }

    @Override
    protected void initEventAndData() {
        StatusBarColorUtils.setStatusBarColorWithDarkIcon(this,
                getResources().getColor(com.belvovel.dtpdoctor.common.R.color.color_blue));
        tvTitleName.setText("患者信息");
        ivTitleBack.setVisibility(View.GONE);
        // The fragment is attached 1000 ms after setup on the looper of the thread that created
        // this activity, unless one is already in the container; the wait is held while paused.
        attachPending = true;
        handler.postDelayed(attachRunnable, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (attachPending) {
            // Removed before posting so at most one post is queued. The wait restarts at the full
            // 1000 ms instead of resuming where it stopped.
            handler.removeCallbacks(attachRunnable);
            handler.postDelayed(attachRunnable, 1000);
        }
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(attachRunnable);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(attachRunnable);
        super.onDestroy();
    }

    @OnClick({R2.id.iv_title_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

}
