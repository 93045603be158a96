/*
 * Captures the generic type ArrayList<Card> in a TypeToken subclass so Gson can decode typed Card
 * lists for TestListCallback.
 */
package com.example.android_tbs.api;

import com.example.android_tbs.bean.Card;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class CardListTypeToken extends TypeToken<ArrayList<Card>> {
	
	final TestListCallback testListCallback;
	
	CardListTypeToken(TestListCallback testListCallback) {
		this.testListCallback = testListCallback;
	}
	
}
