/*
 * Stand-in for the exam service and its SMS and mail sides, which can't be had here: a small
 * server on 127.0.0.1 that keeps accounts, tests, keys, results, captchas and SMS codes in memory
 * and computes each reply from the request. The JVM's HTTP proxy setting (http.proxyHost and
 * http.proxyPort) points every request of the app at it, so the URLs in the code stay as they are.
 * The SMS and mail sides only record what they would send.
 */
package com.example.android_tbs.server;

import com.example.android_tbs.api.PasswordEncoder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

public class ExamServer {
	private static ExamServer instance;

	/** Encoded passwords by account name (a phone number or a login name). */
	public final Map<String, String> accounts = new LinkedHashMap<String, String>();
	/** The last SMS code sent to each phone. */
	public final Map<String, String> smsCodes = new LinkedHashMap<String, String>();
	/** The accounts a reset mail was sent to. */
	public final List<String> mails = new ArrayList<String>();
	/** The captcha text shown for each guid. */
	public final Map<String, String> captchas = new LinkedHashMap<String, String>();
	/** Tests by id: userID, testName, testJson, testCount, stuTestJson. */
	public final Map<Integer, JSONObject> tests = new LinkedHashMap<Integer, JSONObject>();
	private final Map<String, String> tokens = new LinkedHashMap<String, String>();
	private final Random random = new Random();
	public boolean templateMissing;

	/** Starts the server once per JVM on the proxy port. */
	public static synchronized ExamServer start() throws IOException {
		if (instance == null) {
			instance = new ExamServer();
			int port = Integer.parseInt(System.getProperty("http.proxyPort", "18089"));
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
			server.createContext("/", instance::handle);
			server.start();
		}
		return instance;
	}

	/** Makes an account, as /user/signup does. */
	public synchronized void addAccount(String name, String password) {
		accounts.put(name, PasswordEncoder.encode(password).toUpperCase());
	}

	/** Logs the account in, as /user/login does, and gives its token. */
	public synchronized String login(String name) {
		String token = UUID.randomUUID().toString();
		tokens.put(name, token);
		return token;
	}

	private void handle(HttpExchange exchange) throws IOException {
		String uri = exchange.getRequestURI().toString();
		String path = exchange.getRequestURI().getPath();
		try {
			byte[] reply;
			int status = 200;
			if (uri.endsWith(".jpg")) {
				reply = templateMissing ? new byte[0] : template();
				status = templateMissing ? 404 : 200;
			} else {
				InputStream in = exchange.getRequestBody();
				String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				JSONObject request = body.isEmpty() ? new JSONObject() : new JSONObject(body);
				synchronized (this) {
					reply = route(path, exchange.getRequestURI().getRawQuery(), request).toString().getBytes(StandardCharsets.UTF_8);
				}
			}
			exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
			OutputStream out = exchange.getResponseBody();
			out.write(reply);
			out.close();
		} catch (JSONException e) {
			exchange.sendResponseHeaders(500, -1);
			exchange.close();
		}
	}

