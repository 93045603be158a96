/*
 * Holds one answer card for a test: a total score, class head counts and a list of per-subject
 * TestCard entries. Gson builds it from the testJson text of a card reply. Serializable covers the
 * TestCard and Answer objects it holds, since both are serializable too.
 */
package com.example.android_tbs.bean;

import java.io.Serializable;
import java.util.List;

public class Card implements Serializable, Comparable<Card>{
    /**
     * The defaults of -1 here and 1 for index survive when Gson finds neither key, because Card's
     * implicit no-argument constructor runs the initializers.
     */
    private int testID = -1;//该试卷的ID号
    private int index = 1;//卷子的索引（多页）
    /**
     * Kept as text; compareTo parses it as a float on every comparison.
     */
    private String totalScore;//该卷子的总分数
    private int number;//该班级的总人数
    private int errNumber;//答错人数
    private int crrNumber;//答对人数
    private List<TestCard> testCard;//每科答题数据包

    /**
     * Totals are read as numbers that can have a fraction ("85.5"); null throws. In ascending
     * order higher totals come first: "90" before "80".
     */
    @Override
    public int compareTo(Card another) {
        // A non-numeric total such as "n/a" makes Float.valueOf throw NumberFormatException.
        Float i1 = Float.valueOf(another.getTotalScore());
        Float i2 = Float.valueOf(totalScore);
        return i1.compareTo(i2);
    }

    public int getCrrNumber() {
        return crrNumber;
    }

    public int getErrNumber() {
        return errNumber;
    }

    public int getIndex() {
        return index;
    }

    public int getNumber() {
        return number;
    }

    public List<TestCard> getTestCard() {
        return testCard;
    }

    public int getTestID() {
        return testID;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setCrrNumber(int crrNumber) {
        this.crrNumber = crrNumber;
    }

    public void setErrNumber(int errNumber) {
        this.errNumber = errNumber;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setTestCard(List<TestCard> testCard) {
        this.testCard = testCard;
    }

    public void setTestID(int testID) {
        this.testID = testID;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    @Override
    public String toString() {
        return "Card [testID=" + testID + ", index=" + index + ", totalScore=" + totalScore + ", number=" + number + ", errNumber=" + errNumber + ", crrNumber=" + crrNumber + ", testCard=" + testCard + "]";
    }

}
