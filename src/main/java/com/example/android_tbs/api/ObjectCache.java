/*
 * Stores serializable objects as Base64 text in a named private SharedPreferences file and reads
 * them back. putObject serializes the value and commits it under one key. getObject reverses that
 * and returns null when the key is missing or reading fails. clear commits removal of every key in
 * the file.
 */
package com.example.android_tbs.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class ObjectCache {
  Context context;
  String prefsName;
  public ObjectCache(Context context, String prefsName) {
    this.context = context;
    this.prefsName = prefsName;
  }

  public void clear() {
    SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.clear();
    // commit writes synchronously, so the file is already emptied when clear returns.
    editor.commit();
  }

  public void putObject(String key, Object value) {
    SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    
    ByteArrayOutputStream bais = new ByteArrayOutputStream();
    ObjectOutputStream ois =null;

    try {
      ois = new ObjectOutputStream(bais);
      // value and everything it references must be Serializable; otherwise writeObject throws an
      // IOException, the trace is printed and nothing is stored.
      ois.writeObject(value);
      // Flag 0 is Base64.DEFAULT; getObject decodes with the same flag, so the two stay matched.
      String stringBase64 = new String(Base64.encode(bais.toByteArray(),0));
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString(key, stringBase64);
      editor.commit();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
        try {
			if(bais!=null){
				bais.close();
			}
			if(ois!=null){
				ois.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
    }
  }

  public <T> T getObject(String key, Class<T> clazz) {
    SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    if (prefs.contains(key)) {
      String stringBase64 = prefs.getString(key, null);
      byte[] bytes = Base64.decode(stringBase64,0);
      ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
      ObjectInputStream ois = null;
      T obj = null;
      try {
        ois = new ObjectInputStream(bais);
        // The cast is unchecked, so a stored object of another type fails with ClassCastException
        // at the caller's assignment, not here.
        obj = (T)ois.readObject();
      } catch (StreamCorruptedException e) {
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
      } catch (ClassNotFoundException e) {
        e.printStackTrace();
      }finally {
          try {
			if(bais!=null){
				bais.close();
			}
			if(ois!=null){
				ois.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
      }
      // null here means the stored bytes could not be read back, for example when the stored class
      // can no longer be found.
      return obj;
    }
    return null;
  }
}
