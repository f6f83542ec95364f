/*
 * Builds one shared instance when the class loads, from a fixed URL string and one added
 * component; createRetrofit starts from that shared instance and supplies apiEndpoint on each
 * call.
 */
package com.zenrolix.androidsdk.internal;

public class RetrofitProvider {
    private static final mx.t_2 defaultRetrofit;

    static {
        mx.t_2.b_2 builder = new mx.t_2.b_2();
        builder.c("http://default.url");
        builder.a(nx.a_2.f());
        defaultRetrofit = builder.d();
    }


    public static mx.t_2 createRetrofit(String apiEndpoint) {
        return defaultRetrofit.d().c(apiEndpoint).d();
    }
}
