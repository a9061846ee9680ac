/*
 * Hub screen between StartActivity and the topic menu. Start shows an interstitial and then opens
 * MainActivity, more opens the developer link, and share sends the app name and a store link
 * through the system chooser. Back shows an interstitial and launches ExitActivity with request
 * code 3. onActivityResult passes RESULT_OK up and closes this screen when that request comes back
 * with RESULT_OK.
 */
package com.example.snackvideoguide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gallarix.myads.aaniads.Aaniads;
import com.gallarix.myads.aaniads.AdsResponce;
import com.gallarix.myads.admob.Base_am_interstial_new;
import com.gallarix.myads.admob.Base_am_native;
import com.gallarix.myads.i.InterstialListner;

import java.util.List;

public class NextActivity extends AppCompatActivity implements View.OnClickListener {

    TextView start, more, share;
    RelativeLayout bigNative;
    LinearLayout toplayout;
    List<AdsResponce> adsResponces;

    Intent intent;
    Base_am_interstial_new interstial_new;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_next);
        // The interstitial helper is built before any click can fire, since both onClick and
        // onBackPressed call it.
        interstial_new=new Base_am_interstial_new(NextActivity.this);

        setContentView(R.layout.activity_next);
        start = findViewById(R.id.id_start);
        more = findViewById(R.id.id_more);
        share = findViewById(R.id.id_share);
        bigNative = findViewById(R.id.id_native_ad);
        toplayout=findViewById(R.id.id_top_layout);

        start.setOnClickListener(this);
        more.setOnClickListener(this);
        share.setOnClickListener(this);

        Base_am_native.showLong(NextActivity.this, bigNative,toplayout,null);

        adsResponces = Aaniads.getallAdsAppsByJson(NextActivity.this, "app.json");

    }

    @Override
    public void onClick(View view) {
        // This screen is not finished when MainActivity opens, so backing out of the menu returns
        // here.
        switch (view.getId()) {
            case R.id.id_start:
                intent=new Intent(NextActivity.this, MainActivity.class);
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

                break;
            case R.id.id_more:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.developer_link)));
                startActivity(intent);
                break;

            case R.id.id_share:
                String app_name = getString(R.string.app_name);
                Intent share_intent = new Intent(Intent.ACTION_SEND);
                share_intent.setType("text/plain");
                // The link is built from getPackageName(), so it points at whatever package the
                // app is built as. The app name comes first, separated from the link by blank
                // lines.
                share_intent.putExtra(Intent.EXTRA_TEXT, app_name + "\n\nOpen this Link on Play Store\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                // createChooser shows the app picker every time instead of using a default share
                // target.
                startActivity(Intent.createChooser(share_intent, "Share Application"));
                break;
        }
    }

    @Override
    public void onBackPressed() {
       // Back does not call super, so this screen is left only through ExitActivity. The
       // interstitial's close or failure callback launches it; the install callback launches
       // nothing.
       intent= new Intent(NextActivity.this, ExitActivity.class);
       interstial_new.ShowInterstial(new InterstialListner() {
           @Override
           public void onAdCloseClick() {
               startActivityForResult(intent,3);

           }

           @Override
           public void onAdFailedClick() {
               startActivityForResult(intent,3);

           }

           @Override
           public void onAdInstallClick() {

           }
       });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must match; any other request code or result code leaves this screen in
        // place.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
