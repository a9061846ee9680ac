/*
 * Loads AdMob native ads for the app's native unit and renders each one into an inflated layout
 * that replaces the children of a caller's RelativeLayout. An instance preloads one ad in its
 * constructor; ShowNativeBig shows that ad, or loads another when it hasn't arrived yet. The
 * static showBig, showLong and showSmall build a fresh AdLoader per call and inflate the big, long
 * or small layout when an ad arrives. On failure they hide the container, reveal a fallback view,
 * or hand the failure to a NativeListner. populateAppInstallAdViewMedia fills all three layouts,
 * so each must hold a unified view with the ad_* ids it looks up.
 */
package com.gallarix.myads.admob;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.gallarix.myads.BuildConfig;
import com.gallarix.myads.R;
import com.gallarix.myads.i.NativeListner;

public class Base_am_native {
    Context context;
    AdLoader.Builder builder;
    /**
     * Stays null until the preload succeeds and is never cleared, so each ShowNativeBig call after
     * that renders the same ad into a new view.
     */
    UnifiedNativeAd adload;

    public Base_am_native(Context context1) {

        context = context1;

        // The builder is kept so that ShowNativeBig can register a listener on it and load again.
        builder = new AdLoader.Builder(context, BuildConfig.admob_native);

        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {


                        // Holds the preloaded ad. ShowNativeBig uses it only if it has arrived
                        // before the call; otherwise it requests another.
                        adload = unifiedNativeAd;

                    }
                });

        // Video in the preloaded ad starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);


        // withAdListener is called twice on the builder with handlers that only log. A failed
        // preload therefore just leaves adload null, and ShowNativeBig falls back to loading on
        // demand.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("onAdFailedToLoad", "onAdFailedToLoad: " + errorCode);

            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

                Log.e("onAdFailedToLoad", "onAdFailedToLoad: " + errorCode);

            }


        }).build().loadAd(new AdRequest.Builder().addTestDevice("DCA940EA385490E5E89B30A2BD1D98CF").build());


    }

    public void ShowNativeBig(RelativeLayout relativeLayout) {

        // A preloaded ad is drawn into a newly inflated big layout on every call, replacing
        // whatever the container held.
        if (adload != null) {

            // Inflating with a null parent drops the layout root's own layout params, so addView
            // gives it the container's defaults.
            View unifiedNativeAdView = LayoutInflater.from(context).inflate(R.layout.ad_unified_big, null);
            populateAppInstallAdViewMedia(adload, unifiedNativeAdView.findViewById(R.id.unified));
            relativeLayout.removeAllViews();
            relativeLayout.addView(unifiedNativeAdView);


        } else {
            // The container is hidden while the on-demand ad loads and made visible only when one
            // arrives, so a failed load leaves it invisible.
            relativeLayout.setVisibility(View.INVISIBLE);
            // Registers another loaded-listener on the kept builder and builds a new AdLoader from
            // it. The ad from this load is shown directly and is not stored in adload.
            builder.forUnifiedNativeAd(
                    new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                            View unifiedNativeAdView = LayoutInflater.from(context).inflate(R.layout.ad_unified_big, null);
                            populateAppInstallAdViewMedia(unifiedNativeAd, unifiedNativeAdView.findViewById(R.id.unified));
                            if (unifiedNativeAd != null) {
                                relativeLayout.setVisibility(View.VISIBLE);
                                relativeLayout.removeAllViews();
                                relativeLayout.addView(unifiedNativeAdView);
                            }

                        }
                    }).build().loadAd(new AdRequest.Builder().addTestDevice("DCA940EA385490E5E89B30A2BD1D98CF").build());

        }


    }


    /**
     * Shows a big native ad with no video options and no NativeListner, so a failed load hides the
     * container.
     */
    protected static void show(Context mContext, RelativeLayout relativeLayout) {
        show(mContext, relativeLayout, false);
    }


    /**
     * Passes a null NativeListner, so failures are handled by hiding the container.
     */
    protected static void show(Context mContext, RelativeLayout relativeLayout, boolean isenablevideo) {
        showBig(mContext, relativeLayout, isenablevideo, null);
    }


    /**
     * Each call builds its own AdLoader, so ads are never shared between calls or containers. When
     * an ad arrives, the big layout replaces the container's children. With isenablevideo true,
     * the request asks for video that starts muted; otherwise no NativeAdOptions are set.
     */
    public static void showBig(Context mContext, RelativeLayout relativeLayout, boolean isenablevideo, NativeListner nativeListner) {

        AdLoader.Builder _builder = new AdLoader.Builder(mContext, BuildConfig.admob_native);


        _builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                        Log.e("unified", "onUnifiedNativeAdLoaded: " + unifiedNativeAd);

                        // Only a non-null ad is drawn. The container's visibility isn't touched
                        // here, so a container hidden by an earlier failure stays hidden.
                        if (unifiedNativeAd != null) {
                            View unifiedNativeAdView = LayoutInflater.from(mContext).inflate(R.layout.ad_unified_big, null);
                            populateAppInstallAdViewMedia(unifiedNativeAd, unifiedNativeAdView.findViewById(R.id.unified));

                            relativeLayout.removeAllViews();
                            relativeLayout.addView(unifiedNativeAdView);
                        }

                    }
                });

        if (isenablevideo) {
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            _builder.withNativeAdOptions(adOptions);
        }

        // Two failure handlers are passed in turn. The first hides the container. The second gives
        // the failure to nativeListner when one is given and hides the container otherwise.
        _builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("onAdFailedToLoad", "onAdFailedToLoad: " + errorCode);

                relativeLayout.setVisibility(View.INVISIBLE);

            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

                Log.e("onAdFailedToLoad", "onAdFailedToLoad: " + errorCode);

                if (nativeListner != null) {
                    nativeListner.onAdFailed();
                } else {
                    relativeLayout.setVisibility(View.INVISIBLE);
                }

            }
        }).build().loadAd(new AdRequest.Builder().addTestDevice("DCA940EA385490E5E89B30A2BD1D98CF").build());
    }


    /**
     * Same flow as the video-less showBig, plus backview as a fallback, which may be null.
     * backview is hidden when an ad is placed and made visible by the failure handlers. The second
     * handler leaves that to nativeListner when one is given.
     */
    public static void showBig(Context mContext, RelativeLayout relativeLayout, View backview, NativeListner nativeListner) {

        AdLoader.Builder _builder = new AdLoader.Builder(mContext, BuildConfig.admob_native);


        _builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                        Log.e("unified", "onUnifiedNativeAdLoaded: " + unifiedNativeAd);

                        // Visibility of the container is not restored here, so it stays as the
                        // caller or an earlier failure left it.
                        if (unifiedNativeAd != null) {
                            View unifiedNativeAdView = LayoutInflater.from(mContext).inflate(R.layout.ad_unified_big, null);
                            populateAppInstallAdViewMedia(unifiedNativeAd, unifiedNativeAdView.findViewById(R.id.unified));
                            if (backview != null) {
                                backview.setVisibility(View.INVISIBLE);
                            }
                            relativeLayout.removeAllViews();
                            relativeLayout.addView(unifiedNativeAdView);
                        }

                    }
                });

        // Besides hiding the container, this handler reveals backview, so the slot shows the
        // fallback instead of an empty space.
        _builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("onAdFailedToLoad", "onAdFailedToLoad: " + errorCode);

                relativeLayout.setVisibility(View.INVISIBLE);

                if (backview != null) {
                    backview.setVisibility(View.VISIBLE);
                }

            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

                Log.e("onAdFailedToLoad", "onAdFailedToLoad: " + errorCode);

                if (nativeListner != null) {
                    nativeListner.onAdFailed();
                } else {
                    relativeLayout.setVisibility(View.INVISIBLE);
                    if (backview != null) {
                        backview.setVisibility(View.VISIBLE);
                    }
                }

            }
        }).build().loadAd(new AdRequest.Builder().addTestDevice("DCA940EA385490E5E89B30A2BD1D98CF").build());
    }


    /**
     * Same flow as the backview form of showBig, but inflates the long layout and never sets video
     * options.
     */
    public static void showLong(Context mContext, RelativeLayout relativeLayout, View backview, NativeListner nativeListner) {

        AdLoader.Builder _builder = new AdLoader.Builder(mContext, BuildConfig.admob_native);


        _builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                        Log.e("unified", "onUnifiedNativeAdLoaded: " + unifiedNativeAd);

                        if (unifiedNativeAd != null) {
                            View unifiedNativeAdView = LayoutInflater.from(mContext).inflate(R.layout.ad_unified_long, null);
                            populateAppInstallAdViewMedia(unifiedNativeAd, unifiedNativeAdView.findViewById(R.id.unified));
                            if (backview != null) {
                                backview.setVisibility(View.INVISIBLE);
                            }
                            relativeLayout.removeAllViews();
                            relativeLayout.addView(unifiedNativeAdView);
                        }

                    }
                });

        _builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("onAdFailedToLoad", "onAdFailedToLoad: " + errorCode);

                relativeLayout.setVisibility(View.INVISIBLE);

                if (backview != null) {
                    backview.setVisibility(View.VISIBLE);
                }

            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

                Log.e("onAdFailedToLoad", "onAdFailedToLoad: " + errorCode);

                if (nativeListner != null) {
                    nativeListner.onAdFailed();
                } else {
                    relativeLayout.setVisibility(View.INVISIBLE);
                    if (backview != null) {
                        backview.setVisibility(View.VISIBLE);
                    }
                }

            }
        }).build().loadAd(new AdRequest.Builder().addTestDevice("DCA940EA385490E5E89B30A2BD1D98CF").build());
    }


    /**
     * Same flow as the video form of showBig, using the small layout. Without a nativeListner, a
     * failed load hides the container.
     */
    public static void showSmall(Context mContext, RelativeLayout relativeLayout, boolean isenablevideo, NativeListner nativeListner) {

        AdLoader.Builder _builder = new AdLoader.Builder(mContext, BuildConfig.admob_native);


        _builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                        Log.e("unified", "onUnifiedNativeAdLoaded: " + unifiedNativeAd);

                        if (unifiedNativeAd != null) {
                            View unifiedNativeAdView = LayoutInflater.from(mContext).inflate(R.layout.ad_unified_small, null);
                            populateAppInstallAdViewMedia(unifiedNativeAd, unifiedNativeAdView.findViewById(R.id.unified));

                            relativeLayout.removeAllViews();
                            relativeLayout.addView(unifiedNativeAdView);
                        }

                    }
                });

        if (isenablevideo) {
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            _builder.withNativeAdOptions(adOptions);
        }

        _builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("onAdFailedToLoad", "onAdFailedToLoad: " + errorCode);

                relativeLayout.setVisibility(View.INVISIBLE);

            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

                Log.e("onAdFailedToLoad", "onAdFailedToLoad: " + errorCode);

                if (nativeListner != null) {
                    nativeListner.onAdFailed();
                } else {
                    relativeLayout.setVisibility(View.INVISIBLE);
                }

            }
        }).build().loadAd(new AdRequest.Builder().addTestDevice("DCA940EA385490E5E89B30A2BD1D98CF").build());
    }

    /**
     * Binds one native ad to a UnifiedNativeAdView whose children carry the ad_media, ad_headline,
     * ad_body, ad_call_to_action and ad_app_icon ids. The headline is always set. A missing body
     * or call to action becomes INVISIBLE and keeps its space, while a missing icon becomes GONE
     * and frees its space. It then registers the ad with the view and, for video ads, attaches
     * lifecycle callbacks.
     */
    public static void populateAppInstallAdViewMedia(UnifiedNativeAd nativeAd,
                                                     UnifiedNativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            // A tap on the call-to-action button only writes a log line here.
            adView.getCallToActionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("TAG", "onClick: Native");
                }
            });
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.

        try {
            // Exceptions from registering the ad are caught and printed, so the caller still adds
            // the filled view to its container.
            adView.setNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getVideoController();

        // Only register lifecycle callbacks when the ad has a video asset.
        if (vc.hasVideoContent()) {


            // The callback only hands the video-end event on to the default handler.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }
}
