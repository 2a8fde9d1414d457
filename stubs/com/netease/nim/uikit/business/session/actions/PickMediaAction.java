// Stand-in for the NetEase IM UIKit: shared part of ImageAction and VideoAction (pick a file, copy it
// into the SDK's cache folder, send it).
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

abstract class PickMediaAction extends BaseAction {
    private static final int PICK = 1;
    private final String mimeType;
    private final String dirName;

    PickMediaAction(int iconResId, int titleId, String mimeType, String dirName) {
        super(iconResId, titleId);
        this.mimeType = mimeType;
        this.dirName = dirName;
    }

    abstract IMMessage buildMessage(File file, String displayName);

    @Override
    public void onClick() {
        // Images and videos are picked with the system's content picker here, unlike the NetEase
        // UIKit, whose image action opens its own camera-or-album picker.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE);
        // Started from the chat fragment when there is one, so that the result comes back to it.
        if (getContainer().proxy instanceof Fragment) {
            ((Fragment) getContainer().proxy).startActivityForResult(intent, makeRequestCode(PICK));
        } else {
            getActivity().startActivityForResult(intent, makeRequestCode(PICK));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        String name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : dirName;
        File dir = new File(NimServer.getStorageRoot(), dirName);
        File file = new File(dir, UUID.randomUUID().toString());
        dir.mkdirs();
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            file.delete();
            return;
        }
        sendMessage(buildMessage(file, name));
    }
}
