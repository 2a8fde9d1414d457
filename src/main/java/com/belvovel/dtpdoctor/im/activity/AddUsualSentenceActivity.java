/*
 * Lets the user type one new stock phrase and append it to the list kept in AppPrefs.
 * initEventAndData sets up the title bar and copies the stored phrases into mImUsualSentence. A
 * tap on the right title item trims the input and rejects empty text with a toast. Otherwise it
 * appends the phrase, saves the whole list back and finishes with RESULT_OK. The left item
 * finishes with no result set.
 */
package com.belvovel.dtpdoctor.im.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.SimpleActivity;
import com.belvovel.dtpdoctor.im.R;
import com.belvovel.dtpdoctor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AddUsualSentenceActivity extends SimpleActivity {

    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.et_add_usual_sentence)
    EditText etAddUsualSentence;

    /**
     * Working copy of the stored phrases. Saving writes this whole list back, so it must already
     * hold the stored phrases before the new one is appended.
     */
    private List<String> mImUsualSentence = new ArrayList<>();


    @Override
    protected int getLayout() {
        return R.layout.activity_add_usual_sentence;
    }

    @Override
    protected void initEventAndData() {
        tvTitleLeft.setText("取消");
        tvTitleLeft.setVisibility(View.VISIBLE);
        tvTitleLeft.setTextColor(getResources().getColor(R.color.color_blue));
        tvTitleName.setText("添加常用语");
        tvTitleRight.setText("保存");
        tvTitleRight.setTextColor(getResources().getColor(R.color.color_blue));


        List<String> sentences = AppPrefs.getUsualSentences();
        if (sentences != null && sentences.size() > 0) {
            mImUsualSentence.addAll(sentences);
        }
    }


    @OnClick({R.id.tv_title_left, R.id.tv_title_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_title_left) {
            //返回
            finish();
        } else if (id == R.id.tv_title_right) {
            //保存常用语
            String sentence = etAddUsualSentence.getText().toString().trim();
            // Whitespace-only input such as "  " trims to "" and is rejected here. Duplicates are
            // not checked, so the same phrase can be stored twice.
            if (TextUtils.isEmpty(sentence)) {
                ToastUtil.showLong("添加常用语不能为空");
            } else {
                mImUsualSentence.add(sentence);
                AppPrefs.saveUsualSentences(mImUsualSentence);
                // RESULT_OK is what makes ChooseSentenceActivity reload its list from AppPrefs.
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }
}
