package com.velmemex.main.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velmemex.backend.Backend;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.bean.TopBarClassEntity;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.request.ReLoginRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.request.GetVerificationCodeRequest;
import com.velmemex.main.request.LoginRequest;
import com.velmemex.main.request.RegisterRequest;

import java.util.concurrent.atomic.AtomicReference;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    private ApiService api;

    @Before
    public void setUp() {
        Backend.start().reset();
        api = RetrofitClient.getInstance().create(ApiService.class);
    }

    private BaseResponse<UserInfoBean> login(String phone, String password) {
        return api.Login(new LoginRequest(phone, EncryptUtils.encryptMD5ToString(password))).blockingFirst();
    }

    /** Runs the main looper until the IO thread's answer has been delivered there. */
    private static void awaitMain(AtomicReference<?> done) {
        long end = System.currentTimeMillis() + 10000;
        while (done.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertNotNull("no answer delivered", done.get());
    }

    @Test
    public void loginOfSeededUserReturnsThatUserAndStoresToken() {
        AtomicReference<UserInfoBean> got = new AtomicReference<>();
        api.Login(new LoginRequest("13800000001", EncryptUtils.encryptMD5ToString("abc123")))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<UserInfoBean>(null) {
                    @Override
                    public void onSuccess(UserInfoBean result) {
                        UserInfoUtils.saveUserInfo(result);
                        got.set(result);
                    }
                });
        awaitMain(got);
        assertEquals(1, got.get().getUserId());
        assertEquals("13800000001", UserInfoUtils.getPhone());
        assertEquals(got.get().getToken(), SPUtils.getInstance().getString("UserToken"));
        assertEquals(1, SPUtils.getInstance().getInt("userId"));
    }

    @Test
    public void wrongPasswordAnswersTheBackendsMessage() {
        AtomicReference<BaseResponse<UserInfoBean>> got = new AtomicReference<>();
        RetrofitClient.getInstance().create(MineBaseService.class)
                .ReLogin(new ReLoginRequest("13800000001", EncryptUtils.encryptMD5ToString("wrong")))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<UserInfoBean>(null) {
                    @Override
                    public void onSuccess(UserInfoBean result) {
                    }

                    @Override
                    public void onNext(BaseResponse<UserInfoBean> response) {
                        super.onNext(response);
                        got.set(response);
                    }
                });
        awaitMain(got);
        assertFalse(got.get().isMsg());
        assertEquals("账号或密码错误", got.get().getMessage());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerNeedsTheIssuedCodeThenTheNewUserCanLogIn() {
        String phone = "13900000009";
        assertTrue(api.GetVerificationCode(new GetVerificationCodeRequest(phone, "1", 11)).blockingFirst().isMsg());
        RegisterRequest request = new RegisterRequest();
        request.setUserName(phone);
        request.setPassWord(EncryptUtils.encryptMD5ToString("secret9"));
        request.setTrainingInstitutionId(1);
        request.setCode("000000".equals(Backend.start().codeFor(phone)) ? "111111" : "000000");
        BaseResponse refused = api.RegisterForCrm(request).blockingFirst();
        assertFalse(refused.isMsg());
        assertEquals("验证码错误", refused.getMessage());
        assertFalse(login(phone, "secret9").isMsg());

        request.setCode(Backend.start().codeFor(phone));
        assertTrue(api.RegisterForCrm(request).blockingFirst().isMsg());
        BaseResponse<UserInfoBean> in = login(phone, "secret9");
        assertTrue(in.isMsg());
        assertEquals(phone, in.getInfo().getPhone());
    }

    @Test
    public void aNewerSignInEndsTheOlderSession() {
        String first = login("13800000001", "abc123").getInfo().getToken();
        String second = login("13800000001", "abc123").getInfo().getToken();
        MineBaseService service = RetrofitClient.getInstance().create(MineBaseService.class);
        BaseRequest request = new BaseRequest();
        request.setTrainingId(1);
        request.setToken(first);
        assertEquals(20007, service.GetClassListByUserId(request).blockingFirst().getResultCode());
        request.setToken(second);
        TopBarClassEntity classes = service.GetClassListByUserId(request).blockingFirst().getInfo();
        assertEquals(5, classes.getUserClassList().size());
        assertEquals(1, classes.getUserSelectClassId());
    }
}
