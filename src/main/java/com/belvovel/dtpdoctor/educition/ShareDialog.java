/*
 * Bottom-anchored dialog offering cancel, share to patients, and two external share targets
 * described by the ShareBeans passed in. The constructor inflates the layout and registers this
 * dialog as the click listener of all four rows. Every click goes through onClick, which
 * dispatches on the view id and then, in a finally block, reports the click to ViewClickAspect.
 * The join point for that report is built from a static part set up when the class loads.
 */
package com.belvovel.dtpdoctor.educition;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.belvovel.aop.aspect.ViewClickAspect;
import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.model.bean.ShareBean;
import com.belvovel.dtpdoctor.questionnaire.ChoosePatientMultiActivity;
import com.belvovel.dtpdoctor.wxapi.ShareHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 分享到。。。的对话框
 *
 */
public class ShareDialog extends Dialog implements View.OnClickListener {
	/**
	 * Set by ajc$preClinit from the static initializer, so it is ready before any onClick runs.
	 */
	private static JoinPoint.StaticPart joinPointStaticPart = null;

	protected Activity activity;
	private View contentView;// 整个视图
    private ShareBean weixinShare;
    private ShareBean friendsShare;

	public ShareDialog(Activity activity, ShareBean weixinShare, ShareBean friendsShare){
		super(activity, R.style.style_pop_dialog);
		this.activity = activity;
        this.weixinShare = weixinShare;
        this.friendsShare = friendsShare;
		contentView = LayoutInflater.from(activity).inflate(R.layout.share_to_dialog_layout3, null);

		setContentView(contentView);
		Window dialogWindow = this.getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		// A tap outside the dialog cancels it.
		this.setCanceledOnTouchOutside(true);
		
		contentView.findViewById(R.id.tvCanncleSharesTo).setOnClickListener(this);
		contentView.findViewById(R.id.layout_patient).setOnClickListener(this);
		contentView.findViewById(R.id.layout_weixin).setOnClickListener(this);
		contentView.findViewById(R.id.layout_friends).setOnClickListener(this);
		setupViews();
	}

	private void setupViews() {
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	static {
		ajc$preClinit();
	}

	@Override
	public void onClick(View v) {
		try {
			// Built before dispatch so that the finally block can report the click even when a
			// branch throws.
			JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
			try {
				int vId = v.getId();
				if (vId == R.id.tvCanncleSharesTo) {
					dismiss();
				} else if (vId == R.id.layout_patient) {//分享给患者
					// Opens patient selection with null and false, and leaves this dialog open.
					ChoosePatientMultiActivity.lunch(activity, null, false);
				} else if (vId == R.id.layout_weixin) {//分享给微信好友
		            // A null ShareBean makes the click do nothing, and the dialog stays open.
		            if (weixinShare != null) {
		                // The chat-friend branch passes 0 and the moments branch passes 1 as the
		                // third argument.
		                ShareHelper.getInstance().shareWebpage(activity, weixinShare, 0);
		                dismiss();
		            }
				} else if (vId == R.id.layout_friends) {//分享到微信朋友圈
		            if (friendsShare != null) {
		                ShareHelper.getInstance().shareWebpage(activity, friendsShare, 1);
		                dismiss();
		            }
				}
			} finally {
				ViewClickAspect.getInstance().onViewClick(joinPoint);
			}
		} catch (Throwable throwable) {
			// Rethrows the original throwable unchanged, including checked ones that onClick
			// cannot declare.
			throw sneakyThrow(throwable);
		}
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("ShareToPopupWindow3.java", ShareDialog.class);
		joinPointStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.belvovel.dtpdoctor.educition.ShareToPopupWindow3", "android.view.View", "v", "", "void"), 62);
	}

	// 不声明受检异常地重新抛出
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so this throws the same object it was given. The
		// RuntimeException return type is never produced; it only lets callers write throw
		// sneakyThrow(...).
		throw (T) thrown;
	}
}
