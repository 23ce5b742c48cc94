/* Stand-in for RxHttp's form request (RxHttpFormParam): asClass(type) makes the deferred call that parses the JSON answer with Gson. */
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;

public class RxHttpFormParam extends RxHttp {
    RxHttpFormParam(String url) {
        super(url);
    }

    /** An empty body is an error too. */
    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> {
            T result = new Gson().fromJson(post(), type);
            if (result == null) {
                throw new IOException("empty answer");
            }
            return result;
        });
    }
}
