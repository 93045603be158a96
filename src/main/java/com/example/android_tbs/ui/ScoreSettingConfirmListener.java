/*
 * Checks a question range and a score entered on the score setting screen, applies the score to
 * that range and returns the card to the caller. The checks run in order and stop at the first
 * failure, with a toast and focus moved to the field at fault.
 */
package com.example.android_tbs.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

class ScoreSettingConfirmListener implements View.OnClickListener{
    final UIScoreSetting settingsActivity;

    ScoreSettingConfirmListener(UIScoreSetting settingsActivity_){
        this.settingsActivity=settingsActivity_;
    }

    @Override
    public void onClick(View view) {
        // All three fields are read as raw text; before parsing, only emptiness is checked.
        String score1= settingsActivity.editScore1.getText().toString();
        String score2= settingsActivity.editScore2.getText().toString();
        String score3= settingsActivity.editScore3.getText().toString();
        if(TextUtils.isEmpty(score1)){
            Toast.makeText(settingsActivity,"请输入起始题号",Toast.LENGTH_SHORT).show();
            settingsActivity.editScore1.requestFocus();
        }
        else if(TextUtils.isEmpty(score2)){
            Toast.makeText(settingsActivity,"请输入结束题号",Toast.LENGTH_SHORT).show();
            settingsActivity.editScore2.requestFocus();
        }
        else if(TextUtils.isEmpty(score3)){
            Toast.makeText(settingsActivity,"请输入分数",Toast.LENGTH_SHORT).show();
            settingsActivity.editScore3.requestFocus();
        }
        else{
            // Integer.valueOf throws NumberFormatException for text that is not a decimal integer,
            // and that exception propagates out of this click handler.
            Integer startID=Integer.valueOf(score1);
            Integer endID=Integer.valueOf(score2);
            if(startID<=0){
                Toast.makeText(settingsActivity.getApplicationContext(),"输入的起始题号必须大于0",Toast.LENGTH_SHORT).show();
                settingsActivity.editScore1.requestFocus();
            }
            else if(endID<=0){
                Toast.makeText(settingsActivity.getApplicationContext(),"输入的结束题号必须大于0",Toast.LENGTH_SHORT).show();
                settingsActivity.editScore2.requestFocus();
            }
            else if(startID>settingsActivity.number){
                Toast.makeText(settingsActivity.getApplicationContext(),"起始题号不能大于总题数",Toast.LENGTH_SHORT).show();
                settingsActivity.editScore1.requestFocus();
            }
            else if(endID>settingsActivity.number){
                Toast.makeText(settingsActivity,"结束题号不能大于总题数",Toast.LENGTH_SHORT).show();
                settingsActivity.editScore2.requestFocus();
            }
            else{
                if(startID>endID){
                    Toast.makeText(settingsActivity.getApplicationContext(),"起始题号不能大于结束题号",Toast.LENGTH_SHORT).show();
                    settingsActivity.editScore1.requestFocus();
                }
                else{
                    // Question numbers are 1-based but setScoreRange takes 0-based indices, so
                    // entering 3 to 5 passes 2 and 4; the score text is passed without parsing.
                    settingsActivity.setScoreRange(startID-1, endID-1, settingsActivity.editScore3.getText().toString());
                    Intent intent = new Intent();
                    intent.putExtra("Card", settingsActivity.card);
                    // The activity's card goes back under the key "Card" with RESULT_OK, for the
                    // caller's onActivityResult.
                    settingsActivity.setResult(Activity.RESULT_OK, intent);
                    settingsActivity.finish();
                }
            }
        }
    }
}
