/*
 * Entry screen after the splash. It fills a native ad slot, shows the entries
 * Aaniads.getallAdsAppsByJson returns for "app.json" in a four-column grid, and on start shows an
 * interstitial before opening NextActivity. Back is swallowed, so the start button is the only way
 * forward from this screen.
 */
package com.example.snackvideoguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarix.myads.aaniads.AaniAdsAdapter;
import com.gallarix.myads.aaniads.Aaniads;
import com.gallarix.myads.aaniads.AdsResponce;
import com.gallarix.myads.admob.Base_am_interstial_new;
import com.gallarix.myads.admob.Base_am_native;
import com.gallarix.myads.i.InterstialListner;

import java.util.List;

public class StartActivity extends AppCompatActivity {
    RecyclerView adRecyler;
    TextView start;
    RelativeLayout nativeRelative;

    Intent intent;
    Base_am_interstial_new interstial_new;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);
        interstial_new=new Base_am_interstial_new(StartActivity.this);

        start = findViewById(R.id.id_start);

        adRecyler = findViewById(R.id.rvApplist);
        nativeRelative=findViewById(R.id.amNative);

        Base_am_native.showBig(StartActivity.this, nativeRelative,false,null);

        List<AdsResponce> adsResponces = Aaniads.getallAdsAppsByJson(StartActivity.this, "app.json");

        // The grid is made visible only for a non-empty list. An empty list keeps the layout's
        // visibility, while the adapter is set either way.
        if (adsResponces.size() > 0) {
            adRecyler.setVisibility(View.VISIBLE);
        }

        adRecyler.setLayoutManager(new GridLayoutManager(StartActivity.this, 4));
        adRecyler.setAdapter(new AaniAdsAdapter(StartActivity.this, adsResponces));

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is stored before the ad is shown because the listener callbacks run
                // later and read it then. Both the close and failure callbacks open NextActivity
                // and finish this screen, so back from NextActivity does not return here.
                intent=new Intent(StartActivity.this,NextActivity.class);
                interstial_new.ShowInterstial(new InterstialListner() {
                    @Override
                    public void onAdCloseClick() {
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
        });




    }

    /**
     * Empty override with no super call, so the system back key has no effect on this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
