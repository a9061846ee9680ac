/*
 * Closing screen reached from ExitActivity's yes button. It fills a native ad slot next to an
 * image. Yes ends the app's activities, no shows an interstitial and restarts from StartActivity,
 * and back does nothing here.
 */
package com.example.snackvideoguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gallarix.myads.admob.Base_am_interstial_new;
import com.gallarix.myads.admob.Base_am_native;
import com.gallarix.myads.i.InterstialListner;

public class ThankyouActivity extends AppCompatActivity implements View.OnClickListener {

    RelativeLayout bignative;
    ImageView img;
    TextView yes,no;

    Intent intent;
    Base_am_interstial_new interstial_new;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_thankyou);
        interstial_new=new Base_am_interstial_new(ThankyouActivity.this);

        bignative=findViewById(R.id.amNative_big);

        yes=findViewById(R.id.id_yes);
        no=findViewById(R.id.id_no);
        img=findViewById(R.id.id_img);

        Base_am_native.showLong(ThankyouActivity.this,bignative,img,null);

        yes.setOnClickListener(this);
        no.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.id_yes:
                // finishAffinity finishes this activity and every activity below it in the task
                // with the same affinity, closing the app's screens in one step.
                finishAffinity();
                break;
            case R.id.id_no:
                intent=new Intent(ThankyouActivity.this, StartActivity.class);
                // StartActivity opens and this screen finishes on either the close or the failure
                // callback. The install callback leaves the user here.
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

                break;
        }

    }

    /**
     * No super call, so back cannot leave this screen; the user must pick yes or no.
     */
    @Override
    public void onBackPressed() {

    }
}
