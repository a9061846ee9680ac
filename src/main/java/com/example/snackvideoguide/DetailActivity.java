/*
 * Shows one of eight title and body text pairs, chosen by the integer extra "no" that
 * MainActivity.SetIntent puts in the launching intent, with ad views filled around it. onCreate
 * binds the views and hands the ad containers to Base_am_native.showBig and Banner.Admob. It then
 * picks the string resources, and the back icon runs the normal back behaviour.
 */
package com.example.snackvideoguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gallarix.myads.admob.Banner;
import com.gallarix.myads.admob.Base_am_native;

public class DetailActivity extends AppCompatActivity  {
    TextView title,content;
    ImageView back;
    RelativeLayout banner,bigNative;
    LinearLayout layout;

    Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_detail);
        back=findViewById(R.id.id_back);
        title=findViewById(R.id.id_title);
        content=findViewById(R.id.id_content);
        banner=findViewById(R.id.id_banner);
        bigNative=findViewById(R.id.id_big_native);
        layout=findViewById(R.id.id_top_layout);

        intent=getIntent();
        // Values 1 through 8 each select a matching txtN/detailN string pair. A missing extra
        // reads as 0, and 0 or any value outside 1–8 matches no branch, so both views keep the
        // text set in the layout.
        int no=intent.getIntExtra("no",0);

        Base_am_native.showBig(DetailActivity.this, bigNative, layout,null);
        Banner.Admob(DetailActivity.this,banner);
        // The checks are separate ifs, but since no holds a single value, at most one branch runs;
        // for example, no=3 sets txt3 and detail3.
        if (no==1){
            title.setText(R.string.txt1);
            content.setText(R.string.detail1);
        }
        if (no==2){
            title.setText(R.string.txt2);
            content.setText(R.string.detail2);
        }
        if (no==3){
            title.setText(R.string.txt3);
            content.setText(R.string.detail3);
        }
        if (no==4){
            title.setText(R.string.txt4);
            content.setText(R.string.detail4);
        }
        if (no==5){
            title.setText(R.string.txt5);
            content.setText(R.string.detail5);
        }
        if (no==6){
            title.setText(R.string.txt6);
            content.setText(R.string.detail6);
        }
        if (no==7){
            title.setText(R.string.txt7);
            content.setText(R.string.detail7);
        }
        if (no==8){
            title.setText(R.string.txt8);
            content.setText(R.string.detail8);
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Calls onBackPressed, which here only calls super, so the icon and the system back
              // key finish this screen the same way.
              onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
