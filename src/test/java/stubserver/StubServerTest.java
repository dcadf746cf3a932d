package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class StubServerTest {

    StubServer server;
    String cookie;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void smsLoginThenPagedProductsAndAcceptedOrder() throws Exception {
        server = StubServer.start(0);
        assertEquals(9010L, call("GET", "getSpProductList/2001", null).get("code"));

        String phone = "13900000001";
        Object key = call("POST", "getCode", "{\"mobileno\":\"" + phone + "\"}").get("data");
        String sign = StubServer.hash(phone + "#" + LocalDate.now() + "#" + key);
        call("POST", "loginCaptcha", "{\"mobileno\":\"" + phone + "\",\"sign\":\"" + sign + "\"}");
        Map<String, Object> user = StubServer.map(call("POST", "captchaLogin",
                "{\"account\":\"" + phone + "\",\"password\":\"" + server.lastSms(phone) + "\",\"clientId\":\"\"}").get("data"));
        assertEquals(2001L, user.get("msShopId"));
        assertTrue(cookie.startsWith(StubServer.COOKIE + "="));

        Map<String, Object> page = StubServer.map(call("GET", "getSpProductList/2001?pageNum=2&pageSize=3&status=0&type=3", null).get("data"));
        assertEquals(1, ((java.util.List<?>) page.get("records")).size());
        assertEquals(2L, page.get("pages"));
        assertEquals(4L, page.get("total"));

        call("POST", "order/7001/takeOrder", null);
        assertEquals(2L, StubServer.map(call("GET", "order/2001/obtainList?orderStatus=2&orderDate=0&pageNum=1&pageSize=10&date=", null).get("data")).get("total"));
    }

    Map<String, Object> call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        String text = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (c.getHeaderField("Set-Cookie") != null) cookie = c.getHeaderField("Set-Cookie").split(";")[0];
        return StubServer.map(StubServer.Json.parse(text));
    }
}