	private JSONObject route(String path, String query, JSONObject req) throws JSONException {
		String[] p = path.split("/");
		String last = p[p.length - 1];
		if (path.equals("/user/login")) {
			String user = req.getString("userName");
			if (!req.getString("password").equals(accounts.get(user))) {
				return exam("400", "用户名或密码错误", new JSONObject());
			}
			return exam("200", "登录成功", new JSONObject().put("token", login(user)).put("userID", user));
		} else if (path.startsWith("/exam/list/")) {
			if (query == null || !query.equals(tokens.get(last))) {
				return exam("400", "登录已失效，请重新登录", new JSONArray());
			}
			JSONArray list = new JSONArray();
			for (Map.Entry<Integer, JSONObject> t : tests.entrySet()) {
				if (t.getValue().getString("userID").equals(last)) {
					list.put(new JSONObject().put("testID", t.getKey()).put("testName", t.getValue().getString("testName"))
							.put("stuTestJson", t.getValue().optString("stuTestJson", "[]")));
				}
			}
			return exam("200", "共" + list.length() + "份试卷", list);
		} else if (path.startsWith("/exam/answer/")) {
			JSONObject test = tests.get(Integer.parseInt(last));
			if (test == null) {
				return exam("400", "试卷不存在", new JSONArray());
			}
			return exam("200", "查询成功", new JSONArray().put(new JSONObject().put("testJson", test.getString("testJson"))));
		} else if (path.equals("/exam/remove")) {
			return tests.remove(req.getInt("testID")) == null ? exam("400", "试卷不存在", "") : exam("200", "删除成功", "");
		} else if (path.equals("/exam/detail/add")) {
			JSONObject test = tests.get(req.getInt("testID"));
			if (test == null) {
				return exam("400", "试卷不存在", "");
			}
			test.put("stuTestJson", req.getString("stuTestJson"));
			return exam("200", "上传成功，共" + req.getInt("userCount") + "份", "");
		} else if (path.equals("/shared/setData")) {
			String user = req.getString("userID");
			if (!req.getString("token").equals(tokens.get(user))) {
				return exam("400", "登录已失效，请重新登录", "");
			}
			int id = tests.size() + 1;
			while (tests.containsKey(id)) {
				id++;
			}
			tests.put(id, new JSONObject().put("userID", user).put("testName", req.getString("testName"))
					.put("testJson", req.getString("testJson")).put("testCount", req.getInt("testCount")));
			return exam("200", "上传成功", id);
		} else if (path.equals("/shared/getData")) {
			for (JSONObject test : tests.values()) {
				if (test.getString("testName").equals(req.getString("testName"))) {
					return exam("200", "查询成功", new JSONArray().put(new JSONObject().put("testJson", test.getString("testJson"))
							.put("testCount", test.getInt("testCount"))));
				}
			}
			return exam("400", "没有找到该试题", new JSONArray());
		} else if (path.equals("/user/checkUserName")) {
			return accounts.containsKey(req.getString("telphone")) ? exam("400", "手机号已注册", "") : exam("200", "手机号可用", "");
		} else if (path.equals("/user/sendMsgCode")) {
			sendSms(req.getString("telphone"));
			return exam("200", "验证码已发送", "");
		} else if (path.equals("/user/checkCode")) {
			return codeMatches(req.getString("telphone"), req.getString("code")) ? exam("200", "验证通过", "") : exam("400", "验证码错误", "");
		} else if (path.equals("/user/signup")) {
			String phone = req.getString("telphone");
			if (!codeMatches(phone, req.getString("code"))) {
				return exam("400", "验证码错误", "");
			}
			accounts.put(phone, req.getString("password"));
			return exam("200", "注册成功", "");
		} else if (path.startsWith("/API/1.0/json/sys/CheckSMSCode/")) {
			return smsCodes.containsValue(last) ? state(1, "验证通过") : state(200, "验证码错误");
		} else if (path.startsWith("/VerificationCode/CreateGuid")) {
			String guid = UUID.randomUUID().toString();
			captchas.put(guid, Integer.toString(1000 + random.nextInt(9000)));
			return state(1, "").put("guid", guid);
		} else if (path.startsWith("/API/user/CheckAccount/")) {
			String account = p[p.length - 2];
			if (!accounts.containsKey(account)) {
				return state(200, "帐号不存在");
			}
			mails.add(account);
			return state(1, "重置密码的邮件已发送");
		} else if (path.startsWith("/API/user/CheckField/")) {
			boolean free = !accounts.containsKey(p[p.length - 2]);
			return state(1, free ? "" : "该手机号已被注册").put("Body", free);
		} else if (path.equals("/API/user/Register")) {
			String phone = req.getString("Tel");
			if (!req.getString("LoginCheckCode").equals(smsCodes.get(phone))) {
				return state(200, "验证码错误");
			}
			accounts.put(phone, PasswordEncoder.encode(req.getString("Password")).toUpperCase());
			return state(1, "注册成功");
		} else if (path.equals("/API/sys/SubmitKeyValue")) {
			for (Map.Entry<String, String> sms : smsCodes.entrySet()) {
				if (sms.getValue().equals(req.getString("Key"))) {
					accounts.put(sms.getKey(), PasswordEncoder.encode(req.getString("Value")).toUpperCase());
					return state(1, "修改成功").put("Body", true);
				}
			}
			return state(200, "验证码错误");
		} else if (path.startsWith("/api/1.0/json/query/QueryRecords/")) {
			String captcha = captchas.get(p[p.length - 4]);
			if (captcha == null || !captcha.equalsIgnoreCase(p[p.length - 3])) {
				return new JSONObject().put("isSuccess", "false").put("msg", "验证码错误");
			}
			sendSms(p[p.length - 2]);
			return new JSONObject().put("isSuccess", "true").put("msg", "");
		}
		return state(200, "未知的请求");
	}

	private void sendSms(String phone) {
		smsCodes.put(phone, Integer.toString(100000 + random.nextInt(900000)));
	}

	private boolean codeMatches(String phone, String code) {
		return code.equals(smsCodes.get(phone));
	}

	private static JSONObject exam(String status, String msg, Object data) throws JSONException {
		return new JSONObject().put("status", status).put("msg", msg).put("data", data);
	}

	private static JSONObject state(int state, String message) throws JSONException {
		return new JSONObject().put("State", state).put("Message", message);
	}

	private static byte[] template() throws IOException {
		BufferedImage image = new BufferedImage(210, 297, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 210; x++) {
			for (int y = 0; y < 297; y++) {
				image.setRGB(x, y, 0xFFFFFF);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "jpg", out);
		return out.toByteArray();
	}
}
