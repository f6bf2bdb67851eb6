/*
 * Keeps a local log of video viewing sessions and syncs it to a server. insertRecords starts a
 * session in currentRecord with a fresh inside id. Each updateRecords call then refreshes its end
 * time and whole-second duration, moves it to the tail of the in-memory records list and writes
 * the deduplicated list as JSON into shared preferences. An asynchronous IP lookup and updateKeyId
 * add fields to the active record and its list entry. checkAndSubmitLocalStatistics loads saved
 * records when memory is empty, deduplicates and posts them, then removes the ids the server
 * reports as accepted.
 */
package com.velmemex.base.statistics;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velmemex.base.bean.ErrorRecordsBean;
import com.velmemex.base.bean.StatisticsBean;
import com.velmemex.base.request.LocalStatisticsRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalStatisticsManager {
    /**
     * Heartbeat period in milliseconds; its 5 seconds equals the increment updateRecords
     * substitutes when a duration jumps too far between two updates.
     */
    public static final long LOCAL_STATISTICS_HEART_BEAT = 5 * 1000;
    private static LocalStatisticsManager manager;
    /**
     * One shared formatter both writes start and end times and parses them back in getTimeView, so
     * the pattern must match strings already saved. FORMAT_TIME_TYPE is declared below, but as a
     * compile-time constant it is inlined, so this forward use is valid.
     */
    private static final SimpleDateFormat formatter = new SimpleDateFormat(LocalStatisticsManager.FORMAT_TIME_TYPE);

    private StatisticsBean currentRecord = null; //当前记录
    private CopyOnWriteArrayList<StatisticsBean> records = new CopyOnWriteArrayList<>();  //还未同步的数据.
    /**
     * -1 means no active session; destroySelf resets to it, and deleteRecord treats -1 as a
     * request to delete the active session.
     */
    private BigInteger currentInsideId = BigInteger.valueOf(-1);  //当前记录的inside_id标识.

    private static final String FORMAT_TIME_TYPE = "yyyy-MM-dd HH:mm:ss.SSS";
    private static final String SHARED_PREFERENCE_NAME = "local_statistics";  //本地 shared_preference key名称.
    private static final String KEY = "KEY_RECORD";  //所有的记录存储在list里面,转成json, 保存在sp中
    private static final String FORMAT_STRING_TOAST = "已为您成功提交共%d小节,总计%d条学习统计!";

    private ILocalStatistics iLocalStatistics = null;  //提交数据的接口

    /**
     * Created lazily on the first call; every later call returns that same instance.
     */
    public static LocalStatisticsManager getInstance() {
        if (manager == null) {
            manager = new LocalStatisticsManager();
        }
        return manager;
    }

    /**
     * 点击开始播放时,需要调用insertRecords
     */
    public BigInteger insertRecords(int courseSectionId, int currentPostion, boolean isFinish, String courseName, String courseSectionName, int viewWay, int videoId, Context mContext) {
        // Saved records are loaded before the new session begins. The new bean is not added to
        // records here, only on its first updateRecords call.
        readOrNewRecords();
        currentRecord = new StatisticsBean();
        currentRecord.setUserId(UserInfoUtils.getUserId());
        currentRecord.setRecordTime(currentPostion);
        currentRecord.setIsFinished(isFinish ? 1 : 0);

        currentRecord.setUserName(UserInfoUtils.getRealName());
        currentRecord.setPhone(UserInfoUtils.getPhone());
        currentRecord.setClassId(UserClassInfoUtils.getUserSelectClassId());
        currentRecord.setClassName(UserClassInfoUtils.getUserSelectClassName());

        currentRecord.setCourseId(UserInfoUtils.getUserSelecCourseID());
        currentRecord.setCourseName(courseName);
        currentRecord.setCourseSectionId(courseSectionId);
        currentRecord.setCourseSectionName(courseSectionName);
        currentRecord.setViewWay(viewWay);
        currentRecord.setEdition(UserInfoUtils.getVerName(mContext));
        currentRecord.setDeviceType(Build.ID);
        currentRecord.setDeviceSystemEdition(Build.VERSION.RELEASE);
        currentRecord.setVideoId(videoId);

        currentRecord.setStartTime(getCurrentDateStartTime());

        // The id is the user id digits followed by the current millisecond count, so user 42 at
        // millisecond 1000 gets 421000. A user id that is not all digits makes the BigInteger
        // constructor throw NumberFormatException.
        currentRecord.setLocalId(makeANewInsideId());
        currentRecord.setFromRecordTime(currentPostion);

        // updateRecords, updateKeyId and updateIp only touch list entries whose local id equals
        // this value.
        currentInsideId = currentRecord.getLocalId();
        //ip地址需要请求网络,异步更新
        getOutIp();
        KLog.e("本地:当前记录:" + currentRecord.toString());
        return currentRecord.getLocalId();//返回localId.
    }


    /**
     * 心跳开启后,需要updateRecord,保存学习时间
     */
    public void updateRecords(int currentPostion, boolean isFinish) {
        // Updates that arrive with no session, or after the session was replaced or deleted, are
        // ignored.
        if (currentRecord == null) {
            return;
        }
        if (currentRecord.getLocalId() == null || !currentRecord.getLocalId().equals(currentInsideId)) {
            return;
        }
        currentRecord.setRecordTime(currentPostion);
        currentRecord.setIsFinished(isFinish ? 1 : 0);
        currentRecord.setEndTime(getCurrentDateEndTime());
        int oldTimeView = currentRecord.getTimeView();
        // The duration is always measured from the original start time, never added up from the
        // heartbeats.
        int newTimeView = getTimeView(currentRecord.getStartTime(), currentRecord.getEndTime());
        // Under one second, or if the stored times fail to parse, the session is deleted. Because
        // its id is currentInsideId, deleteRecord also swaps currentRecord for an empty bean.
        if (newTimeView == -1) {
            KLog.e("本地记录时间太短,删除");
            deleteRecord(currentInsideId);
            return;
        } else if (newTimeView - oldTimeView > 6) {
            //不断updateRecords,不可能出现相差6s之久的情况,出现了就处理一下..
            KLog.e("本地:本次update与上一次update之间的间隔不可能超过6秒:" + newTimeView);
            // Example: old 10 and new 40 (say after the app was paused) stores 15. Start time is
            // unchanged, so the next heartbeat computes about 45 against 15 and is capped again,
            // to 20.
            newTimeView = oldTimeView + 5;
        }
        currentRecord.setTimeView(newTimeView);
        KLog.e("本地:更新数据:" + currentRecord.toString());
        // Any earlier copy with the same local id is removed and currentRecord itself is appended.
        // The list then holds one entry per session, the live object, placed last.
        int location = -1;
        for (int i = 0; i < records.size(); i++) {
            if (currentRecord.getLocalId().equals(records.get(i).getLocalId())) {
                location = i;
                break;
            }
        }
        //需要在集合中找到是否含有,有则删除,在加入.
        if (location != -1) {
            records.remove(location);
        }
        records.add(currentRecord);
        // Saved on every heartbeat, so a crash loses at most one interval.
        insertLocalData();
    }

    public void deleteRecord(BigInteger id) {
        // An id of -1 or the active record's id means the active session. The id becomes
        // currentInsideId and currentRecord is reset, so later updates stop matching it.
        if (id.equals(BigInteger.valueOf(-1)) || id.equals(currentRecord.getLocalId())) {
            id = currentInsideId;
            currentRecord = new StatisticsBean();
        }
        if (records != null) {
            KLog.e("本地:要删除的记录的insideId是:" + id + " 此时列表大小是:" + records.size());
            int location = -1;
            // The loop does not break, so of several matches the last one is removed. Entries
            // holding more than one key id are never removed here.
            for (int i = 0; i < records.size(); i++) {
                if (records.get(i).getLocalId().equals(id)) {
                    if (records.get(i).getKeyId().size() > 1) {
                        continue;
                    }
                    location = i;
                }
            }
            if (location != -1) {
                KLog.e("本地:删除了本地的记录");
                records.remove(location);
                insertLocalData();
            }
            KLog.e("本地:删除完成后,列表大小:" + records.size());
        }
    }

    public void updateKeyId(String keyId, int courseSectionId) {
        // When adding to the active record returns false, nothing in the list changes and nothing
        // is saved.
        if (!currentRecord.addKeyId(keyId)) {
            return;
        }
        for (StatisticsBean bean : records) {
            // Only the list entry of the active session in the given section gets the key. A false
            // return from it stops the method before saving.
            if (bean.getCourseSectionId() == courseSectionId && bean.getLocalId().equals(currentInsideId)) {
                if (!bean.addKeyId(keyId)) {
                    return;
                }
                KLog.e("本地:更新KeyId:" + keyId);
            }
        }
        KLog.e("本地:updateKeyId插入数据列表大小:" + records.size());
        insertLocalData();
    }

    private void updateIp(String ip) {
        // Runs on the HTTP callback thread. Copying both fields first keeps the record and the id
        // from one moment, even if a new session starts meanwhile.
        StatisticsBean record = currentRecord;
        BigInteger insideId = currentInsideId;
        if (record == null) {
            return;
        }
        record.setIpAddress(ip);
        // Iterating a CopyOnWriteArrayList walks a snapshot, so changes from the player thread
        // during this loop cannot throw.
        for (StatisticsBean bean : records) {
            if (bean.getLocalId().equals(insideId)) {
                bean.setIpAddress(ip);
                KLog.e("本地:更新ip:" + ip);
            }
        }
        insertLocalData();

    }


    /**
     * 销毁时调用,清空内存中的数据,需要时提交本地统计
     */
    public void onDestroy(boolean needSubmit) {
        // Memory is cleared first, so the submit below reloads records from shared preferences.
        // Passing null means no callback is run.
        destroySelf();
        if (needSubmit) {
            checkAndSubmitLocalStatistics(null);
        }
    }

    private void destroySelf() {
        records.clear();
        currentRecord = null;
        currentInsideId = BigInteger.valueOf(-1);
    }


    private SPUtils getSP() {
        return SPUtils.getInstance(SHARED_PREFERENCE_NAME);
    }


    public void clearAllRecords() {
        // Removes every saved key, not just the record list, which also makes
        // isEmptyLocalStatistics report empty.
        getSP().clear();
        if (records != null) {
            records.clear();
        }
    }

    //删除上传成功的记录,并写回本地.
    public void clearSuccessRecords(BigInteger[] list) {
        if (records == null) {
            Gson gson = new Gson();
            String json = getSP().getString(KEY);
            Type type = new TypeToken<CopyOnWriteArrayList<StatisticsBean>>() {
            }.getType();
            records = gson.fromJson(json, type);
        }
        boolean isChanged = false;
        // The iterator works on a snapshot, so removing beans inside the loop neither throws nor
        // skips elements. Each accepted id removes every bean with that local id.
        for (StatisticsBean bean : records) {
            for (BigInteger id : list) {
                if (bean.getLocalId().equals(id)) {
                    records.remove(bean);
                    isChanged = true;
                }
            }
        }
        if (isChanged) {
            insertLocalData();
        }
    }

    private void insertLocalData() {
        //插入本地不需要校验时间合法性,删除重复内容.
        KLog.e("本地:数据写入本地");
        // The deduplicated and filtered copy is what gets saved. The in-memory list itself is left
        // as it is and may still hold entries that were dropped from the saved copy.
        List<StatisticsBean> repeats = clearRepeatRecords(records);
        Gson gson = new Gson();
        String json = gson.toJson(repeats);

        getSP().put(KEY, json);
    }

    private void readOrNewRecords() {
        // Loads only when memory is empty, so saved entries are never appended on top of ones
        // already in memory.
        if (records.size() > 0) {
            return;
        }
        Gson gson = new Gson();
        String json = getSP().getString(KEY);
        Type type = new TypeToken<ArrayList<StatisticsBean>>() {
        }.getType();
        List<StatisticsBean> temp = gson.fromJson(json, type);
        if (temp != null) {
            // A null parse result adds nothing, leaving the list empty.
            records.addAll(deleteUselessRecord(temp));
        }
    }

    private List<StatisticsBean> deleteUselessRecord(List<StatisticsBean> list) {
        for (Iterator<StatisticsBean> iterator = list.iterator(); iterator.hasNext(); ) {
            StatisticsBean bean = iterator.next();
            // Drops sessions that were inserted but never reached a heartbeat: no end time and a
            // zero duration.
            if (bean.getEndTime().isEmpty()  && bean.getTimeView() == 0){
                iterator.remove();
            }
        }

        return list;

    }

    private BigInteger makeANewInsideId() {
        StringBuilder builder = new StringBuilder();
        builder.append(UserInfoUtils.getUserId());
        builder.append(String.valueOf(System.currentTimeMillis()));
        // Digits only, so the concatenation parses as one large non-negative integer.
        return new BigInteger(builder.toString());
    }

    private String getCurrentDateStartTime() {
        Date date = new Date(System.currentTimeMillis());
        return formatter.format(date);
    }

    private String getCurrentDateEndTime() {
        Date date = new Date(System.currentTimeMillis());
        return formatter.format(date);
    }

    /**
     * Example: an end 2300 ms after the start gives 2.3, which rounds up to 3 seconds. Any gap
     * under 1000 ms, or a parse failure, returns -1.
     */
    private int getTimeView(String startSTime, String endSTime) {
        try {
            KLog.e("本地:startTime:" + startSTime);
            KLog.e("本地:endTime:" + endSTime);
            Date sTime = formatter.parse(startSTime);
            Date eTime = formatter.parse(endSTime);
            long elapsedMs = eTime.getTime() - sTime.getTime();
            KLog.e("本地:endTime-startTime:" + elapsedMs);
            if (elapsedMs < 1000) {
                //存储时间太短,删除
                return -1;
            }
            double timeView = (double) elapsedMs / 1000;
            KLog.e("本地:timeView原始值:" + timeView);
            double seconds = Math.ceil(timeView);
            KLog.e("本地:res:timeView向上取整之后的值:"+seconds);
            return (int) seconds;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    private void getOutIp() {
        // Waits up to 3 seconds to connect. Failures are ignored, so the IP field simply stays
        // unset.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(3, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url(BuildConfigHelper.getIpLookupUrl()).method("GET", null).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body as text on OkHttp's callback thread, then hands it to
                // dealWithIP.
                String responseBody = response.body().string();
                dealWithIP(responseBody);
            }
        });
    }


    //解析结果,写入本地 ip
    private void dealWithIP(String response) {
        KLog.e("response:" + response);
        // Takes the text from the first opening brace to the first closing brace. A flat JSON
        // object wrapped in other text therefore still parses.
        int start = response.indexOf("{");
        int end = response.indexOf("}");
        if (start < 0 || end < start) {
            return;
        }
        String jsonStr = response.substring(start, end + 1);
        KLog.e("jsonStr=" + jsonStr);
        try {
            JSONObject ipObject = new JSONObject(jsonStr);
            // A missing "cip" field throws JSONException, which is caught and leaves the IP
            // unchanged.
            updateIp(ipObject.getString("cip"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void checkAndSubmitLocalStatistics(ILocalStatistics call) {
        //内存中没有记录时,从本地读取数据写入records.
        readOrNewRecords();
        // Kept for the asynchronous result. A later call replaces it, and only the latest caller
        // is notified.
        iLocalStatistics = call;
        // Emptiness is judged from shared preferences, not from the in-memory list loaded just
        // above.
        if (isEmptyLocalStatistics()) {
            KLog.e("本地:统计数据为空,无需提交");
            if (call != null) {
                call.onSubmitFinish();
            }
            return;
        }
        List<StatisticsBean> repeat = clearRepeatRecords(records);
        if (repeat == null || repeat.size() == 0) {
            KLog.e("本地:没有取出数据,无需提交");
            if (call != null) {
                call.onSubmitFinish();
            }
            return;
        } else {
            KLog.e("本地:准备同步本地记录");
            if (call != null) {
                //准备提交之前通知调用者,parse数据.
                call.onBeforeSubmit(repeat);
            }
            synLocalStudyRecord(repeat);
        }
    }

    private boolean isEmptyLocalStatistics() {
        return getSP().getAll().keySet().size() == 0;
    }

    public void synMockLocalStudyRecord() {
        // Sends the in-memory list as it is: no deduplication, no reload and no change to the
        // stored callback.
        synLocalStudyRecord(records);
    }

    public void synLocalStudyRecord(List<StatisticsBean> list) {
        // The request carries the current user token. On success the reply goes to
        // dealWithSynResult; on error the stored callback is told the submit finished.
        LocalStatisticsRequest request = new LocalStatisticsRequest(UserInfoUtils.getToken());
        request.setRecordList(list);
        RetrofitClient.getInstance().create(MineBaseService.class)
                .SynLocalStudyRecord(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> dealWithSynResult(response),
                        o -> {
                            KLog.e("提交失败:" + o.toString());
                            if (iLocalStatistics != null) {
                                /**
                                 * 提交数据失败,通知调用者提交结束.
                                 */
                                iLocalStatistics.onSubmitFinish();
                            }
                        });
    }


    /**
     * 在同步本地到服务器之前,先同步去除错误数据
     */
    private List<StatisticsBean> clearRepeatRecords(List<StatisticsBean> records) {
        // Runs two passes and a final filter. Pass one merges beans that share a local id, and
        // pass two merges those that share a start time string. In each merge the bean with the
        // larger timeView wins, a later bean wins a tie, and the winner takes the slot of the
        // first one seen. Example: A(10), B(5), A(12) becomes A(12), B(5).
        List<StatisticsBean> parseResultId = null;
        List<StatisticsBean> parseResultStartTime = null;
        List<StatisticsBean> finalResult = null;
        KLog.e("本地:原始数据==================================");
        for (StatisticsBean bean : records) {
            KLog.e("本地:原始数据:" + bean.toString());
        }
        KLog.e("本地:原始数据==================================");
        //第一步:筛选ID,保留大的
        parseResultId = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            //第一步,看是不是第一个元素.第一个元素直接加入
            if (parseResultId.size() == 0) {
                parseResultId.add(records.get(i));
                continue;
            }
            //第二步判断id是否相等.
            int res = -2; //-2表示要加入,-1表示什么都不用做,大于等于0表示需要更新.
            for (int j = 0; j < parseResultId.size(); j++) {
                if (!records.get(i).getLocalId().equals(parseResultId.get(j).getLocalId())) {
                    continue;
                }
                //到这来,j>=0
                if (records.get(i).getTimeView() < parseResultId.get(j).getTimeView()) {
                    res = -1;
                } else {
                    res = j;
                }
                break;
            }
            if (res >= 0) {
                parseResultId.set(res, records.get(i));
            } else if (res == -2) {
                parseResultId.add(records.get(i));
            } else if (res == -1) {
                //-1表示id相同,但是小于原来的,不理睬
                continue;
            }
        }

        //第二步:筛选startTime,保留大的
        parseResultStartTime = new ArrayList<>();
        //遍历Id列表
        for (int i = 0; i < parseResultId.size(); i++) {
            //第一步,看是不是第一个元素.第一个元素直接加入
            if (parseResultStartTime.size() == 0) {
                parseResultStartTime.add(parseResultId.get(i));
                continue;
            }
            //第二步判断startTime是否相等.
            int res = -2; //-2表示要加入,-1表示什么都不用做,大于等于0表示需要更新.
            for (int j = 0; j < parseResultStartTime.size(); j++) {
                if (!parseResultId.get(i).getStartTime().equals(parseResultStartTime.get(j).getStartTime())) {
                    continue;
                }
                //到这来,j>=0
                if (parseResultId.get(i).getTimeView() < parseResultStartTime.get(j).getTimeView()) {
                    res = -1;
                } else {
                    res = j;
                }
                break;
            }
            if (res >= 0) {
                parseResultStartTime.set(res, parseResultId.get(i));
            } else if (res == -2) {
                parseResultStartTime.add(parseResultId.get(i));
            } else if (res == -1) {
                //-1表示startTime相同,但是小于原来的,不理睬
                continue;
            }
        }

        // 剔除endTime不为空且timeView == 0的数据
        finalResult = new ArrayList<>();
        // Drops beans with an end time but zero duration. Beans without an end time are kept here,
        // unlike in deleteUselessRecord.
        for (StatisticsBean bean : parseResultStartTime) {
            if (bean.getEndTime().isEmpty()  || bean.getTimeView() != 0){
                finalResult.add(bean);
            }
        }

        KLog.e("本地:完成数据==================================");
        for (StatisticsBean bean : parseResultStartTime) {
            KLog.e("本地:完成数据:" + bean.toString());
        }
        KLog.e("本地:完成数据==================================");
        return finalResult;
    }

    private void dealWithSynResult(BaseResponse<ErrorRecordsBean> response) {
        // Saved records are removed only when the response succeeds and lists accepted ids.
        // Whatever the outcome, the caller is notified below.
        if (response.isMsg()) {
            if (response.getInfo() == null) {
                KLog.e("本地:返回的ErrorRecords对象是空");
            } else {
                KLog.e("本地:" + String.valueOf(response.getInfo()));
                KLog.e("本地:成功列表:" + Arrays.toString(response.getInfo().getSuccessRecords()));
            }
            if (response.getInfo() != null && response.getInfo().getSuccessRecords() != null && response.getInfo().getSuccessRecords().length > 0) {
                KLog.e("本地:准备删除本地上传成功的记录");
                clearSuccessRecords(response.getInfo().getSuccessRecords());
            }
        }
        if (iLocalStatistics != null) {
            iLocalStatistics.onSubmitFinish();
        }
    }


    /**
     * Counts only the in-memory list. Saved records not yet loaded are not included.
     */
    public int getRecordsSize() {
        if (records != null) {
            return records.size();
        }
        return 0;
    }

    /**
     * onBeforeSubmit runs only when there is data to send. onSubmitFinish runs after an empty
     * check, a failed request or any server reply.
     */
    public interface ILocalStatistics {
        void onBeforeSubmit(List<StatisticsBean> records);

        void onSubmitFinish();
    }


}
