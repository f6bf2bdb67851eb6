// Part of the Tencent IM SDK stand-in (SDK not served by any registry): the link to the IM server. The IM server here is
// the app's backend stand-in (paths im/*, on the host of the app's BuildConfig.BaseUrl, which is 127.0.0.1): it keeps each
// group's members and messages. Requests run on one background thread; results, new messages (polled once a second for
// every joined group) and member changes (as Join/Quit group tips) reach the app on the main thread.
package com.tencent;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class TIMServer {
    private static final TIMServer INSTANCE = new TIMServer();
    private static final long POLL_MS = 1000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "tim-stand-in");
        t.setDaemon(true);
        return t;
    });
    /** groupId -> [last delivered seq, last known member count] */
    private final Map<String, long[]> joined = new ConcurrentHashMap<>();

    private TIMServer() {
        worker.scheduleWithFixedDelay(this::poll, POLL_MS, POLL_MS, TimeUnit.MILLISECONDS);
    }

    static TIMServer get() {
        return INSTANCE;
    }

    private static String me() {
        String id = TIMManager.getInstance().getLoginUser();
        return id == null || id.isEmpty() ? "guest" : id;
    }

    void join(String groupId, TIMCallBack cb) {
        worker.execute(() -> {
            try {
                JSONObject info = call("im/JoinGroup", new JSONObject().put("GroupId", groupId).put("Identifier", me()));
                joined.put(groupId, new long[]{info.optLong("LastSeq"), info.optLong("MemberNum")});
                main.post(cb::onSuccess);
            } catch (Exception e) {
                main.post(() -> cb.onError(6014, String.valueOf(e.getMessage())));
            }
        });
    }

    void quit(String groupId, TIMCallBack cb) {
        joined.remove(groupId);
        worker.execute(() -> {
            try {
                call("im/QuitGroup", new JSONObject().put("GroupId", groupId).put("Identifier", me()));
                if (cb != null) {
                    main.post(cb::onSuccess);
                }
            } catch (Exception e) {
                if (cb != null) {
                    main.post(() -> cb.onError(6014, String.valueOf(e.getMessage())));
                }
            }
        });
    }

    void send(String groupId, List<String[]> elems, TIMCallBack cb) {
        worker.execute(() -> {
            try {
                JSONArray arr = new JSONArray();
                for (String[] e : elems) {
                    arr.put(new JSONObject().put("Type", e[0]).put("Content", e[1]));
                }
                call("im/SendGroupMsg", new JSONObject().put("GroupId", groupId).put("Identifier", me()).put("Elems", arr));
                main.post(cb::onSuccess);
                poll();
            } catch (Exception e) {
                main.post(() -> cb.onError(10007, String.valueOf(e.getMessage())));
            }
        });
    }

    void details(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfo>> cb) {
        worker.execute(() -> {
            try {
                List<TIMGroupDetailInfo> list = new ArrayList<>();
                for (String id : groupIds) {
                    JSONObject o = call("im/GroupInfo", new JSONObject().put("GroupId", id));
                    TIMGroupDetailInfo d = new TIMGroupDetailInfo();
                    d.groupId = o.optString("GroupId");
                    d.groupName = o.optString("GroupName");
                    d.groupOwner = o.optString("Owner");
                    d.createTime = o.optLong("CreateTime");
                    // Filled with the creation time, so getLastInfoTime never moves on when the
                    // group's details change, unlike the SDK, where it gives the last change to
                    // them.
                    d.lastInfoTime = o.optLong("CreateTime");
                    d.lastMsgTime = o.optLong("LastMsgTime");
                    d.memberNum = o.optLong("MemberNum");
                    list.add(d);
                }
                main.post(() -> cb.onSuccess(list));
            } catch (Exception e) {
                main.post(() -> cb.onError(10010, String.valueOf(e.getMessage())));
            }
        });
    }

    private void poll() {
        for (Map.Entry<String, long[]> g : joined.entrySet()) {
            try {
                long[] state = g.getValue();
                JSONObject o = call("im/GroupMsgs", new JSONObject().put("GroupId", g.getKey()).put("AfterSeq", state[0]));
                JSONArray msgs = o.optJSONArray("Messages");
                List<TIMMessage> list = new ArrayList<>();
                TIMConversation conv = new TIMConversation(TIMConversationType.Group, g.getKey());
                for (int i = 0; msgs != null && i < msgs.length(); i++) {
                    JSONObject m = msgs.getJSONObject(i);
                    state[0] = Math.max(state[0], m.optLong("Seq"));
                    TIMMessage msg = new TIMMessage();
                    JSONArray elems = m.optJSONArray("Elems");
                    for (int j = 0; elems != null && j < elems.length(); j++) {
                        JSONObject e = elems.getJSONObject(j);
                        // Each element not marked Custom becomes a text element here, so image,
                        // sound and other element kinds the SDK keeps arrive as plain text.
                        if ("Custom".equals(e.optString("Type"))) {
                            TIMCustomElem c = new TIMCustomElem();
                            c.setData(e.optString("Content").getBytes(StandardCharsets.UTF_8));
                            msg.addElement(c);
                        } else {
                            TIMTextElem t = new TIMTextElem();
                            t.setText(e.optString("Content"));
                            msg.addElement(t);
                        }
                    }
                    msg.received(m.optString("Sender"), conv, m.optLong("Time"));
                    list.add(msg);
                }
                long members = o.optLong("MemberNum");
                // One tip per poll, from the change in member count only: two joins between polls
                // give one Join tip, and a join plus a quit give none, while the SDK sends a tip
                // for every join or quit.
                if (members != state[1]) {
                    TIMGroupTipsType type = members > state[1] ? TIMGroupTipsType.Join : TIMGroupTipsType.Quit;
                    state[1] = members;
                    main.post(() -> TIMManager.getInstance().groupTips(new TIMGroupTipsElem(type, g.getKey())));
                }
                if (!list.isEmpty()) {
                    main.post(() -> TIMManager.getInstance().deliver(list));
                }
            } catch (Exception ignored) {
                // server not reachable now: the next poll tries again
            }
        }
    }

    private static String baseUrl() throws Exception {
        android.content.Context ctx = TIMManager.getInstance().getContext();
        String pkg = ctx == null ? "com.velmemex.educationapp" : ctx.getPackageName();
        return (String) Class.forName(pkg + ".BuildConfig").getField("BaseUrl").get(null);
    }

    private static JSONObject call(String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setConnectTimeout(5000);
        c.setReadTimeout(5000);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                bos.write(buf, 0, n);
            }
        } finally {
            c.disconnect();
        }
        JSONObject answer = new JSONObject(new String(bos.toByteArray(), StandardCharsets.UTF_8));
        if (!answer.optBoolean("Msg")) {
            throw new IllegalStateException(answer.optString("Message"));
        }
        JSONObject info = answer.optJSONObject("Info");
        return info == null ? new JSONObject() : info;
    }
}
