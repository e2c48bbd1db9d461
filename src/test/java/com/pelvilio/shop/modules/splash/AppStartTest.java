package com.pelvilio.shop.modules.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pelvilio.shop.R;
import com.pelvilio.shop.ShopTestSupport;
import com.pelvilio.shop.modules.main.activity.MainActivity;
import com.pelvilio.shop.modules.splash.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AppStartTest extends ShopTestSupport {

    @Test
    public void splashLoadsTheCatalogueAndOpensTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = follow(MainActivity.class);
        assertTrue(splash.isFinishing());
        View content = main.findViewById(android.R.id.content);
        waitUntil(() -> visibleTexts(content).contains("蔬菜"));
    }
}
