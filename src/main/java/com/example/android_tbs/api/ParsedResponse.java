/*
 * Holds the status, data and msg fields of a server reply as strings, as built by
 * UserApiClient.parseResponse.
 */
package com.example.android_tbs.api;

class ParsedResponse {
	  ParsedResponse(String status, String data, String message) {
	    this.status = status;
	    this.data=data;
	    this.message=message;
	  }
	  String status;
	  String data;
	  String message;
	}
