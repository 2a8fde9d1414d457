/*
 * Shares a web page to WeChat through its open SDK, either to a chat or to the timeline.
 * getInstance hands out one lazily created ShareHelper, whose getApi builds and registers the
 * IWXAPI on first use. shareWebpage checks that WeChat is installed and supports a high enough API
 * level, sets the static sharing flag, then builds the message and its thumbnail on a background
 * thread and sends it. WXEntryActivity reads sharing to word its result toast and clears it when
 * destroyed.
 */
package com.belvovel.dtpdoctor.wxapi;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.app.AppHolder;
import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.model.bean.ShareBean;
import com.belvovel.dtpdoctor.util.BitmapUtils;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.InputStream;
import java.net.URL;

public class ShareHelper
{
    /**
     * Set to true by shareWebpage once its checks pass; it is static so WXEntryActivity can read
     * it to pick share wording and reset it to false in onDestroy.
     */
    public static boolean sharing;

    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static ShareHelper instance;

    /**
     * Built on the first getApi call from the application context, so it is not tied to any
     * activity's lifetime.
     */
    private IWXAPI api;

    public static boolean isWxInstalled(IWXAPI wxApi)
    {
        return wxApi.isWXAppInstalled();
    }

    /**
     * Appends the current epoch milliseconds to str, or returns the bare milliseconds when str is
     * null; e.g. "webpage" at 1000 ms gives "webpage1000", used as a time-based transaction id.
     */
    public static String appendTimestamp(String str)
    {
        if (str == null)
        {
            return String.valueOf(System.currentTimeMillis());
        }
        else
        {
            return str + System.currentTimeMillis();
        }
    }

    public static ShareHelper getInstance()
    {
        if (instance == null)
        {
            instance = new ShareHelper();
        }
        return instance;
    }

    public IWXAPI getApi()
    {
        // Registration runs only when the api is first built; later calls reuse the same
        // registered instance.
        if (api == null)
        {
            // 注册到微信
            api = WXAPIFactory.createWXAPI(AppHolder.getApplication(), "YOUR_WECHAT_APP_ID", false);
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
        return api;
    }

    /**
     * Returns false without sending when WeChat is missing or its supported API level is below the
     * required constant, showing a toast in each case. Otherwise it starts the send thread and
     * returns true at once, before the request is built or sent. A target of 0 selects a chat
     * session, and any other value selects the timeline.
     */
    public boolean shareWebpage(final Activity activity, final ShareBean shareBean, final int target)
    {
        final IWXAPI wxApi = getApi();
        if (!isWxInstalled(wxApi))
        {
            ToastUtil.showLong("您没有安装微信");
            return false;
        }
        if (wxApi.getWXAppSupportAPI() < 0x21020001)
        {
            ToastUtil.showLong("当前微信版本不支持分享到朋友圈，请升级至最新版本！");
            return false;
        }

        // Set before the thread starts so the callback activity already sees the response as a
        // share.
        sharing = true;

        // The thumbnail is downloaded over the network, which Android does not allow on the main
        // thread.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = shareBean.shareUrl;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = shareBean.title;
                msg.description = shareBean.content;
                Bitmap thumb;
                // Any failure to open or read headImg, including a null or malformed URL, falls
                // back to the bundled default logo.
                try (InputStream in = new URL(shareBean.headImg).openStream())
                {
                    thumb = BitmapFactory.decodeStream(in);
                }
                catch (Exception e)
                {
                    Logs.error(Logs.LogType.OTHER, e);
                    thumb = BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo_default);
                }
                // 下载内容无法解码为图片时使用默认图标
                if (thumb == null)
                {
                    thumb = BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo_default);
                }
                // createScaledBitmap may return the source itself when it is already 100 by 100,
                // so the source is recycled only when a new bitmap was made, and the kept bitmap
                // is never recycled.
                Bitmap tmpThumb = Bitmap.createScaledBitmap(thumb, 100, 100, true);
                if (tmpThumb != thumb)
                {
                    thumb.recycle();
                }
                thumb = tmpThumb;
                msg.thumbData = BitmapUtils.compressToBytes(thumb, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = appendTimestamp("webpage");
                req.message = msg;

                if (target == 0)
                {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                }
                else
                {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                wxApi.sendReq(req);
            }
        }).start();

        return true;
    }
}
