/*
 * Lets the user draw a signature on a DrawSignView and hands the drawn bitmap back to the caller.
 * Callers start it with lunch or lunchForResult, passing a "longsign" flag that onCreate reads. In
 * long mode the canvas spans three screen widths inside a scroll view, with a seek bar bound to it
 * by DrawSignViewHelper. Otherwise the canvas fills the screen. The image/text button pairs clear
 * or undo strokes. Done requires at least one touch, stores the bitmap in the static
 * AppConfig.splashBitmap and finishes with RESULT_OK, so callers read the image from that field
 * rather than from the result intent.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.identify.R;
import com.belvovel.dtpdoctor.util.DeviceInfo;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.widget.drawsignview.CustomScrollView;
import com.belvovel.dtpdoctor.widget.drawsignview.DrawSignView;
import com.belvovel.dtpdoctor.widget.drawsignview.DrawSignViewHelper;

import java.util.ArrayList;

public class DrawSignActivity extends Activity {

	private boolean longSign;
	private DrawSignView drawSignView;

	/**
	 * Starts without expecting a result. The drawn bitmap is still written to
	 * AppConfig.splashBitmap when Done is pressed.
	 */
	public static void lunch(Activity act, boolean longSign){
		Intent intent = new Intent(act,DrawSignActivity.class);
		intent.putExtra("longsign",longSign);
		act.startActivity(intent);
	}
	/**
	 * Starts for a result, and requestCode comes back unchanged in the caller's onActivityResult.
	 * RESULT_OK is returned only after a signature was drawn.
	 */
	public static void lunchForResult(Activity act, int requestCode,boolean longSign){
		Intent intent = new Intent(act,DrawSignActivity.class);
		intent.putExtra("longsign",longSign);
		act.startActivityForResult(intent,requestCode);
	}

	@Override
	public void finish() {
		super.finish();
		
	}
	private ImageView backButton;
	private SeekBar strokeSeekBar;
	private CustomScrollView scrollView;
	private View bottomLine;

	public DrawSignActivity() {
		super();
	}
	
	public static final String INTENT_BACK_URL="url";
	private ArrayList<String> imageurls=new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_draw_sign_layout);
		drawSignView = (DrawSignView) this.findViewById(R.id.dsv_draw_sign);
		bottomLine = findViewById(R.id.view_line_bottom);

		TextView tvDone = (TextView) this.findViewById(R.id.tv_done);
		ImageView ivDel = (ImageView) this.findViewById(R.id.iv_del);
		TextView tvDel = (TextView) this.findViewById(R.id.tv_del);
		ImageView ivGoBack = (ImageView) this.findViewById(R.id.iv_roll_back);
		TextView tvGoBack = (TextView) this.findViewById(R.id.tv_roll_back);
        backButton = (ImageView) this.findViewById(R.id.iv_back);
		// A missing "longsign" extra defaults to the normal, screen-sized canvas.
		longSign = getIntent().getBooleanExtra("longsign",false);

		strokeSeekBar = (SeekBar) findViewById(R.id.seekbar);
		scrollView = (CustomScrollView) findViewById(R.id.customScrollView);

		if(longSign){
			// Example: on a 1080-pixel-wide screen the canvas is 3240 pixels wide, so the seek bar
			// is needed to scroll across it.
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DeviceInfo.getScreenWidth() * 3, ViewGroup.LayoutParams.MATCH_PARENT);
			drawSignView.setLayoutParams(layoutParams);
			bottomLine.setVisibility(View.VISIBLE);
			strokeSeekBar.setVisibility(View.VISIBLE);
			// Binding is done only in long mode. In normal mode the seek bar is hidden and left
			// unbound.
			DrawSignViewHelper.bindSeekBar(strokeSeekBar,scrollView);
		}else {
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			drawSignView.setLayoutParams(layoutParams);
			bottomLine.setVisibility(View.GONE);
			strokeSeekBar.setVisibility(View.GONE);
		}

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		ivDel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				drawSignView.clear();
			}
		});
		tvDel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				drawSignView.clear();
			}
		});
		ivGoBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				drawSignView.undo();
			}
		});
		tvGoBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				drawSignView.undo();
			}
		});
		tvDone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// getTouched is false until the user draws, so pressing Done on an empty canvas
				// only shows a "please sign" toast.
				if (!drawSignView.getTouched()){
					ToastUtil.showLong("请签名");
					return;
				}
				// If there is no cached bitmap, the click does nothing, with no result and no
				// message.
				if (drawSignView.getCachebBitmap() != null) {

					// The bitmap is passed through a static field instead of the result Intent,
					// and it stays there until something else overwrites it.
					AppConfig.splashBitmap=drawSignView.getCachebBitmap();
					DrawSignActivity.this.setResult(RESULT_OK);
					finish();
				}
			}
		});

	}

}
