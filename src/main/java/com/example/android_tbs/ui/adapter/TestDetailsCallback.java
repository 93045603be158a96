/*
 * Handles the reply to a test-details request: with a non-null standard card it caches the row's
 * student cards and the card, tagged with the test id, then opens UITestDetails with mode 4 and
 * the test id; a null card does nothing and errors show as a short toast.
 */
package com.example.android_tbs.ui.adapter;

import android.content.Intent;
import android.widget.Toast;

import com.example.android_tbs.api.CardCallback;
import com.example.android_tbs.bean.Card;
import com.example.android_tbs.constants.RoleConstants;
import com.example.android_tbs.ui.UITestDetails;

import java.util.List;

class TestDetailsCallback implements CardCallback {
	
	final TestDetailsClickListener owner;
	
	private final int position;

	TestDetailsCallback(TestDetailsClickListener owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void showCard(Card stdCard, String imgF, String imgB) {
		// The student cards come from the Test held in the adapter; the reply supplies only the
		// standard card, and its two image arguments are not used.
		List<Card> stuCardLs = owner.adapter.tests.get(position).getStuTestJson();
		if(stdCard!=null){			
			owner.adapter.store.putObject(RoleConstants.studentCardRole, stuCardLs);
			stdCard.setTestID(owner.adapter.tests.get(position).getTestID());
			owner.adapter.store.putObject(RoleConstants.aswerCardRole, stdCard);
			Intent intent = new Intent(owner.adapter.context,UITestDetails.class);
			intent.putExtra("mode", 4);
			intent.putExtra("testid", owner.adapter.tests.get(position).getTestID());
			owner.adapter.context.startActivity(intent);
		}
	}

	@Override
	public void showError(String err) {
		Toast.makeText(owner.adapter.context, err,Toast.LENGTH_SHORT).show();				
	}

}
