/*
 * A Retrofit converter factory built on one Gson instance. Each response is read fully into a JSON
 * tree. When that tree is an object whose numeric code is not 200, its data member is dropped
 * before the declared type's adapter binds it. If binding fails and the declared type is
 * BaseResponse<...>, the tree is bound again as the raw BaseResponse class. Requests are
 * serialized with the declared type's adapter into a UTF-8 JSON body.
 */
package cn.nornetor.utils;

import cn.nornetor.mvpandrequest.BaseResponse;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson 转换器：请求对象转 JSON；返回内容按接口声明的类型解析。
 * 返回不是 200 时（失败或 token 失效）只取 code 和 message，不解析 data，
 * 这样失败时 data 的格式与声明不一致也不会出错。
 * 成功时 data 与声明的类型不符（同一接口按支付方式返回对象或字符串），data 按原值返回，由调用方转换。
 */
public class CustomGsonConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static CustomGsonConverterFactory create() {
        return new CustomGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is resolved once per converter, that is once per declared return type, and
        // reused for every response.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return (Converter<ResponseBody, Object>) value -> {
            try {
                String body = value.string();
                JsonElement element = JsonParser.parseString(body);
                // A body that parses to JSON null has nothing to bind, so it is rejected as a
                // parse error.
                if (element.isJsonNull()) {
                    throw new JsonParseException("empty response body");
                }
                if (element.isJsonObject()) {
                    JsonObject object = element.getAsJsonObject();
                    JsonElement code = object.get("code");
                    // 非 200 的返回去掉 data 再解析
                    if (code != null && code.isJsonPrimitive() && code.getAsInt() != 200 && object.has("data")) {
                        object.remove("data");
                    }
                }
                try {
                    return adapter.fromJsonTree(element);
                } catch (IllegalStateException | NumberFormatException | JsonParseException e) {
                    // data 不是声明的类型（如 pay 用支付宝时 data 是订单字符串）：按原始 BaseResponse 解析，data 保持原值
                    if (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() != BaseResponse.class) {
                        throw e;
                    }
                    return gson.fromJson(element, BaseResponse.class);
                }
            } catch (IllegalStateException | NumberFormatException e) {
                throw new JsonParseException(e);
            } finally {
                // Closing in finally releases the response body whether parsing succeeds or
                // throws.
                value.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        final TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return (Converter<Object, RequestBody>) value -> RequestBody.create(MEDIA_TYPE, adapter.toJson(value));
    }
}
