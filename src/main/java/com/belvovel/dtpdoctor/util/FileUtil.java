/*
 * Path helpers plus text file reading from storage or assets and writing files. Writes create
 * missing parent folders first, then ask the media scanner to index the written file. Whole-file
 * overwrites go through a shared fair lock.
 */
package com.belvovel.dtpdoctor.util;

import android.content.res.AssetManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.app.AppHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class FileUtil {

    /**
     * Fair lock: waiting writers get it in arrival order.
     */
    private static Lock fileLock = new ReentrantLock(true);

    public static String getParentPath(String path) {
        if (TextUtils.isEmpty(path))
            return path;

        // Worked examples: "/a/b.txt" gives "/a", "b.txt" gives "", and "/b" gives "" because the
        // separator sits at index 0.
        int sp = path.lastIndexOf(File.separator);
        if (sp == -1)
            return "";

        return path.substring(0, sp);
    }

    public static boolean createParentDirs(String path) {
        String pp = getParentPath(path);

        // A path with no usable parent, such as "/b" or "b.txt", returns false without touching
        // the disk.
        if (TextUtils.isEmpty(pp))
            return false;

        File pdir = new File(pp);
        if (pdir.exists() && pdir.isDirectory())
            return true;

        return pdir.mkdirs();
    }

    public static String readFile(String fileName) {
        File file = new File(fileName);
        StringBuilder result = new StringBuilder("");
        // Returns null for a missing path or a directory, and also when reading fails.
        if (!file.isFile())
            return null;
        BufferedReader reader = null;
        try {
            InputStreamReader isr = new InputStreamReader(new FileInputStream(file), "UTF-8");
            reader = new BufferedReader(isr);
            String tempString;

            while ((tempString = reader.readLine()) != null) {
                // Lines are rejoined with "\r\n", so the original line endings are replaced.
                if (!result.toString().equals(""))
                    result.append("\r\n");
                result.append(tempString);
            }
            reader.close();
            return result.toString();
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e.getMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    Logs.error(Logs.LogType.OTHER, e.getMessage());
                }
            }
        }

        return null;
    }

    public static String readAsset(String fileName) {
        StringBuilder sb = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager am = (AppHolder.getApplication()).getAssets();
            // Uses the platform default charset, unlike readFile's explicit UTF-8.
            bf = new BufferedReader(new InputStreamReader(am.open(fileName)));
            String line = null;
            while ((line = bf.readLine()) != null) {
                // Lines are concatenated with no separator; on an error, whatever was read so far
                // is returned, or "" if nothing was.
                sb.append(line);
            }
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e.getMessage());
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (Exception e) {
                    Logs.error(Logs.LogType.OTHER, e.getMessage());
                }
            }
        }
        return sb.toString();
    }

    private static void scanMedia(final String filePath) {
        // Registers the file with the media scanner so it shows up to other apps; the callback
        // only logs the result.
        MediaScannerConnection.scanFile(AppHolder.getApplication(), new String[]{filePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
           Logs.info(Logs.LogType.OTHER,      "ExternalStorage", "Scanned " + path + ":");
           Logs.info(Logs.LogType.OTHER,      "ExternalStorage", "-> uri=" + uri);
            }
        });
    }

    public static boolean writeFile(String fileName, String content) {
        // Only writes through this method take the lock; direct calls to writeFileAppend are not
        // serialized with them.
        fileLock.lock();
        try {
            return writeFileAppend(fileName, content, false);
        } finally {
            fileLock.unlock();
        }
    }

    public static boolean writeFileAppend(String fileName, String content, boolean isAppend) {
        // Empty or null content returns false and leaves any existing file as is.
        if (TextUtils.isEmpty(content))
            return false;
        FileWriter fileWriter = null;
        try {
            // The result is ignored; if the folders cannot be created, the FileWriter constructor
            // throws IOException and false is returned.
            FileUtil.createParentDirs(fileName);

            fileWriter = new FileWriter(fileName, isAppend);
            fileWriter.write(content);
            fileWriter.close();
            // Reached only after a successful write and close, so a failed write is never scanned.
            scanMedia(fileName);
        } catch (IOException e) {
            Logs.error(Logs.LogType.OTHER, e.getMessage());
            return false;
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    Logs.error(Logs.LogType.OTHER, e.getMessage());
                }
            }
        }
        return true;
    }
}
