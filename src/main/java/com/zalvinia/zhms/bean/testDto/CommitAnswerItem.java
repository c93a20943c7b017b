package com.zalvinia.zhms.bean.testDto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of a test submission: the category, the minutes spent and one answer per question.
 */
public class CommitAnswerItem implements Serializable {

    @SerializedName("cateId")
    private int cateId;
    //答题用时，分钟
    @SerializedName("feeTime")
    private int feeTime;
    @SerializedName("answerList")
    private List<AnswerListBean> answerList;

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public void setFeeTime(int feeTime) {
        this.feeTime = feeTime;
    }

    public void setAnswerList(List<AnswerListBean> answerList) {
        this.answerList = answerList;
    }

    /**
     * One answered question: the question id and its letters, comma-separated ("" when
     * unanswered).
     */
    public static class AnswerListBean implements Serializable {

        @SerializedName("testId")
        private int testId;
        @SerializedName("answer")
        private String answer;

        public static AnswerListBean createEmptyAnswerListBean() {
            return new AnswerListBean();
        }

        public void setTestId(int testId) {
            this.testId = testId;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
