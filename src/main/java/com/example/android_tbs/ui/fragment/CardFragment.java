/*
 * Shows a list of Card results received as a serializable argument, sorted by Card's own ordering
 * and ranked so that equal total scores share a rank. The list and the ranks are prepared in
 * onCreateView, and the adapter is attached to the ListView in onResume.
 */
package com.example.android_tbs.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.example.android_tbs.R;
import com.example.android_tbs.bean.Card;
import com.example.android_tbs.ui.adapter.CardAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

public class CardFragment extends Fragment {
    private ArrayList<Card> cards;
    private ListView listView;
    private CardAdapter adapter;

    public CardFragment() {

    }

    /**
     * The "stuCard" key must match the one read back in onCreateView.
     */
    public static CardFragment newInstance(ArrayList<Card> stuCard) {
        CardFragment myFragment = new CardFragment();

        Bundle args = new Bundle();
        args.putSerializable("stuCard", stuCard);
        myFragment.setArguments(args);

        return myFragment;
    }

    /**
     * compute the rank
     */
    private void computeRanks() {
        int index = 0;
        int i = 0;
        // Gives every card its list position, starting at 1.
        for (Card card : cards) {
            card.setIndex(++i);
        }
        i = 0;
        // Then copies a rank forward whenever neighbouring totals compare equal as Floats: totals
        // 90, 90, 80, 80 go from 1, 2, 3, 4 to 1, 1, 3, 3. Equal totals must be adjacent, which
        // depends on the sort done in onCreateView.
        while (i < cards.size()) {
            index++;

            // reach the last the record
            if (cards.size() - 1 == i)
                break;
            // if the next record equals current record,then they are equal
            if (Float.valueOf(cards.get(i).getTotalScore()).compareTo(
                    Float.valueOf(cards.get(i + 1).getTotalScore())) == 0) {
                cards.get(i + 1).setIndex(cards.get(i).getIndex());
            }
            i++;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.card_list, container, false);
        listView = (ListView) view.findViewById(R.id.card_list);

        Serializable serializable = getArguments().getSerializable(
                "stuCard");
        if (serializable instanceof ArrayList<?>)
            cards = (ArrayList<Card>) serializable;
        Collections.sort(cards);

        computeRanks();
        adapter = new CardAdapter(getActivity(), cards);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        listView.setAdapter(adapter);
    }

}
