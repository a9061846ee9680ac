/*
 * Launch screen that fades in the app icon, then the app name, and after a fixed delay shows an
 * interstitial before moving to StartActivity. The animations and the timed Runnable run
 * independently, so the Runnable does not wait for the animations to finish.
 */
package com.example.snackvideoguide;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gallarix.myads.admob.Base_am_interstial_new;
import com.gallarix.myads.i.InterstialListner;

public class SplashActivity extends AppCompatActivity {

    ImageView img;
    TextView txt;
    Animation fadeIn;

    Intent intent;
    Base_am_interstial_new interstial_new;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        interstial_new=new Base_am_interstial_new(SplashActivity.this);
        img = findViewById(R.id.id_app_icon);
        txt = findViewById(R.id.id_app_name);
        fadeIn = AnimationUtils.loadAnimation(SplashActivity.this, R.anim.fade_in);

        img.setVisibility(View.VISIBLE);
        img.setAnimation(fadeIn);
        // The name fades in only after the icon's animation ends, so the two appear one after the
        // other. A fresh animation is loaded for the text, so the listener attached to fadeIn is
        // not triggered by it.
        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                txt.setVisibility(View.VISIBLE);
                txt.startAnimation(AnimationUtils.loadAnimation(SplashActivity.this, R.anim.fade_in));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The no-argument Handler posts to the looper of the creating thread, here the main
        // thread. The Runnable fires 3200 ms after onCreate, however far the animations have got.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                intent=new Intent(SplashActivity.this, StartActivity.class);
                interstial_new.ShowInterstial(new InterstialListner() {
                    @Override
                    public void onAdCloseClick() {
                        // finish() after startActivity removes the splash from the back stack, so
                        // back from StartActivity cannot return here. Nothing navigates on the
                        // install callback.
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onAdFailedClick() {
                        startActivity(intent);
                        finish();

                    }

                    @Override
                    public void onAdInstallClick() {

                    }
                });

            }
        }, 3200);
    }
}
