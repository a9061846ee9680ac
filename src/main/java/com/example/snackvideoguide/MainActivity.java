/*
 * Menu of eight text entries, each of which opens DetailActivity for one topic number. onCreate
 * binds the entries, fills the native and banner ad views, and registers this activity as the
 * single click listener. onClick maps the clicked view id to a number from 1 to 8, and SetIntent
 * builds the intent and shows an interstitial before navigating.
 */
package com.example.snackvideoguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gallarix.myads.admob.Banner;
import com.gallarix.myads.admob.Base_am_interstial_new;
import com.gallarix.myads.admob.Base_am_native;
import com.gallarix.myads.i.InterstialListner;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    TextView txt1,txt2,txt3,txt4,txt5,txt6,txt7,txt8;
    RelativeLayout nativeAd,banner;
    Intent intent;
    /**
     * Created once in onCreate and reused for every tap, so each SetIntent call goes through the
     * same interstitial helper instance.
     */
    Base_am_interstial_new interstial_new;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        interstial_new=new Base_am_interstial_new(MainActivity.this);
        nativeAd=findViewById(R.id.id_native_ad);
        banner=findViewById(R.id.id_banner);

        txt1=findViewById(R.id.id_txt1);
        txt2=findViewById(R.id.id_txt2);
        txt3=findViewById(R.id.id_txt3);
        txt4=findViewById(R.id.id_txt4);
        txt5=findViewById(R.id.id_txt5);
        txt6=findViewById(R.id.id_txt6);
        txt7=findViewById(R.id.id_txt7);
        txt8=findViewById(R.id.id_txt8);

        Base_am_native.showBig(MainActivity.this,nativeAd,false,null);
        Banner.Admob(MainActivity.this,banner);

        txt1.setOnClickListener(this);
        txt2.setOnClickListener(this);
        txt3.setOnClickListener(this);
        txt4.setOnClickListener(this);
        txt5.setOnClickListener(this);
        txt6.setOnClickListener(this);
        txt7.setOnClickListener(this);
        txt8.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Ids map in order, id_txt1 to 1 through id_txt8 to 8. A click from any other view matches
        // no case and does nothing.
        switch (view.getId()){
            case R.id.id_txt1:
                SetIntent(1);
                break;
            case R.id.id_txt2:
                SetIntent(2);
                break;
            case R.id.id_txt3:
                SetIntent(3);
                break;
            case R.id.id_txt4:
                SetIntent(4);
                break;
            case R.id.id_txt5:
                SetIntent(5);
                break;
            case R.id.id_txt6:
                SetIntent(6);
                break;
            case R.id.id_txt7:
                SetIntent(7);
                break;
            case R.id.id_txt8:
                SetIntent(8);
                break;
        }
    }

    /**
     * The number goes into the "no" extra that DetailActivity reads to choose its strings.
     * Navigation waits for the ad: DetailActivity starts when the ad is closed or fails, and not
     * at all on the install callback. The callbacks read the intent field when they fire, so a
     * later tap that reassigns it first decides which topic opens.
     */
    public void SetIntent(int i) {
        intent=new Intent(MainActivity.this,DetailActivity.class);
        intent.putExtra("no",i);
        interstial_new.ShowInterstial(new InterstialListner() {
            @Override
            public void onAdCloseClick() {
                startActivity(intent);
            }

            @Override
            public void onAdFailedClick() {
                startActivity(intent);
            }

            @Override
            public void onAdInstallClick() {

            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
