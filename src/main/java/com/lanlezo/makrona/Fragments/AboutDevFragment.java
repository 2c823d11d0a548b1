/*
 * Shows the interstitial ad that HomeActivity keeps in a static field as soon as the view is
 * built, then loads a banner ad and wires two icons. Each icon passes a fixed address or page link
 * to an IntentClass helper.
 */
package com.lanlezo.makrona.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lanlezo.makrona.R;
import com.lanlezo.makrona.activities.HomeActivity;
import com.lanlezo.makrona.helpers.IntentClass;

public class AboutDevFragment extends Fragment {
    ImageView ic_mail, ic_facebook;

    private InterstitialAd mInterstitialAd;

    /**
     * Runs initData before the views are looked up, so the shared interstitial is shown on every
     * view creation, including a return from the back stack.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_dev, container, false);
        initData();

        AdView mAdView = view.findViewById(R.id.adBanner_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ic_mail = view.findViewById(R.id.ic_mail);
        ic_facebook = view.findViewById(R.id.ic_facebook);

        ic_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentClass.goToGmail(getActivity(), "developer@mail.example");
            }
        });

        ic_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Despite its name, ic_facebook hands IntentClass.goToLink a store developer page,
                // not a social profile.
                IntentClass.goToLink(getActivity(), "https://play.google.com/store/apps/developer?id=ExampleDeveloper");
            }
        });

        return view;
    }

    /**
     * Relies on HomeActivity.mInterstitialAd already being assigned; the private mInterstitialAd
     * field here is not what gets shown.
     */
    public void initData() {
        HomeActivity.mInterstitialAd.show();
    }
}
