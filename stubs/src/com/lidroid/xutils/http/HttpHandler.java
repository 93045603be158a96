/*
 * Stand-in for xUtils 2's HttpHandler: the handle of a running request.
 */
package com.lidroid.xutils.http;

public class HttpHandler<T> {
	private volatile boolean stopped;

	/** Stops the request; no callback follows. */
	public void cancel() {
		stopped = true;
	}

	/** Whether the request was stopped. */
	public boolean isCancelled() {
		return stopped;
	}
}
