package com.welrozo.tv.player.app.ui;

import android.app.Activity;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.welrozo.tv.player.app.AppRunner;
import com.welrozo.tv.player.app.StartApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    void frag(AppRunner r, Fragment f, String name) {
        try {
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
            StartApp.idle(2500);
            System.out.println("XX " + name + " " + StartApp.texts(f.requireView()));
            System.out.println("XX next " + org.robolectric.Shadows.shadowOf(host).getNextStartedActivity());
        } catch (Throwable t) { System.out.println("XX " + name + " FAIL"); t.printStackTrace(System.out); }
    }
    void act(AppRunner r, String a, String extras) {
        try {
            Activity x = r.start(r.intentFor(a, extras), 2500);
            System.out.println("XX " + a + " " + extras + " " + StartApp.texts(x.getWindow().getDecorView()));
        } catch (Throwable t) { System.out.println("XX " + a + " FAIL"); t.printStackTrace(System.out); }
    }
    @Test public void explore() throws Exception {
        try (AppRunner r = new AppRunner()) {
            frag(r, com.welrozo.tv.player.app.ui.fragment.HaveMaterialFragment2.Companion.newInstance(), "HM2");
            frag(r, com.welrozo.tv.player.app.ui.fragment.RedListFragment.FACTORY.newInstance("m1"), "RedList");
            act(r, "SpecialistDetailActivity", "SPECIALIST_ID=e1");
            act(r, "MaterialDetailActivity", "red_detail_id:int=4,sport_type=0");
            act(r, "MaterialDetailActivity", "red_detail_id:int=999");
            act(r, "RedDetailActivity", "red_detail_id:int=4");
            act(r, "RedDetailActivity", "red_detail_id:int=999");
        }
    }
}
