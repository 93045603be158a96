/*
 * Receives a card request's outcome: an error text, or a parsed Card with message and status.
 */
package com.example.android_tbs.api;

import com.example.android_tbs.bean.Card;

public interface CardCallback {
    void showError(String result);

    void showCard(Card card, String msg, String status);

}
