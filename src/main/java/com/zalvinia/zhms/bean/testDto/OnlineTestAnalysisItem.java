package com.zalvinia.zhms.bean.testDto;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one analysed question of a submission: the question itself plus the correct
 * answer, the user's answer, whether it was right and the analysis text.
 */
public class OnlineTestAnalysisItem extends OnlineTestItem {

    //正确答案，如 "A" 或 "A,C"
    @SerializedName("answer")
    private String answer;
    //用户提交的答案，未作答为 ""
    @SerializedName("submitAnswer")
    private String submitAnswer;
    @SerializedName("isSuccess")
    private boolean isSuccess;
    //试题解析
    @SerializedName("testSyc")
    private String testSyc;

    public String getAnswer() {
        return answer;
    }

    public String getSubmitAnswer() {
        return submitAnswer;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getTestSyc() {
        return testSyc;
    }
}
