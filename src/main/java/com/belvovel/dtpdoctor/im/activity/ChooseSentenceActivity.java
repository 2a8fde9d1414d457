/*
 * Shows the stored stock phrases in a list and returns the one the user taps to the caller.
 * initEventAndData reads the phrases from AppPrefs, toggles the empty-state view and wires a
 * UsualSentenceAdapter. The adapter's callbacks either finish with the chosen phrase under
 * CURRENT_SENTENCE or delete an entry and save the remaining list. The add button opens
 * AddUsualSentenceActivity for a result, and onActivityResult reloads the list from AppPrefs when
 * that screen reports RESULT_OK. mSentenceList is the one list shared by the adapter, the delete
 * path and the reload path.
 */
package com.belvovel.dtpdoctor.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.SimpleActivity;
import com.belvovel.dtpdoctor.im.R;
import com.belvovel.dtpdoctor.im.model.adapter.UsualSentenceAdapter;
import com.belvovel.dtpdoctor.widget.LightDividerDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc ：常用语
 */
@SuppressWarnings(value={"unchecked", "deprecation"})
public class ChooseSentenceActivity extends SimpleActivity {

    // Intent extra key under which the chosen phrase is returned with RESULT_OK.
    public static final String CURRENT_SENTENCE = "currentSentence";
    // Request code matched in onActivityResult; results for any other code are ignored.
    private static final int ADD_USUAL_SENTENCE_REQUEST_CODE = 100;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R.id.rv_usual_sentence_content)
    RecyclerView recyclerView;

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.ll_no_content)
    View llNoContent;

    private UsualSentenceAdapter mSentenceAdapter;
    private List<String> mSentenceList = new ArrayList<>();


    @Override
    protected int getLayout() {
        return R.layout.activity_choose_usual_sentence;
    }

    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("常用语");


        List<String> sentences = AppPrefs.getUsualSentences();

        // The empty-state view starts visible and is hidden only when at least one phrase is
        // stored, so a null or empty result leaves it shown.
        llNoContent.setVisibility(View.VISIBLE);
        if (sentences != null && sentences.size() > 0) {
            llNoContent.setVisibility(View.GONE);

            // The list from AppPrefs becomes mSentenceList itself, so later deletes and reloads
            // act on that same object.
            mSentenceList = sentences;

        }
        // The adapter is given this same list, which is why later in-place edits only need
        // notifyDataSetChanged rather than a new adapter.
        mSentenceAdapter = new UsualSentenceAdapter(this, mSentenceList);
        mSentenceAdapter.setOnItemClickListener(new UsualSentenceAdapter.OnUsualSentenceClickListener() {
            @Override
            public void onItemClick(int position, String sentence) {
                Intent intent = new Intent();
                intent.putExtra(CURRENT_SENTENCE, sentence);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onItemDelete(int position, String sentence) {

                // position indexes mSentenceList. For example, deleting position 1 of [a, b, c]
                // leaves [a, c], which is saved and redrawn before the empty-state view is
                // updated.
                mSentenceList.remove(position);
                AppPrefs.saveUsualSentences(mSentenceList);
                mSentenceAdapter.notifyDataSetChanged();
                if (mSentenceList.size() > 0) {
                    llNoContent.setVisibility(View.GONE);
                } else {
                    llNoContent.setVisibility(View.VISIBLE);
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LightDividerDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(mSentenceAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (ADD_USUAL_SENTENCE_REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode) {
            // Cleared and refilled in place rather than reassigned, so the adapter, which holds
            // this list, sees the new contents.
            mSentenceList.clear();
            mSentenceList.addAll(AppPrefs.getUsualSentences());
            mSentenceAdapter.notifyDataSetChanged();
            if (mSentenceList.size() > 0) {
                llNoContent.setVisibility(View.GONE);
            } else {
                llNoContent.setVisibility(View.VISIBLE);
            }
        }
    }


    @OnClick({R.id.iv_title_back, R.id.tv_add_usual_sentence})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            //返回
            finish();
        } else if (id == R.id.tv_add_usual_sentence) {
            //添加常用语
            Intent intent = new Intent(ChooseSentenceActivity.this, AddUsualSentenceActivity.class);
            // AddUsualSentenceActivity sets RESULT_OK only after a save. Cancelling leaves the
            // result unset, so no reload happens.
            startActivityForResult(intent, ADD_USUAL_SENTENCE_REQUEST_CODE);
        }
    }
}
