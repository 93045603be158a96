/*
 * Lists cards one row each, showing the card id of the card's first test card, its total score and
 * its index. Rows reuse recycled views through a CardViewHolder kept in the tag and inflate the
 * same row layout as ErrorAdapter, filling its three text views with card fields instead.
 */
package com.example.android_tbs.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.android_tbs.R;
import com.example.android_tbs.bean.Card;

import java.util.ArrayList;

public class CardAdapter extends BaseAdapter {

	private Activity activity;
	private ArrayList<Card> cards;
	private LayoutInflater inflater;

	public CardAdapter(Activity activity, ArrayList<Card> cards) {
		this.cards = cards;
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getCount() {
		return cards.size();
	}

	@Override
	public Object getItem(int position) {
		return cards.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CardViewHolder holder = null;
		if (convertView == null) {
			holder = new CardViewHolder(this);
			// The err_item ids are reused here: indexview shows the card id, countview the total
			// score and rateview the index.
			convertView = inflater.inflate(R.layout.err_item, null);
			holder.cardIdView = (TextView) convertView.findViewById(R.id.indexview);
			holder.totalScoreView = (TextView) convertView.findViewById(R.id.countview);
			holder.indexView = (TextView) convertView.findViewById(R.id.rateview);
			convertView.setTag(holder);
		} else {
			holder = (CardViewHolder) convertView.getTag();
		}

		Card card = cards.get(position);
		
		// Each card's test-card list must be non-empty, since entry 0 is read; appending "" makes
		// the id a String so setText shows it as text.
		holder.cardIdView.setText(card.getTestCard().get(0).getCardId()+"");

		holder.totalScoreView.setText(card.getTotalScore());
		
		holder.indexView.setText(card.getIndex()+"");
		
		return convertView;
	}

}
