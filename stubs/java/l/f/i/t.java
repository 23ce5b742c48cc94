/* Stand-in for RxHttp's form request (RxHttpFormParam): b(type) makes the deferred call that parses the JSON answer with Gson. */
package l.f.i;

import com.google.gson.Gson;

import java.io.IOException;

import h.a.a.b.d;

public class t extends r {
    t(String url) {
        super(url);
    }

    /** asClass(type): an empty body is an error too. */
    public <T> d<T> b(Class<T> type) {
        return new d<>(() -> {
            T result = new Gson().fromJson(post(), type);
            if (result == null) {
                throw new IOException("empty answer");
            }
            return result;
        });
    }
}
