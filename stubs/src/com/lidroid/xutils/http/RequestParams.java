/*
 * Stand-in for xUtils 2's RequestParams: headers and a body entity.
 */
package com.lidroid.xutils.http;

import org.apache.http.HttpEntity;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
	private final Map<String, String> headers = new LinkedHashMap<String, String>();
	private HttpEntity bodyEntity;

	/** Adds a header. */
	public void addHeader(String name, String value) {
		// A header with the same name is replaced here, while xUtils's addHeader keeps both.
		headers.put(name, value);
	}

	/** Sets a header, replacing any before it. */
	public void setHeader(String name, String value) {
		headers.put(name, value);
	}

	public void setBodyEntity(HttpEntity bodyEntity) {
		this.bodyEntity = bodyEntity;
	}

	public HttpEntity getBodyEntity() {
		return bodyEntity;
	}

	public Map<String, String> getHeaders() {
		return headers;
	}
}
