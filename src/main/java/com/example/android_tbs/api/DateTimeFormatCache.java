/*
 * Gives each thread its own date-and-time SimpleDateFormat, created on first get, because a single
 * instance must not be shared between threads.
 */
package com.example.android_tbs.api;

import java.text.SimpleDateFormat;

class DateTimeFormatCache extends ThreadLocal<Object> {
  @Override
  protected SimpleDateFormat initialValue() {
    return createFormat();
  }

  protected SimpleDateFormat createFormat() {
    return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
  }
}
