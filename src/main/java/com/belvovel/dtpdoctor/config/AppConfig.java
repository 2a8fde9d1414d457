/*
 * Holds process-wide settings and picks the server addresses once, when the class is first loaded.
 * dataDir is built from the application's cache directory, so AppHolder must already return an
 * application when anything here is first touched. Both base URLs come from the dtpdoctor.server
 * system property if it is set, otherwise from the environment number that getEnvironment reads
 * from PreferenceCache. setEnvironment only writes that number, so a change reaches h5BaseUrl and
 * apiBaseUrl only when the class is loaded again, such as in a new process. The other public
 * statics are mutable session values shared across the app.
 */
package com.belvovel.dtpdoctor.config;

import android.graphics.Bitmap;
import android.os.Environment;

import com.belvovel.dtpdoctor.app.AppHolder;
import com.belvovel.dtpdoctor.util.PreferenceCache;

import java.io.File;

public class AppConfig{

	//获取内存中获得的，context只能通过当前应用的获取AppHolder.getApplication().getCacheDir().....
	public static final String dataDir = AppHolder.getApplication().getCacheDir().getAbsolutePath() + File.separator + "data";

	/**
	 * Resolves to the cache directory plus "/data/NetCache".
	 */
	public static final String netCacheDir = dataDir+"/NetCache";

	//获取android SDcard的文件夹
	static {
		String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dtp";
	}

    /**
     *  env = 0  env测试环境
     *  env = 1  env预生产环境
     *  env = 2  env生产环境(正式生产环境)
     *
     */

	public static boolean enabled = true;
    public static Bitmap splashBitmap = null;

	public static String token = "";
    public static String userName = "";
    public static String userAvatar = "";

	public static int ENV_DEV = 0;//测试
	public static int ENV_PRE = 1;//预生产
	public static int ENV_PROD = 2;//正式环境

	/** The system property dtpdoctor.server ("http://host:port/") points both base URLs at one server. */
	private static final String SERVER = System.getProperty("dtpdoctor.server");

	/**
	 * Static fields initialize top to bottom, so ENV_PROD and SERVER must stay declared above this
	 * line; moved below it, they would read 0 and null here. A stored environment other than 1 or
	 * 2 falls through to the last branch, the test address.
	 */
	public static String h5BaseUrl = SERVER != null ? SERVER + "h5/" : getEnvironment() == ENV_PROD
			? "https://m.health.example/hospital/"
			: getEnvironment() == ENV_PRE
			? "http://prem.health.example/hospital/"
			: "http://h5.test.health.example:8088/health/";

	/**
	 * Chosen by the same rule as h5BaseUrl but without the "h5/" suffix, so with the property set
	 * both URLs share one host.
	 */
	public static String apiBaseUrl = SERVER != null ? SERVER : getEnvironment() == ENV_PROD
			? "https://gw.health.example/"
			: getEnvironment() == ENV_PRE
			? "https://pregw.health.example/"
			: "http://gateway.test.health.example:8088/";

	public static int getEnvironment() {
		int ENV = ENV_PROD;
			// -1 means nothing is stored yet. On the first call ENV_PROD (2) is saved and
			// returned; later calls return whatever was saved, without checking its range.
			int environment = PreferenceCache.getInt("environment", -1);
			if (environment == -1) {//正式
				PreferenceCache.putInt("environment", ENV);
			} else {
				ENV = environment;
			}
		return ENV;
	}

	public static void setEnvironment(int environment) {
		// Accepts any int and does not recompute the base URLs already built.
		PreferenceCache.putInt("environment", environment);
	}

	public static boolean agreementEnabled = true;
}
