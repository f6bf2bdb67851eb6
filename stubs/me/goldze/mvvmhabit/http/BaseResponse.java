// Stand-in for MVVMHabit's me.goldze.mvvmhabit.http.BaseResponse (the project's fork: isMsg/getInfo/getMessage/getResultCode).
// JSON fields as the backend answers: {"Msg":true,"ResultCode":0,"Message":"...","Info":...}.
package me.goldze.mvvmhabit.http;

public class BaseResponse<T> {
    private boolean Msg;
    private int ResultCode;
    private String Message;
    private T Info;

    public boolean isMsg() {
        return Msg;
    }

    public void setMsg(boolean msg) {
        Msg = msg;
    }

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int resultCode) {
        ResultCode = resultCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public T getInfo() {
        return Info;
    }

    public void setInfo(T info) {
        Info = info;
    }
}
