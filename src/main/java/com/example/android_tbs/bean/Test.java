/*
 * Groups a test's ID and name with the cards belonging to it, a selection flag and a local-storage
 * marker. Unlike Card, it is not Serializable.
 */
package com.example.android_tbs.bean;

import java.util.List;

public class Test{
    private int testID;//该试卷的ID号
    private String testName;//该试卷的名称
    private List<Card> stuTestJson;//该试卷的所有试卷
    private boolean TestFlag;//当前试卷是否被选中
    /**
     * Boxed Integer with no default, so getIsLocal returns null until it is set.
     */
    private Integer isLocal;//该试卷是否位于本地磁盘

    public Integer getIsLocal()
    {
        return isLocal;
    }

    public List<Card> getStuTestJson()
    {
        return stuTestJson;
    }

    public boolean getTestFlag()
    {
        return TestFlag;
    }

    public int getTestID() {
        return testID;
    }

    public String getTestName() {
        return testName;
    }

    public void setIsLocal(Integer isLocal)
    {
        this.isLocal = isLocal;
    }

    public void setStuTestJson(List<Card> stuTestJson)
    {
        this.stuTestJson = stuTestJson;
    }

    public void setTestFlag(boolean testFlag)
    {
        TestFlag = testFlag;
    }

    public void setTestID(int testID) {
        this.testID = testID;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    /**
     * toString leaves out the selection flag and isLocal.
     */
    @Override
    public String toString() {
        return "Test [testID=" + testID +", testName=" + testName+ ",stuTestJson=" + stuTestJson+"]";
    }

}
