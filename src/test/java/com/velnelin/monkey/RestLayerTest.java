/*
 * Calls the REST service directly through ApiClient, with no screen involved, to check that the
 * config endpoint returns one item and that login returns status 201 only for the right password.
 */
package com.velnelin.monkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.velnelin.monkey.Responsemodel.BaseResponse;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.restApi.ApiService;
import com.velnelin.monkey.util.RequestBuilder;

import org.junit.Test;

public class RestLayerTest extends AppTest {
    @Test
    public void configHasOneItemAndAWrongPasswordIsRefused() throws Exception {
        ApiService api = ApiClient.getInstance(context).getService();
        assertEquals(1, api.getConfig().execute().body().getCount());

        BaseResponse refused = api.login(RequestBuilder.buildRequest(EMAIL, "wrong", "", "", "", 1, 0, "")).execute().body();
        assertNotEquals(201, refused.getStatus());

        BaseResponse accepted = api.login(RequestBuilder.buildRequest(EMAIL, PASSWORD, "", "", "", 1, 0, "")).execute().body();
        assertEquals(201, accepted.getStatus());
        // The decoded access token must begin with the token prefix carried in the login response
        // data.
        assertTrue(RequestBuilder.decode(accepted.getAccessToken()).startsWith(accepted.getData().getTokenPrefix()));
    }
}
