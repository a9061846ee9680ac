/*
 * Shows a list of promoted apps in a RecyclerView, one adsitem row per AdsResponce entry. Each row
 * shows the entry's name and rating and loads its logo from the app's bundled assets. Tapping a
 * row opens that entry's store listing.
 */
package com.gallarix.myads.aaniads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarix.myads.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AaniAdsAdapter extends RecyclerView.Adapter<AaniAdsAdapter.MyHolder> {

    /**
     * The caller's list is kept by reference, not copied, so the caller must notify the adapter
     * after changing it.
     */
    List<AdsResponce> adsResponces;
    /**
     * Used only to start the store activity from the row click listener. The intents carry
     * FLAG_ACTIVITY_NEW_TASK, so this need not be an Activity.
     */
    Context context;

    public AaniAdsAdapter(Context context, List<AdsResponce> adsResponces) {
        this.adsResponces = adsResponces;
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adsitem, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        AdsResponce adsResponce=adsResponces.get(position);

        holder.appname.setText(adsResponce.getName());
        holder.appname.setHorizontallyScrolling(true);
        // A repeat limit of -1 lets the name's marquee scroll without end.
        holder.appname.setMarqueeRepeatLimit(-1);
        holder.rate.setText(adsResponce.getRating());

        // The logo path is built from the entry's id, so an entry with id 12 loads "app/12.png"
        // from the assets.
        String imageUrl = "file:///android_asset/" + "app/" + adsResponce.getId() + ".png";
        // NO_STORE keeps these decoded logos out of Picasso's memory cache, and the placeholder
        // shows until the file is read.
        Picasso.get().load(imageUrl).memoryPolicy(MemoryPolicy.NO_STORE).placeholder(R.drawable.defautplaceholder)
                .into(holder.logo);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The stored name becomes a package name by turning every underscore into a dot,
                // so "com_example_app" becomes "com.example.app".
                String link = adsResponce.getPackagename();
                link = link.replace("_", ".");

                // The market: scheme is tried first. If no installed app handles it,
                // ActivityNotFoundException falls through to the web address of the same listing.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,

                            Uri.parse("market://details?id=" + link));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + link));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return adsResponces.size();
    }

    /**
     * Holds the row's views, looked up once per inflated row so that binding doesn't search the
     * view tree each time.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        TextView appname;
        TextView rate;
        TextView download;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            logo = itemView.findViewById(R.id.imgLogo);
            appname = itemView.findViewById(R.id.txtName);
            rate = itemView.findViewById(R.id.tv_rate);
            download = itemView.findViewById(R.id.id_download);

        }
    }
}
