/*
 * Adapts a list of Card results into non-selectable rows of five text cells: the first TestCard's
 * id, the getCrrNumber and getErrNumber counts, the total score, and a fixed label that gets a
 * PaperDetailClickListener for its position. Rows are recycled through an ItemViewHolder kept in
 * each view's tag.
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
import com.example.android_tbs.bean.TestCard;

import java.util.List;

public class CardResultAdapter extends BaseAdapter {
    Activity activity;
    List<Card> cards;
    private LayoutInflater inflater;

    public CardResultAdapter(Activity activity, List<Card> cards) {
        super();
        this.cards = cards;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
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
        // A row is inflated and its cells looked up only when no recycled view is offered; on
        // later binds the holder in the view's tag supplies the cells.
        ItemViewHolder holder = null;
        if (convertView == null) {
            holder = new ItemViewHolder(this);
            convertView = inflater.inflate(R.layout.stu_exam_result_item, null);
            holder.firstView = (TextView) convertView.findViewById(R.id.exam_result_item_first);
            holder.secondView = (TextView) convertView.findViewById(R.id.exam_result_item_second);
            holder.thirdView = (TextView) convertView.findViewById(R.id.exam_result_item_third);
            holder.fourthView = (TextView) convertView.findViewById(R.id.exam_result_item_fourth);
            holder.fifthView = (TextView) convertView.findViewById(R.id.exam_result_item_fifth);
            convertView.setTag(holder);
        } else
            holder = (ItemViewHolder) convertView.getTag();

        // Each card's getTestCard() must hold a TestCard at index 0. The StringBuilder turns each
        // value into text, so an int never reaches setText's resource-id overload.
        holder.firstView.setText(new StringBuilder().append(((TestCard) cards.get(position)
                .getTestCard().get(0)).getCardId()).toString());
        holder.secondView.setText(new StringBuilder().append(
                cards.get(position).getCrrNumber()).toString());
        holder.thirdView.setText(new StringBuilder().append(
                cards.get(position).getErrNumber()).toString());
        holder.fourthView.setText(new StringBuilder().append(
                cards.get(position).getTotalScore()).toString());
        holder.fifthView.setText("查看");
        // The listener is re-attached on every bind, since a recycled view may now show another
        // position.
        holder.fifthView.setOnClickListener(new PaperDetailClickListener(this,
                position));

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // False for every position keeps whole rows unclickable; only the label cell reacts.
        return false;
    }
}
