/*
 * Exit confirmation screen, reached from NextActivity's back handling. onCreate fills a native ad
 * slot and a four-column grid from the list that Aaniads.getallAdsAppsByJson returns for
 * "app2.json", then routes all three buttons through one onClick. Yes goes to ThankyouActivity, No
 * goes to NextActivity, and the more icon opens the developer link. The system back key never
 * closes the screen; it only reveals the exit_dialog layer.
 */
package com.example.snackvideoguide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarix.myads.aaniads.AaniAdsAdapter;
import com.gallarix.myads.aaniads.Aaniads;
import com.gallarix.myads.aaniads.AdsResponce;
import com.gallarix.myads.admob.Base_am_native;

import java.util.List;

public class ExitActivity extends AppCompatActivity implements View.OnClickListener {

    TextView yes, no;
    RelativeLayout smallnative;
    RecyclerView adRecyler;
    List<AdsResponce> adsResponces;
    FrameLayout exitdialog;

    Intent intent;
    ImageView more;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_exit);

        exitdialog = findViewById(R.id.exit_dialog);
        more = findViewById(R.id.id_ads);
        yes = findViewById(R.id.id_yes);
        no=findViewById(R.id.id_no);

        adRecyler = findViewById(R.id.rvApplist);

        smallnative=findViewById(R.id.id_native);

        Base_am_native.showBig(ExitActivity.this, smallnative,false,null);

        if (adsResponces != null) {
            adsResponces.clear();
        }
        adsResponces = Aaniads.getallAdsAppsByJson(ExitActivity.this, "app2.json");

        // The grid is made visible only when at least one entry came back. With an empty list it
        // keeps the visibility set in the layout, though the adapter is still attached below.
        if (adsResponces.size() > 0) {
            adRecyler.setVisibility(View.VISIBLE);
        }

        adRecyler.setLayoutManager(new GridLayoutManager(ExitActivity.this, 4));
        adRecyler.setAdapter(new AaniAdsAdapter(ExitActivity.this, adsResponces));

        more.setOnClickListener(this);
        yes.setOnClickListener(this);
        no.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Both navigation branches set FLAG_ACTIVITY_CLEAR_TOP and call finish, so this screen
        // does not stay on the back stack. The link branch leaves it open, so the user comes back
        // here after viewing the link.
        switch (view.getId()){
            case R.id.id_yes:
                intent=new Intent(ExitActivity.this, ThankyouActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.id_no:
                intent=new Intent(ExitActivity.this, NextActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.id_ads:
                intent = new Intent(Intent.ACTION_VIEW);
                // Sends the developer_link string as an ACTION_VIEW URI, so the system picks an
                // app that can handle it.
                intent.setData(Uri.parse(getString(R.string.developer_link)));
                startActivity(intent);
                break;
        }


    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so it never leaves this screen. The first press slides the
        // dialog in with bottom_animation; later presses, with the dialog already visible, do
        // nothing.
        if (exitdialog.getVisibility() == View.GONE) {
            exitdialog.setAnimation(AnimationUtils.loadAnimation(ExitActivity.this, R.anim.bottom_animation));
            exitdialog.setVisibility(View.VISIBLE);
        }
    }
}
