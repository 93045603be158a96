/*
 * Plain holder of three strings (label, text and detail), all set at construction.
 */
package com.example.android_tbs.api;

class ItemHolder {
	  ItemHolder(String label, String text,String detail) {
	    this.label = label;
	    this.text = text;
	    this.detail = detail;
	  }

	  String label;
	  String text;
	  String detail;
	}
