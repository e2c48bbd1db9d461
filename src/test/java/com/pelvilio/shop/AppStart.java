package com.pelvilio.shop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvilio.shop.modules.main.activity.MainActivity;
import com.pelvilio.shop.modules.splash.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start as a person sees it, against the gateway stand-in: SplashActivity (the launcher) to the main
 * screen, each screen printed with the texts on it, the main screen saved as target/main-screen.png.
 * Run it with {@code mvn -B test -Dtest=AppStart} (not a test of the build: surefire runs *Test classes).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends ShopTestSupport {

    @Test
    public void start() throws IOException {
        MainActivity main = toMainScreen();
        ListView goods = main.findViewById(R.id.lv_single_category);
        waitUntil(() -> goods.getChildCount() > 0 && goodsImagesShown(goods));
        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("main screen saved: " + png.getAbsolutePath());
    }

    /**
     * Launches SplashActivity and follows it to MainActivity, until the category tab shows the catalogue;
     * prints each screen reached.
     */
    public static MainActivity toMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash);
        MainActivity main = follow(MainActivity.class);
        waitUntil(() -> visibleTexts(main.findViewById(android.R.id.content)).contains("蔬菜"));
        print(main);
        return main;
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectOnScreen(activity.getWindow().getDecorView(), texts);
        System.out.println(activity.getClass().getName() + ": " + String.join(" | ", texts));
    }

    /** Like visibleTexts, but only what lies on the screen (not the pager's neighbouring pages). */
    private static void collectOnScreen(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectOnScreen(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static boolean goodsImagesShown(ListView goods) {
        for (int i = 0; i < goods.getChildCount(); i++) {
            if (!(((ImageView) goods.getChildAt(i).findViewById(R.id.iv_singlecategory)).getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
        }
        return true;
    }
}
