package com.zalvinia.core.utils.cacheUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 标记哪些文件夹是要缓存的
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface CacheFolder {

    /**
     * 是否也要清理
     */
    boolean sweep() default true;

    /**
     * 计算缓存
     */
    boolean calculate() default true;
}
