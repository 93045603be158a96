/*
 * Holds one question's answer, score and certainty as text, with integer flags for correctness and
 * error. It is serializable and sortable by correctness. Gson fills it inside TestCard answer
 * lists when a Card is decoded.
 */
package com.example.android_tbs.bean;

import java.io.Serializable;

public class Answer implements Serializable,Comparable<Answer> {
    private String testindex;// 题号
    private String score;//该题分值
    private String value; // 答案
    private String certainty;//识别度
    private ErrData errData;//错误率数据包
    /**
     * The 0 default stays when Gson finds no such key, because the implicit no-argument
     * constructor runs the initializers. getIsReal can then unbox it without a null.
     */
    private Integer isReal = 0;//是否为真 0:false 1：true 该题正确与否
    /**
     * Another 0-default flag that toString and its getter expose but compareTo ignores.
     */
    private Integer isError = 0;

    /**
     * Ascending order puts incorrect answers (0) before correct ones (1): comparing 0 with 1 gives
     * a negative result.
     */
    @Override
    public int compareTo(Answer another) {
        int si = another.getIsReal();
        return isReal.compareTo(si);
    }

    public String getCertainty() {
        return certainty;
    }

    public Integer getIsError() {
        return isError;
    }

    public int getIsReal() {
        return isReal;
    }

    public String getScore() {
        return score;
    }

    public String getTestindex() {
        return testindex;
    }

    public String getValue() {
        return value;
    }

    public void setCertainty(String certainty) {
        this.certainty = certainty;
    }

    public void setIsError(Integer isError) {
        this.isError = isError;
    }

    /**
     * Takes a primitive, which is boxed into the Integer field.
     */
    public void setIsReal(int isReal) {
        this.isReal = isReal;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTestindex(String testindex) {
        this.testindex = testindex;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Answer [isReal=" + isReal + ", isError=" + isError + ", score=" + score + ", testindex=" + testindex + ", value=" + value + ", certainty=" + certainty + "]";
    }

}
