/*
 * Loads a list of promoted apps from a JSON asset into shared static state and hands out picks
 * from it. init must run first: it stores the context, creates the Random and parses
 * "app/app.json" with Gson into myModel, which the pick methods read. get4data and getNdata first
 * remove every entry whose package is installed, then shuffle myModel in place. Each such call
 * therefore changes the list that all later callers see.
 */
package com.gallarix.myads.aaniads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class Aaniads {
    public static boolean Isblock;
    public static List<AdsResponce> myModel;
    /**
     * Set by init and used for every asset read and installed-app check, so calling those paths
     * before init throws NullPointerException.
     */
    public static Context context;
    public static String jsonFileName = "app.json";
    private static Random random;
    public static final String INTERSTIAL_POSITION = "interstial_position";

    public static void init(Context mContext)
    {
        context = mContext;
        random = new Random();

        String jsonOutput = loadJSONFromAsset(jsonFileName);
        Gson gson = new Gson();
        Type listType = new TypeToken<List<AdsResponce>>(){}.getType();
        myModel = gson.fromJson(jsonOutput, listType);
    }


    /**
     * Reads the named file from the assets "app" folder as UTF-8 text. On IOException it prints
     * the trace and returns null, which Gson then parses to a null list.
     */
    public static String loadJSONFromAsset(String jsonFileName)
    {
        String json;
        try
        {
            InputStream is = context.getAssets().open("app/" + jsonFileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            json = new String(buffer, "UTF-8");
        }
        catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

        return json;
    }


    /**
     * Parses the given asset again and replaces the shared myModel with it, then returns that list
     * with installed apps removed. When reading fails, the result is a new empty list rather than
     * null.
     */
    public static List<AdsResponce> getallAdsAppsByJson(Context mContext , String jsonFileName)
    {
        String jsonOutput = loadJSONFromAsset(jsonFileName);
        Gson gson = new Gson();
        Type listType = new TypeToken<List<AdsResponce>>(){}.getType();
        myModel = gson.fromJson(jsonOutput, listType);

        if (myModel != null)
        {
            if (myModel != null || myModel.size() != 0)
            {
                return removeInstalledApps(mContext, myModel);
            }
            else
            {
                Log.e("hello", "null che");
            }
        }

        return new ArrayList<>();
    }



    // Removes the apps that are already installed on the device
    public static List<AdsResponce> removeInstalledApps(Context mcontext, List<AdsResponce> TempList) {
        // Removal goes through the iterator because removing inside a for-each loop would throw
        // ConcurrentModificationException. The list passed in is itself changed and returned.
        for (Iterator<AdsResponce> iterator = TempList.iterator(); iterator.hasNext(); )
        {
            AdsResponce value = iterator.next();
            String link = value.getPackagename();
            link = link.replace("_",".");

            if (isAppInstalled(mcontext, link))
            {
                iterator.remove();
            }
        }

        return TempList;
    }

    /**
     * A package counts as installed when PackageManager returns its info; NameNotFoundException
     * means it is absent.
     */
    public static boolean isAppInstalled(Context mContext, String appName)
    {
        PackageManager pm = mContext.getPackageManager();
        try {
            pm.getPackageInfo(appName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static AdsResponce getdata()
    {
        // nextInt needs a positive bound, so myModel must hold at least one entry. Any entry can
        // come back with equal chance, installed apps included, since nothing is filtered here.
        int index = random.nextInt(myModel.size());
        return myModel.get(index);
    }

    public static List<AdsResponce> get4data() {
        // removeInstalledApps filters myModel itself, so it is then free of installed apps.
        removeInstalledApps(context, myModel);

        // With fewer than 5 entries, the whole filtered list comes back unshuffled. Otherwise it
        // is shuffled and cut to 4. For example, 7 entries with 2 installed leaves 5, which are
        // shuffled, and the first 4 are returned.
        if (myModel.size() < 5)
        {
            return myModel;
        }
        else
        {
            Collections.shuffle(myModel);
            // subList is a view backed by myModel, so a later shuffle or removal on myModel
            // changes or invalidates what earlier callers received.
            return myModel.subList(0, 4);
        }
    }

    public static List<AdsResponce> getNdata(int N) {
        removeInstalledApps(context, myModel);

        // When N equals the list size, the list is shuffled and returned whole, as with N 3 on 3
        // entries. When N is larger, the list comes back unshuffled.
        if (myModel.size() < N)
        {
            return myModel;
        }
        else
        {
            Collections.shuffle(myModel);
            return myModel.subList(0, N);
        }
    }




}
