package com.zalvinia.zhms.bean.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of the VIP purchase dialog: the plans on sale and the banner of member benefits.
 */
public class VipContentItem implements Serializable {

    //可购买的会员套餐，第一项为默认
    @SerializedName("pay")
    private List<PayBean> pay;
    //会员权益轮播
    @SerializedName("power")
    private List<PowerBean> power;

    public List<PayBean> getPay() {
        return pay;
    }

    public List<PowerBean> getPower() {
        return power;
    }

    /**
     * One VIP plan: its id (sent when ordering), name and price.
     */
    public static class PayBean implements Serializable {

        @SerializedName("spuId")
        private int spuId;
        @SerializedName("spuName")
        private String spuName;
        //价格按服务端原样显示，数字也可读入字符串
        @SerializedName("spuPrice")
        private String spuPrice;

        public int getSpuId() {
            return spuId;
        }

        public String getSpuName() {
            return spuName;
        }

        public String getSpuPrice() {
            return spuPrice;
        }
    }

    /**
     * One benefit slide: an image and its caption.
     */
    public static class PowerBean implements Serializable {

        @SerializedName("cover")
        private String cover;
        @SerializedName("doc")
        private String doc;

        public String getCover() {
            return cover;
        }

        public String getDoc() {
            return doc;
        }
    }
}
