/*
 * Stands in for retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory (adapter-rxjava2 is not
 * served): lets a Retrofit method return an RxJava 2 Observable or Single of the body or of the
 * whole retrofit2.Response, through the in-tree adapter app.rx.ResponseCallAdapter (the library's
 * RxJava2CallAdapter). The int the callers pass picks nothing here.
 */
package ij;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.rx.ResponseCallAdapter;
import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class l_2 extends CallAdapter.Factory {

    public l_2(int kind) {
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        if ((raw != Observable.class && raw != Single.class) || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        Type inner = getParameterUpperBound(0, (ParameterizedType) returnType);
        boolean whole = getRawType(inner) == Response.class;
        Type bodyType = whole ? getParameterUpperBound(0, (ParameterizedType) inner) : inner;
        // whole responses are emitted as they come; otherwise bodies, with an error for an unsuccessful response
        return new ResponseCallAdapter(bodyType, false, !whole, false, raw == Single.class, false, false);
    }
}
