// Stand-in for RxHttp's rxhttp.wrapper.parse.TypeParser, written from the app's calls: a parser of
// an okhttp Response into T, with the target type arguments in types.
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class TypeParser<T> {

    protected Type[] types;

    // 匿名子类 new XxxParser<Foo>(){} 从父类泛型取类型
    protected TypeParser() {
        types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
    }

    public TypeParser(Type type) {
        types = new Type[]{type};
    }

    public abstract T onParse(Response response) throws IOException;
}
