// Stand-in for the in-house Baidu speech-recognition wrapper com.belvovel.asrlink.BaseAsrDialog.
package com.belvovel.asrlink;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Voice input dialog. Recognition runs on the platform's speech recognizer (Mandarin); every
 * partial and final text is handed to onRecognitionResult as the Baidu-style JSON
 * {"result_type":"partial_result"|"final_result","best_result":text,"results_recognition":[..],"error":0}.
 */
public abstract class BaseAsrDialog extends Dialog {

    private SpeechRecognizer recognizer;

    public BaseAsrDialog(Activity activity) {
        super(activity);
    }

    public abstract void onLog(String message);

    public abstract void onRecognitionResult(String json);

    public abstract void onRecognitionStart();

    public abstract void onRecognitionEnd();

    public void startRecognition() {
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(getContext());
            recognizer.setRecognitionListener(new Listener());
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        onLog("asr start");
        recognizer.startListening(intent);
    }

    /**
     * Stops listening; the text heard so far still arrives as the final result.
     */
    public void stopRecognition() {
        if (recognizer != null) {
            onLog("asr stop");
            recognizer.stopListening();
        }
    }

    /**
     * Drops the recognition without a result and closes the dialog.
     */
    public void cancelRecognition() {
        if (recognizer != null) {
            onLog("asr cancel");
            recognizer.cancel();
            onRecognitionEnd();
        }
        dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
    }

    private String toJson(Bundle results, String resultType) throws JSONException {
        ArrayList<String> texts = results == null ? null
                : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        JSONArray array = new JSONArray();
        if (texts != null) {
            for (String text : texts) {
                array.put(text);
            }
        }
        JSONObject json = new JSONObject();
        json.put("result_type", resultType);
        json.put("best_result", array.length() > 0 ? array.getString(0) : "");
        json.put("results_recognition", array);
        json.put("error", 0);
        return json.toString();
    }

    private class Listener implements RecognitionListener {

        @Override
        public void onReadyForSpeech(Bundle params) {
            onRecognitionStart();
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
            onLog("asr end of speech");
        }

        @Override
        public void onError(int error) {
            onLog("asr error " + error);
            onRecognitionEnd();
        }

        @Override
        public void onResults(Bundle results) {
            try {
                onRecognitionResult(toJson(results, "final_result"));
            } catch (JSONException e) {
                onLog("asr result: " + e);
            }
            onRecognitionEnd();
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
            try {
                onRecognitionResult(toJson(partialResults, "partial_result"));
            } catch (JSONException e) {
                onLog("asr partial result: " + e);
            }
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }
}
