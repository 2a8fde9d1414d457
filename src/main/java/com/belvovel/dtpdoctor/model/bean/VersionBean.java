/*
 * Carries update-check data: the version code, a download URL, a force-upgrade flag, change notes
 * as lines, and md5file.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.util.List;

public class VersionBean {

    public String versionCode;//版本号
    public String url;//最新版本的下载地址
    public boolean fourceUpGradeFlag;//是否是强制升级标记
    public List<String> description;//更新版本描述
    public String md5file;
}
