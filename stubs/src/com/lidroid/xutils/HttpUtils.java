/*
 * Stand-in for xUtils 2's HttpUtils (not served by any registry): plain HTTP through
 * java.net.HttpURLConnection on a worker thread, each callback posted to the main looper.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Map;

public class HttpUtils {
	private final int timeout;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public HttpUtils() {
		this(15000);
	}

	public HttpUtils(int timeout) {
		this.timeout = timeout;
	}

	/** Sets how long GET replies are cached; this client keeps no cache. */
	public HttpUtils configCurrentHttpCacheExpiry(long expiry) {
		return this;
	}

	public <T> HttpHandler<T> send(HttpMethod method, String url, RequestCallBack<T> callBack) {
		return send(method, url, new RequestParams(), callBack);
	}

	public <T> HttpHandler<T> send(HttpMethod method, String url, RequestParams params, RequestCallBack<T> callBack) {
		return start(method, url, params, null, callBack);
	}

	public HttpHandler<File> download(String url, String target, RequestCallBack<File> callBack) {
		return start(HttpMethod.GET, url, new RequestParams(), new File(target), callBack);
	}

	private <T> HttpHandler<T> start(final HttpMethod method, final String url, final RequestParams params,
			final File target, final RequestCallBack<T> callBack) {
		final HttpHandler<T> handler = new HttpHandler<T>();
		// Each request gets a new thread here, while xUtils runs requests on a shared thread pool.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					T result = request(method, url, params, target, callBack, handler);
					// A cancelled request gets no callback at all here, while xUtils calls
					// onCancelled.
					if (!handler.isCancelled()) {
						post(callBack, new ResponseInfo<T>(result), null);
					}
				} catch (HttpException e) {
					post(callBack, null, e);
				} catch (Exception e) {
					post(callBack, null, new HttpException(0, e.toString()));
				}
			}
		}).start();
		return handler;
	}

	@SuppressWarnings("unchecked")
	private <T> T request(HttpMethod method, String url, RequestParams params, File target,
			final RequestCallBack<T> callBack, HttpHandler<T> handler) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(new URI(url).toASCIIString()).openConnection();
		conn.setConnectTimeout(timeout);
		conn.setReadTimeout(timeout);
		conn.setRequestMethod(method.name());
		for (Map.Entry<String, String> header : params.getHeaders().entrySet()) {
			conn.setRequestProperty(header.getKey(), header.getValue());
		}
		if (params.getBodyEntity() != null) {
			conn.setDoOutput(true);
			OutputStream out = conn.getOutputStream();
			params.getBodyEntity().writeTo(out);
			out.close();
		}
		int code = conn.getResponseCode();
		if (code >= 300) {
			throw new HttpException(code, conn.getResponseMessage());
		}
		final long total = conn.getContentLengthLong();
		InputStream in = conn.getInputStream();
		OutputStream out = target == null ? new ByteArrayOutputStream() : new FileOutputStream(target);
		byte[] buffer = new byte[4096];
		long current = 0;
		int n;
		while (!handler.isCancelled() && (n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
			current += n;
			if (target != null) {
				final long done = current;
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						callBack.onLoading(total, done, false);
					}
				});
			}
		}
		in.close();
		out.close();
		// Text replies are always decoded as UTF-8 here, whatever charset the response names,
		// while xUtils uses the response's charset.
		return target == null ? (T) ((ByteArrayOutputStream) out).toString("UTF-8") : (T) target;
	}

	private <T> void post(final RequestCallBack<T> callBack, final ResponseInfo<T> info, final HttpException error) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (error != null) {
					callBack.onFailure(error, error.getMessage());
				} else {
					callBack.onSuccess(info);
				}
			}
		});
	}
}
