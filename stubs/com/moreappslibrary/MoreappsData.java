// Stand-in for the maker's cross-promotion library com.moreappslibrary (not served by any registry): there is no feed, so it is ready at once with empty lists.
package com.moreappslibrary;

import android.content.Context;

import java.util.ArrayList;

public class MoreappsData {
    public MoreappsData(Context context) {
    }

    public void getXMLString(Context context, String url, String type, int a, int b, int c, int d) {
    }

    public boolean getVAlBool() {
        return true;
    }

    public void CloseParserMA() {
    }

    public void DownloadImageAgain(String type) {
    }

    public ArrayList<String> getShortDescription() {
        return new ArrayList<String>();
    }

    public ArrayList<String> getLongDescription() {
        return new ArrayList<String>();
    }

    public ArrayList<String> getAppName() {
        return new ArrayList<String>();
    }

    public ArrayList<String> getIcon() {
        return new ArrayList<String>();
    }

    public ArrayList<String> getButtonText() {
        return new ArrayList<String>();
    }

    public ArrayList<String> getBigBanner1() {
        return new ArrayList<String>();
    }

    public ArrayList<String> getAppLink() {
        return new ArrayList<String>();
    }

    public ArrayList<String> getCampaignName() {
        return new ArrayList<String>();
    }

    public ArrayList<String> getInstallButtonColor() {
        return new ArrayList<String>();
    }

    public ArrayList<String> getInstallTextColor() {
        return new ArrayList<String>();
    }
}
