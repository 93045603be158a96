/*
 * Holds one error-rate entry: an index, a count and a percentage. Entries order by count from
 * highest to lowest.
 */
package com.example.android_tbs.bean;

import java.io.Serializable;

public class ErrData implements Serializable,Comparable<ErrData> {
    private int ErrIndex;//错误率序号
    private Integer errSNum;//错误率数据
    private float errRate;//错误率百分比

    /**
     * The other entry's count is compared against this one, so 9 sorts before 4. An unset errSNum
     * throws NullPointerException when it is unboxed.
     */
    @Override
    public int compareTo(ErrData another) {
        Integer i1 = Integer.valueOf(another.getErrSNum());
        return i1.compareTo(errSNum);
    }

    public int getErrIndex() {
        return ErrIndex;
    }

    public float getErrRate() {
        return errRate;
    }

    public int getErrSNum() {
        return errSNum;
    }

    public void setErrIndex(int errIndex) {
        ErrIndex = errIndex;
    }

    public void setErrRate(float errRate) {
        this.errRate = errRate;
    }

    public void setErrSNum(int errSNum) {
        this.errSNum = errSNum;
    }


}
