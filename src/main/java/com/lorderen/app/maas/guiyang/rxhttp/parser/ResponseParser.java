/*
 * Unwraps the server envelope: the response is converted to BaseResponse using this parser's type
 * arguments. Only rtnCode "10000" with non-null data returns a value. Anything else throws
 * CustomCodeException carrying the server code and message, which BaseObserver.onError passes to
 * httpFail.
 */
package com.lorderen.app.maas.guiyang.rxhttp.parser;

import android.text.TextUtils;

import com.lorderen.app.maas.guiyang.rxhttp.exception.CustomCodeException;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;

import okhttp3.Response;

import rxhttp.wrapper.parse.TypeParser;
import rxhttp.wrapper.utils.Converter;

public class ResponseParser<T> extends TypeParser<T> implements Serializable {

    protected ResponseParser() {
    }

    public ResponseParser(Type type) {
        super(type);
    }

    @Override
    public T onParse(Response response) throws IOException {
        // noinspection unchecked
        final BaseResponse<T> baseData = Converter.convertTo(response, BaseResponse.class, types);
        T data = baseData.getData();
        // When the caller asked for a String and data is absent, the envelope's message is
        // returned instead. For example, code "10000" with null data yields rtnMessage, whereas
        // the same envelope for a bean type throws.
        if (data == null && types[0] == String.class) {
            //noinspection unchecked
            data = (T) baseData.getRtnMessage();
        }
        if (!TextUtils.equals(baseData.rtnCode, "10000") || data == null) {
            throw new CustomCodeException(baseData.rtnCode, baseData.rtnMessage);
        }
        return data;
    }
}
