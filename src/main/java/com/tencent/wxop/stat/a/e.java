/*
 * Base class for stat events. Its constructor captures the context, a timestamp in seconds and the
 * session id. It reads the app key, channel and version from StatConfig, and a
 * StatSpecifyReportedInfo overrides each one whose value passes k.c. It also resolves an index and
 * a local mid that all events share. b(json) writes the common report fields and then hands off to
 * the subclass's a(json) for type-specific fields, and g() serializes the result. Subclasses
 * supply the event type through a().
 */
package com.tencent.wxop.stat.a;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.tencent.a.a.a.a.h;
import com.tencent.wxop.stat.StatConfig;
import com.tencent.wxop.stat.StatSpecifyReportedInfo;
import com.tencent.wxop.stat.au;
import com.tencent.wxop.stat.common.k;
import com.tencent.wxop.stat.common.q;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基础事件抽象类
 */
public abstract class e {
	protected Context context;
	protected long timestamp;
	protected int sessionId;
	protected String appKey = null;
	protected com.tencent.wxop.stat.common.a statUser = null;
	protected String customUserId = null;
	protected String installChannel = null;
	protected String appVersion = null;
	protected boolean important = false;

	/**
	 * Kept only so d() can return it; the overriding values have already been copied into the
	 * fields above.
	 */
	private StatSpecifyReportedInfo specifyReportedInfo = null;
	protected int index;

	/**
	 * Static, so one value is shared by all event instances and filled by whichever constructor
	 * first needs it.
	 */
	protected static String localMid;

	e(Context context, int id, StatSpecifyReportedInfo s) {
		this.context = context;
		// Integer division truncates to whole seconds, e.g. 5123 ms becomes 5.
		this.timestamp = System.currentTimeMillis() / 1000; // 秒级时间戳
		this.sessionId = id;
		this.installChannel = StatConfig.getInstallChannel(context);
		this.appVersion = k.j(this.context); // 获取app的版本号
		this.appKey = StatConfig.getAppKey(this.context);

		// 如果上层业务指定了 StatSpecifyReportedInfo 参数
		if (s != null) {
			this.specifyReportedInfo = s;
			// 如果格式有效，那么替换掉 StatConfig 中的相关参数
			if (k.c(s.getAppKey())) {
				this.appKey = s.getAppKey();
			}
			if (k.c(s.getInstallChannel())) {
				this.installChannel = s.getInstallChannel();
			}
			if (k.c(s.getVersion())) {
				this.appVersion = s.getVersion();
			}
			// important is only ever set here; without a StatSpecifyReportedInfo it stays false.
			this.important = s.isImportant();
		}
		this.customUserId = StatConfig.getCustomUserId(this.context);
		this.statUser = au.a(this.context).b(context);


		// a() is called while the base constructor runs, before subclass fields are assigned, so a
		// subclass must return its type without depending on its own fields. Network-detector
		// events get the negated type code as their index instead of the counter from k.s.
		if (this.a() != f.NETWORK_DETECTOR) {
			this.index = k.s(this.context).intValue();
		} else {
			this.index = -f.NETWORK_DETECTOR.a();
		}
		// Once localMid passes h.c, later constructors keep it without reading config again.
		// Otherwise it is reloaded, and replaced by "0" if the loaded value fails k.c.
		if (h.c(localMid)) {
			return;
		} else {
			localMid = StatConfig.getLocalMidOnly(context);
			if (k.c(localMid)) {
				return;
			} else {
				localMid = "0";
			}
		}
	}

	public abstract f a();

	public abstract boolean a(JSONObject json) throws JSONException;

	/**
	 * Returns the subclass's a(json) result. Any Throwable, including a JSONException from the
	 * subclass, yields false and may leave json partly filled.
	 */
	public boolean b(JSONObject json) {
		try {
			q.a(json, "ky", appKey);
			json.put("et", a().a());
			if (statUser != null) {
				json.put("ui", statUser.b());
				q.a(json, "mc", statUser.c());
				int ut = statUser.d();
				json.put("ut", ut);
				// "ia" is added only for a user type of 0 when k.w returns 1.
				if (ut == 0 && k.w(context) == 1) {
					json.put("ia", 1);
				}
			}
			q.a(json, "cui", customUserId);
			// Session-environment events omit the app version and channel keys.
			if (a() != f.SESSION_ENV) {
				q.a(json, "av", appVersion);
				q.a(json, "ch", installChannel);
			}
			if (important) json.put("impt", 1);
			q.a(json, "mid", localMid);
			json.put("idx", index);
			json.put("si", sessionId);
			json.put("ts", timestamp);
			json.put("dts", k.a(context, false));
			return a(json);
		} catch (Throwable t) {
			return false;
		}
	}

	public long c() {
		return timestamp;
	}

	public StatSpecifyReportedInfo d() {
		return specifyReportedInfo;
	}

	public Context e() {
		return context;
	}

	public boolean f() {
		return important;
	}

	public String g() {
		try {
			JSONObject json = new JSONObject();
			// The result of b is ignored, so a partly filled object is still serialized; "" is
			// returned only if something here throws.
			b(json);
			return json instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(json) : json.toString();
		} catch (Throwable t) {
			return "";
		}
	}
}
