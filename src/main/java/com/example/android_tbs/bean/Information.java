/*
 * Pairs a subject's total score, kept as text, with its list of Answer objects. Both serialize
 * together.
 */
package com.example.android_tbs.bean;

import java.io.Serializable;
import java.util.List;

public class Information implements Serializable {
    private String score;//该科总分
    private List<Answer> answer;

    public List<Answer> getAnswer() {
        return answer;
    }

    public String getScore() {
        return score;
    }

    public void setAnswer(List<Answer> answer) {
        this.answer = answer;
    }
    public void setScore(String score) {
        this.score = score;
    }

}
