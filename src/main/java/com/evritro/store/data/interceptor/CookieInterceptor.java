/*
 * Signs outgoing OkHttp requests. The token comes from the first stored cookie for the URL. The
 * sign source is the URL query for GET or the body text for other methods, with the token
 * appended. Its encrypted form goes in a "sign" header, along with fixed buildVersion and platform
 * headers. The token is also saved to GlobalConfig and to preferences under "TOKEN".
 */
package com.evritro.store.data.interceptor;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.evritro.store.CcApplication;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.cookie.CookieStore;
import com.evritro.store.utils.EncryptUtils;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.PrefsUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * 请求签名拦截器
 */

public class CookieInterceptor implements Interceptor {

    private CookieStore cookieStore;
    /**
     * Kept between requests: when the store has no cookie for a URL, the token from an earlier
     * request, or the empty string, is used.
     */
    private String token = "";

    public CookieInterceptor(CookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    /**
     * 有cookie时取其值作为token
     * get请求:  加密source=url＋token   其他请求:  加密source=body＋token   multipart请求不加签名
     */
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Logger.logWarning("SignInterceptor",chain.request()+"");
        Request request = chain.request();
        String method = request.method();
        Request.Builder builder = request.newBuilder();
        String signSource;
        List<Cookie> cookies = cookieStore.loadForRequest(request.url());
        if(cookies!=null&&cookies.size()>0){
            token = cookies.get(0).value();
            GlobalConfig.setMobile(token);
            PrefsUtil.putString(CcApplication.mApplicationContext,"TOKEN",token);
        }
        if (TextUtils.equals("GET",method)){//GET
            // Example: query "a=1&b=2" with token "t9" gives "a=1&b=2t9"; a URL with no query
            // signs the token alone.
            signSource = request.url().query()!=null?request.url().query()+token:token;
        }else{
            RequestBody requestBody =  request.body();
            String type = "";
            if(requestBody!=null){
                type = requestBody.contentType()==null?"":requestBody.contentType().type();
            }
            // Multipart bodies, whose media type has top-level type "multipart", go out unchanged
            // with none of the three headers.
            if (!TextUtils.equals("multipart",type)){//非multipart请求
                String body = requestBodyToString(request.body());
                signSource = body!=null?body+token:token;
            }else{
                return chain.proceed(builder.build());
            }
        }
        builder.header("sign", EncryptUtils.encrypt(signSource));
        builder.header("buildVersion","16");
        builder.header("platform","1");

        return chain.proceed(builder.build());
    }

    /**
     * Copies the body into a separate buffer and reads it as UTF-8; a null body or an IOException
     * gives the empty string, so only the token is signed.
     */
    private String requestBodyToString(RequestBody request){
        String result = "";
        try {
            final Buffer buffer = new Buffer();
            if (request != null) request.writeTo(buffer);
            result = buffer.readUtf8();
        } catch (IOException e) {
        }
        return result;
    }
}
