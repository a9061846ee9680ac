package com.gallarix.myads.aaniads;

/**
 * One house-ad app as listed in assets/app/*.json. The package name is stored with underscores for
 * dots.
 */
public class AdsResponce {
    private String id;
    private String name;
    private String rating;
    private String packagename;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRating() {
        return rating;
    }

    public String getPackagename() {
        return packagename;
    }
}
