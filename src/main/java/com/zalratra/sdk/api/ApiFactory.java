/*
 * create returns a dynamic proxy in which every interface method builds a lazy request, and
 * toParams turns the request object into signed parameters. Nothing is sent until the returned
 * Observable is subscribed, and each new subscription sends the request again.
 */
package com.zalratra.sdk.api;

import com.raltelor.sdk.connector.network.http.NetworkClient;
import com.raltelor.sdk.connector.request.RequestParams;
import com.raltelor.sdk.connector.utils.NetConfig;
import com.raltelor.sdk.connector.utils.SignUtils;
import com.raltelor.sdk.connector.utils.jsonparse.JsonParser;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * 接口工厂：接口方法的请求对象（含父类字段）签名后以 JSON 提交到 NetConfig.serverUrl + "/" + 方法名，
 * 返回的 Observable 在订阅时请求，响应解析成它的类型参数
 */
public class ApiFactory {

    @SuppressWarnings("unchecked")
    public static <T> T create(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, final Object[] args) {
                final String url = NetConfig.serverUrl + "/" + method.getName();
                // The return type must be parameterized with a concrete class such as
                // Observable<HhyjRspMainPageHeadControlResponse>; a wildcard or type variable
                // fails this cast.
                final Class<?> responseClass = (Class<?>) ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
                return Observable.fromCallable(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        // Only args[0] is used, so each method needs at least one parameter, and
                        // any further ones are ignored.
                        String body = NetworkClient.getInstance().post(url, toParams(args[0]).toString());
                        return JsonParser.parse(body, responseClass);
                    }
                });
            }
        });
    }

    static RequestParams toParams(Object request) throws Exception {
        RequestParams params = new RequestParams();
        // Walks up from the request class, stopping before Object, with subclass fields first.
        // Java field names are sent as they are, and a non-static inner request class would also
        // add its synthetic outer reference.
        for (Class<?> c = request.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    params.put(field.getName(), field.get(request));
                }
            }
        }
        // The sign is computed before it is added, so it covers every other field but not itself.
        params.put("sign", SignUtils.sign(params.getParams()));
        return params;
    }
}
