/*
 * Two-outcome callback: success or fail, neither carrying any data.
 */
package com.zalvinia.zhms.adapter.imp;

public interface ICollectCallback {

    void success();

    void fail();

}
