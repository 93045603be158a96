/*
 * Plain holder pairing a question number with its correct answer, the student's answer and
 * error-rate data, all kept as text. Unlike Answer, it is not Serializable.
 */
package com.example.android_tbs.bean;

public class AnswerData {
    private String index;//题号
    private String answer;//正确答案
    private String stuAwer;//学生答案
    private String data;//错误率
    public String getAnswer() {
        return answer;
    }
    public String getData() {
        return data;
    }
    public String getIndex() {
        return index;
    }
    public String getStuAwer() {
        return stuAwer;
    }
    public void setAnswer(String answer) {
        this.answer = answer;
    }
    public void setData(String data) {
        this.data = data;
    }
    public void setIndex(String index) {
        this.index = index;
    }
    public void setStuAwer(String stuAwer) {
        this.stuAwer = stuAwer;
    }

    @Override
    public String toString() {
        // toString lists all four fields.
        return "AnswerData [index=" + index + ", answer=" + answer + ", stuAwer=" + stuAwer + ", data=" + data + "]";
    }
}
