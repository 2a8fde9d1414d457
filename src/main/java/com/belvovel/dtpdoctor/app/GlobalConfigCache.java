/*
 * Loads the global config from two sources and copies its non-null fields into AppPrefs. load
 * starts a thread that reads the cached file, seeding it from an asset when the file is empty. It
 * also subscribes a network request on the io scheduler. One static fair lock serialises the disk
 * load, the network apply-and-write, and applyConfig. If the network result gets the lock first,
 * the flag makes the disk thread skip; if the disk thread is first, the network result then
 * overwrites both the prefs and the file. AppHolder must hold the Application before getInstance,
 * because the path is built in the constructor.
 */
package com.belvovel.dtpdoctor.app;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.di.AppComponent;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.ConfigPub;
import com.belvovel.dtpdoctor.util.FileUtil;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class GlobalConfigCache {

    private static volatile GlobalConfigCache instance;
    /**
     * Built when the single instance is constructed; if AppHolder has no Application yet, calling
     * getFilesDir on null throws NullPointerException here.
     */
    private final String globalConfigPath = AppHolder.getApplication().getFilesDir().getAbsolutePath()
            + File.separator + "ddhy" + File.separator + "global.json";
    /**
     * Must be reentrant: run and the network callback already hold this lock when applyConfig
     * locks it again, so a non-reentrant lock would deadlock. Fair mode hands it to waiting
     * threads roughly in arrival order.
     */
    private static Lock lock = new ReentrantLock(true);
    /**
     * Written only while holding lock and never reset, so once the network config lands, any disk
     * load started later on this instance also skips.
     */
    private volatile boolean netConfigApplied;

    private GlobalConfigCache() {

    }

    /**
     * Double-checked locking; the volatile field lets threads that skip the synchronized block see
     * a fully built instance.
     */
    public static GlobalConfigCache getInstance() {
        if (null == instance) {
            synchronized (GlobalConfigCache.class) {
                if (null == instance) {
                    instance = new GlobalConfigCache();
                }
            }
        }
        return instance;
    }

    /**
     * The disk read and the network request run concurrently. Once the network config has been
     * applied, the disk loader neither applies nor writes its copy.
     */
    public void load(AppComponent component) {
        // Each call starts a fresh thread and a fresh request; neither waits for the other, so
        // their order is settled only at the lock.
        new DiskConfigLoader(globalConfigPath, "global.json").start();
        new NetConfigFetcher(component, globalConfigPath).fetch();
    }

    /**
     * 从硬盘中获取配置
     */
    public class DiskConfigLoader extends Thread {
        private String filePath;
        private String assetName;

        public DiskConfigLoader(String path, String assetName) {
            this.filePath = path;
            this.assetName = assetName;
        }

        private void loadConfig() {
            //读取磁盘缓存获取基础的配置信息
            String json = FileUtil.readFile(filePath);
            Logs.debug(Logs.LogType.OTHER, "global read from disk ");

            //如果磁盘缓存为空,就去Asset目录下获取
            if (TextUtils.isEmpty(json)) {
                // Null or empty disk text falls back to the asset, and writing that text back
                // means the next start reads the file instead.
                json = FileUtil.readAsset(assetName);
                //读取asset获取配置后,缓存到磁盘
                Logs.debug(Logs.LogType.OTHER, "disk is null,global read from assets ");
                if (null != json) {
                    boolean result = FileUtil.writeFile(filePath, json);
                    Logs.debug(Logs.LogType.OTHER, "global write to disk ,write result = " + result);
                }
            }
            try {
                if (!TextUtils.isEmpty(json)) {
                    Logs.debug(Logs.LogType.OTHER, "json = " + json);
                    // Malformed JSON throws and is caught below, leaving prefs as they were; a
                    // null parse result is ignored by applyConfig.
                    ConfigPub config = JSON.parseObject(json, ConfigPub.class);
                    //根据配置配置到内存中
                    applyConfig(config);
                }
            } catch (Exception e) {
                Logs.error(Logs.LogType.OTHER, e.getMessage());
            }
        }

        @Override
        public void run() {
            Logs.warn(Logs.LogType.OTHER, "DiskCache");
            lock.lock();
            try {
                // Tested under the lock so the network callback cannot set the flag between this
                // check and the apply.
                if (!netConfigApplied) {
                    loadConfig();
                }
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * 从网络中下载数据
     */
    public class NetConfigFetcher {
        private String filePath;
        private AppComponent callback;

        public NetConfigFetcher(AppComponent component, String filePath) {
            this.filePath = filePath;
            this.callback = component;
        }

        public void fetch() {
            Logs.warn(Logs.LogType.OTHER, "NetSouce");
            //从网络获取配置信息
            callback.getRepository()
                    .request(
                            "ddhy.doctor.common.globalConfig", "{}"
                    )
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new CommonObserver<BaseHttpResponse>(null) {
                        @Override
                        public void onNext(BaseHttpResponse response) {
                            // Only code 0 is applied; other codes are dropped here with no retry,
                            // leaving whatever the disk load applied in effect.
                            if (response.getCode() == 0) {
                                try {
                                    // Serialises the generic result to text and parses it again to
                                    // turn it into a ConfigPub.
                                    ConfigPub pub = JSON.parseObject(
                                            JSON.toJSONString(response.getResult()), ConfigPub.class
                                    );
                                    if (null != pub) {
                                        Logs.debug(Logs.LogType.OTHER, "global get from net ");
                                        // Holding the lock across apply, flag and write stops the
                                        // disk thread from applying older data in between.
                                        lock.lock();
                                        try {
                                            applyConfig(pub);
                                            netConfigApplied = true;
                                            String jsonC = JSON.toJSONString(pub);
                                            //支持将文本写入本地文件。
                                            boolean result = FileUtil.writeFile(filePath, jsonC);
                                            Logs.debug(Logs.LogType.OTHER, "global write to disk ,write result = " + result + "; json = " + jsonC);
                                        } finally {
                                            lock.unlock();
                                        }
                                    }
                                } catch (Exception e) {
                                    Logs.error(Logs.LogType.OTHER, e);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Copies each non-null field to its AppPrefs setter; null fields leave the stored value alone,
     * so a config carrying only telephone changes only the help phone. A null configPub does
     * nothing.
     */
    public void applyConfig(ConfigPub configPub) {
        lock.lock();
        try {
            if (null != configPub) {
                if (configPub.telephone != null) {
                    AppPrefs.setDoctorHelpPhone(configPub.telephone);
                }
                if (configPub.netPatientAlert != null) {
                    AppPrefs.setRxTips(configPub.netPatientAlert);
                }
                if (configPub.fixDeviceModels != null) {
                    AppPrefs.setRixp(configPub.fixDeviceModels);
                }
                if (configPub.logServerHost != null) {
                    AppPrefs.setLogServer(configPub.logServerHost);
                }
                if (configPub.scoreSwitch != null) {
                    AppPrefs.setScoreSwitch(configPub.scoreSwitch);
                }
                if (configPub.consultCostSwitch != null) {
                    AppPrefs.setCostSwitch(configPub.consultCostSwitch);
                }
            }
        } finally {
            lock.unlock();
        }

    }
}
