package com.zalvinia.core.constant;

import android.os.Environment;

import com.zalvinia.core.utils.cacheUtil.CacheFolder;

import java.io.File;

/**
 * Describe: 存储路径配置
 */
public interface FileConstant {
    /**
     * 二级目录
     */
    //整个项目的总文件夹
    String COMMON_PARENT_DIR = Environment.getExternalStorageDirectory() + File.separator + "acmeapp";

    /**
     * 三级目录
     */
    //图片存储路径
    @CacheFolder
    String PIC_DIR = COMMON_PARENT_DIR + File.separator + "picture";
}
