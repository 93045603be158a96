/*
 * Adds up the score strings of a list of answers into one float total.
 */
package com.example.android_tbs.api;

import android.text.TextUtils;

import com.example.android_tbs.bean.Answer;

import java.util.List;

public class ScoreCalculator {
	public static float calculateTotal(List<Answer> answers) {
        float total = 0f;
        for (Answer answer : answers) {
            float score;
            // An empty or null score counts as 0; any other text must parse as a float or
            // NumberFormatException propagates. For example, scores "2.5", "" and "3" give 5.5.
            if (TextUtils.isEmpty(answer.getScore())) {
                score = 0f;
            } else {
                score = Float.parseFloat(answer.getScore());
            }
            total += score;
        }
        return total;
    }
}
