package com.melmevex.shaqiudaxue.f4atmp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.melmevex.shaqiudaxue.activity.VC_TalkOkHttp;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.OKHttpUtils;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class F4aTmpCheckTest {
    AtomicReference<String> got = new AtomicReference<>();
    Callback cb = new Callback() {
        public void onFailure(Call c, IOException e) { got.set("FAIL " + e); }
        public void onResponse(Call c, Response r) throws IOException { got.set(r.code() + " " + r.body().string()); }
    };
    String await() throws Exception {
        long end = System.currentTimeMillis() + 8000;
        while (got.get() == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        String s = got.get(); got.set(null); return s;
    }
    @Test
    public void clients() throws Exception {
        StubServer s = StubServer.start();
        Map<String, Object> m = new HashMap<>(); m.put("customerId", 1);
        OKHttpUtils.doPostFromMap(VC_TalkOkHttp.ADVERTISEMENT, m, cb);
        String a = await(); System.out.println("OKHTTPUTILS: " + a);
        HttpClientUtils.request(VC_TalkOkHttp.ADVERTISEMENT, new HashMap<>(), cb);
        String b = await(); System.out.println("HTTPCLIENT: " + b);
        System.out.println("LASTREQ: " + s.lastRequest("/api/advertising/v2.5/list"));
        assertTrue(a, a.startsWith("200"));
        assertTrue(b, b.startsWith("200"));
    }
}
