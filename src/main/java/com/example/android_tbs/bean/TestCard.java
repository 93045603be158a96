/*
 * Holds one subject's answer sheet on a card: status and message text, identifiers, student and
 * class names, batch, certainty, subject and the answer list. Gson fills it from card JSON, and it
 * serializes with a fixed version number together with its Answer objects.
 */
package com.example.android_tbs.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TestCard implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized TestCard data readable while field changes
     * stay compatible. Changing the number makes older streams fail to deserialize.
     */
    private static final long serialVersionUID = 2L;
    /**
     * 学生所有的试卷信息
     */
    private String Status;// 该科试卷状态
    /**
     * Gson matches JSON keys to field names by default, so this pair is read from the capitalised
     * keys Status and Msg.
     */
    private String Msg;// 该科试卷信息
    private String cardId;//该科试卷的唯一标示符
    private String userName;//学生姓名
    private String className;//班级名
    private String testNo;//试卷批次
    private String certainty;//识别度
    private String subject;//科目信息
    /**
     * Declared as ArrayList, so Gson builds an ArrayList directly.
     */
    private ArrayList<Answer> answer;//答题信息

    public ArrayList<Answer> getAnswer() {
        return answer;
    }
    public String getCardId() {
        return cardId;
    }
    public String getCertainty() {
        return certainty;
    }
    public String getClassName() {
        return className;
    }

    public String getMsg() {
        return Msg;
    }
    public String getStatus() {
        return Status;
    }
    public String getSubject() {
        return subject;
    }
    public String getTestNo() {
        return testNo;
    }
    public String getUserName() {
        return userName;
    }

    public void setAnswer(ArrayList<Answer> answer) {
        this.answer = answer;
    }
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
    public void setCertainty(String certainty) {
        this.certainty = certainty;
    }
    public void setClassName(String className) {
        this.className = className;
    }
    public void setMsg(String msg) {
        Msg = msg;
    }
    public void setStatus(String status) {
        Status = status;
    }
    public void setSubject(String subject) {
        this.subject = subject;
    }
    public void setTestNo(String testNo) {
        this.testNo = testNo;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * toString omits certainty and subject.
     */
    @Override
    public String toString() {
        return "TestCard [Status=" + Status + ", Msg=" + Msg + ", cardId=" + cardId + ", userName=" + userName + ", className=" + className + ", testNo=" + testNo + ", answer=" + answer + "]";
    }


}
