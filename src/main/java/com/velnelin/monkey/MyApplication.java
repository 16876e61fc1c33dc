package com.velnelin.monkey;

import android.app.Application;

import com.velnelin.monkey.Responsemodel.ConfigResponse;
import com.velnelin.monkey.restApi.ApiUrls;

import java.util.List;

/** The Application: points the REST layer at the backend and keeps the config Splash loads. */
public class MyApplication extends Application {
    public static ConfigResponse configResponse;

    @Override
    public void onCreate() {
        super.onCreate();
        ApiUrls.BASE_URL = getString(R.string.base_url);
    }

    /** Static access to the config list, as AdConfig reads it. */
    public static final class Companion {
        public static List<ConfigResponse.ConfigItem> getConfigs() {
            return configResponse.getItems();
        }
    }
}
