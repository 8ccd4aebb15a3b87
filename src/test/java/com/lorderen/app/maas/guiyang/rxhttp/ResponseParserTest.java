/*
 * Builds a 200 OkHttp response around a JSON body and passes it straight to
 * ResponseParser.onParse, with no network. Success needs rtnCode 10000 plus data, except that a
 * String result falls back to rtnMessage. Any other code throws a CustomCodeException that carries
 * the server's code and message.
 */
package com.lorderen.app.maas.guiyang.rxhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lorderen.app.maas.guiyang.model.response.CheckRegisterResp;
import com.lorderen.app.maas.guiyang.rxhttp.exception.CustomCodeException;
import com.lorderen.app.maas.guiyang.rxhttp.parser.ResponseParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResponseParserTest {

    private static <T> T parse(Type type, String json) throws Exception {
        Response response = new Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(json, MediaType.get("application/json")))
                .build();
        // The Type tells the parser which class the data field is read into.
        return new ResponseParser<T>(type).onParse(response);
    }

    private static void assertFails(Type type, String json, String code, String msg) throws Exception {
        try {
            parse(type, json);
            // fail throws an AssertionError, which the catch below does not catch, so a missing
            // exception fails the test.
            fail("no CustomCodeException for " + json);
        } catch (CustomCodeException e) {
            assertEquals(code, e.getErrorCode());
            assertEquals(msg, e.getMessage());
        }
    }

    @Test
    public void successNeedsCode10000AndData() throws Exception {
        CheckRegisterResp rsp = parse(CheckRegisterResp.class,
                "{\"rtnCode\":\"10000\",\"rtnMessage\":\"ok\",\"data\":{\"registered\":true}}");
        assertTrue(rsp.registered);
        // 10000 without data fails, except for String results, which fall back to the message
        assertFails(CheckRegisterResp.class, "{\"rtnCode\":\"10000\",\"rtnMessage\":\"ok\"}", "10000", "ok");
        // With String.class and no data, rtnMessage is returned instead.
        assertEquals("发送成功", parse(String.class, "{\"rtnCode\":\"10000\",\"rtnMessage\":\"发送成功\"}"));
    }

    @Test
    public void otherCodesThrowTheServersCodeAndMessage() throws Exception {
        // A non-10000 code fails even when data is present.
        assertFails(String.class, "{\"rtnCode\":\"20001\",\"rtnMessage\":\"验证码错误\",\"data\":\"x\"}", "20001", "验证码错误");
    }
}
