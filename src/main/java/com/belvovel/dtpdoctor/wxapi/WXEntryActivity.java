/*
 * Receives WeChat's callbacks for requests sent through the SDK. onCreate and onNewIntent pass the
 * launching intent to IWXAPI.handleIntent, which calls back onReq or onResp on this activity.
 * onResp turns the error code into a short toast, worded for a share when ShareHelper.sharing is
 * set and for a plain send otherwise, then finishes. onDestroy clears the flag.
 */
package com.belvovel.dtpdoctor.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler
{
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // 注册到微信
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        ShareHelper.sharing = false;
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery when the running activity is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req)
    {

    }

    @Override
    public void onResp(BaseResp resp)
    {
        String result;
        // Unknown error codes fall to default, which reports failure while sharing.
        switch (resp.errCode)
        {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = ShareHelper.sharing ? "分享失败" : "发送被拒绝";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = ShareHelper.sharing ? "取消分享" : "发送取消";
                break;
            case BaseResp.ErrCode.ERR_OK:
                result = ShareHelper.sharing ? "分享成功" : "发送成功";
                break;
            default:
                result = ShareHelper.sharing ? "分享失败" : "发送返回";
                break;
        }
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        finish();
    }
}
