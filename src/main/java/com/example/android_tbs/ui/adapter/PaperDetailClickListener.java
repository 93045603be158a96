/*
 * Opens UIPaperDetailActivity for the card at a captured position of CardResultAdapter, passing
 * that student card, the standard answer card read back from the local cache, and mode 1.
 */
package com.example.android_tbs.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.example.android_tbs.api.ObjectCache;
import com.example.android_tbs.bean.Card;
import com.example.android_tbs.constants.RoleConstants;
import com.example.android_tbs.ui.UIPaperDetailActivity;

class PaperDetailClickListener implements android.view.View.OnClickListener {
	
	final CardResultAdapter owner;
	
	private final int position;
	
	PaperDetailClickListener(CardResultAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// A new cache on the card role is opened per click; the standard card must already be
		// stored there, as the answer and details callbacks do before opening their screens.
		ObjectCache cache = new ObjectCache(owner.activity,RoleConstants.cardRole);
		Card stdCard = cache.getObject(RoleConstants.aswerCardRole, Card.class);
		Intent intent = new Intent(owner.activity,UIPaperDetailActivity.class);
		intent.putExtra("stuCard", owner.cards.get(position));
		intent.putExtra("Card", stdCard);
		intent.putExtra("mode", 1);
		owner.activity.startActivity(intent);
	}

}
