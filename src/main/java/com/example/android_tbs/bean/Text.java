/*
 * Simple serializable holder of a data string, a time string and a boolean flag.
 */
package com.example.android_tbs.bean;

import java.io.Serializable;

public class Text implements Serializable {
    private String data, time;
    private boolean flag;

    public String getData() {
        return data;
    }

    public boolean getFlag() {
        return flag;
    }

    public String getTime() {
        return time;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * toString shows only data; time and flag are left out.
     */
    @Override
    public String toString() {
        return "Text [data=" + data + "]";
    }

}
