/*
 * Shows the English topic list read from database2.json and, on each tap, lets AdUtils decide
 * whether to show an interstitial first. Once AdUtils calls back, an HTML topic opens in
 * WebViewActivity.
 */
package com.caldetec.rashifal2022hindi;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class EnglishFragment extends Fragment {

    private RecyclerView rvTopics;
    private TopicAdapter topicAdapter;
    private ArrayList<Topic> topicList;
    private int counter;

    public EnglishFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_english, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reset whenever the view is rebuilt, so the tap cycle starts over.
        counter = 0;

        rvTopics = view.findViewById(R.id.rvTopics);
        topicList = Utils.getTopicsFromJson2(getContext());
        topicAdapter = new TopicAdapter(topicList, (parent, view1, position, id) -> {
            // The counter cycles 1, 2, 1, 2 across taps: after the second tap it is reset to 0 and
            // then incremented to 1. Since it is never below 1 here, AdUtils always takes its ad
            // branch for a non-negative position.
            if (counter >= 2) {
                counter = 0;
            }
            counter += 1;
            AdUtils.showInterstitialOrMoveOn(getContext(), position, counter, () -> {
                // Upper-casing makes the type match case-insensitive, so "html" also opens the
                // page; any other type does nothing after the ad.
                if ("HTML".equals(topicList.get(position).getType().toUpperCase())) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("topic", topicList.get(position));
                    startActivity(intent);
                }
            });
        });
        // Nested scrolling is turned off so the list scrolls together with any scrolling parent
        // instead of on its own.
        rvTopics.setNestedScrollingEnabled(false);
        rvTopics.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTopics.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rvTopics.setAdapter(topicAdapter);
    }
}
