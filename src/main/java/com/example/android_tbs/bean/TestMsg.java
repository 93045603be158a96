/*
 * Row model for xUtils database storage of a test's data. It keeps a name, test JSON, student
 * JSON, student count and timer as text, plus a flag. The int testMsgID serves as the key, while a
 * separate String testID is kept alongside.
 */
package com.example.android_tbs.bean;

import com.lidroid.xutils.db.annotation.Id;

public class TestMsg {
    @Id
    private int testMsgID;
    /**
     * 该试卷的所有答题卡信息JSON表（可能有多张）
     */
    private String testID, testName, testJson, stdJson, stdNum, timer;
    private boolean flag;

    public boolean isFlag()
    {
        return flag;
    }

    public String getStdJson()
    {
        return stdJson;
    }

    public String getStdNum()
    {
        return stdNum;
    }

    /**
     * Returns the int key testMsgID, not the String testID field.
     */
    public int getTestID()
    {
        return testMsgID;
    }

    public String getTestJson()
    {
        return testJson;
    }

    public String getTestName()
    {
        return testName;
    }

    public String getTimer()
    {
        return timer;
    }

    public void setFlag(boolean flag)
    {
        this.flag = flag;
    }

    public void setStdJson(String stdJson)
    {
        this.stdJson = stdJson;
    }

    public void setStdNum(String stdNum)
    {
        this.stdNum = stdNum;
    }

    /**
     * This int overload sets the key testMsgID. The String overload below sets testID, which
     * toString prints but no getter returns.
     */
    public void setTestID(int testID)
    {
        this.testMsgID = testID;
    }
    public void setTestID(String testID)
    {
        this.testID = testID;
    }

    public void setTestJson(String testJson)
    {
        this.testJson = testJson;
    }

    public void setTestName(String testName)
    {
        this.testName = testName;
    }

    public void setTimer(String timer)
    {
        this.timer = timer;
    }

    @Override
    public String toString()
    {
        return "TestMsg [testID=" + testID + ", testName=" + testName + ", testJson=" + testJson + ", stdJson=" + stdJson + ", stdNum=" + stdNum + ", timer=" + timer + "]";
    }

}
