/*
 * A bottom-anchored dialog that runs speech recognition through its BaseAsrDialog base and passes
 * final recognized text to a ResultListener. Its start, stop and cancel buttons call the inherited
 * recognition methods. The overridden start and end callbacks toggle an animated GIF, a status
 * line and the start button. Recognition results arrive as JSON, are parsed into RecogBean, and
 * only final non-empty text is forwarded; log messages go to Logs.
 */
package com.belvovel.dtpdoctor.questionnaire.voice;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.belvovel.apis.log.Logs;
import com.belvovel.asrlink.BaseAsrDialog;
import com.belvovel.dtpdoctor.model.bean.RecogBean;
import com.belvovel.dtpdoctor.patient.R;

public class VoiceRecognitionDialog extends BaseAsrDialog {

    private Activity activity;
    private ResultListener listener;
    private ImageView loadingIcon;
    private TextView statusText;
    private TextView startButton;

    public VoiceRecognitionDialog(Activity activity, ResultListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;

        setContentView(R.layout.common_mini2);
        loadingIcon = findViewById(R.id.iv_ing);
        statusText = findViewById(R.id.tv_ing);
        // Glide loads the GIF into loadingIcon asynchronously; DiskCacheStrategy.RESOURCE keeps
        // the decoded resource on disk for later opens.
        Glide.with(this.activity).load(R.drawable.ic_asr).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(loadingIcon);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        // Zero decor padding, a MATCH_PARENT width and bottom gravity make the dialog span the
        // full screen width at the bottom edge. The no-argument ColorDrawable is transparent, so
        // only the layout's own background shows.
        window.getDecorView().setPadding(0, 0, 0, 0);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());

        TextView cancelView = (TextView) findViewById(R.id.tv_cancel);
        startButton = (TextView) findViewById(R.id.btn_start);
        startButton.setOnClickListener(v -> startRecognition());
        cancelView.setOnClickListener(v -> {
            cancelRecognition();
        });
        TextView stopButton = (TextView) findViewById(R.id.btn_stop);
        stopButton.setOnClickListener(v -> stopRecognition());
    }

    @Override
    public void onLog(String message) {
        Logs.warn(Logs.LogType.OTHER, message);
    }

    @Override
    public void onRecognitionResult(String result) {
        try {
            Logs.warn(Logs.LogType.OTHER, "识别结果json : " + result);
            RecogBean recogBean = com.alibaba.fastjson.JSON.parseObject(result, RecogBean.class);
            // Partial results are ignored, and only a final result with a non-empty best_result
            // reaches the listener. JSON that fails to parse lands in the catch block and is only
            // logged.
            if (recogBean.isFinalResult()) {
                String bestResult = recogBean.best_result;
                if (!TextUtils.isEmpty(bestResult)) {
                    listener.onResult(bestResult);
                    Logs.warn(Logs.LogType.OTHER, "baidu语音识别结果: " + bestResult);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logs.warn(Logs.LogType.OTHER, "baidu语音识别:err=" + e.toString());
        }
    }

    @Override
    public void onRecognitionStart() {
        // The drawable is null until Glide has finished loading, hence the null check before
        // starting the animation.
        GifDrawable animation = (GifDrawable) loadingIcon.getDrawable();
        if (animation != null) {
            if (!animation.isRunning()) {
                animation.start();
                statusText.setText("识别中...");
            }
        }

        // INVISIBLE hides the start button but keeps its space, so the layout does not shift
        // during recognition.
        startButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRecognitionEnd() {
        GifDrawable animation = (GifDrawable) loadingIcon.getDrawable();
        if (animation != null) {
            if (animation.isRunning()) {
                animation.stop();
                statusText.setText("识别完成");
            }
        }

        // The status text changes only if the animation was running, but the start button is shown
        // again in every case.
        startButton.setVisibility(View.VISIBLE);
    }

    /**
     * Receives the final best_result text whenever a recognition ends with non-empty text.
     */
    public interface ResultListener {
        void onResult(String result);
    }
}
