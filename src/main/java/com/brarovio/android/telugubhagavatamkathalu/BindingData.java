/*
 * Adapts six parallel lists of story text into list rows. The constructor takes the lists and an
 * inflater from the activity. For each position, getView inflates or recycles a row. It fills the
 * row's title and five paragraph views from the same index of each list, parsing each value as
 * HTML, and sets the asset font on the title only.
 */
package com.brarovio.android.telugubhagavatamkathalu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class BindingData extends BaseAdapter {

    /**
     * Parallel lists: index i of each list belongs to row i. Only title decides the row count, so
     * each para list needs at least title.size() entries or getView throws for the last rows.
     */
    ArrayList<String> title, para1, para2, para3, para4, para5;
    LayoutInflater inflater;

    public BindingData() {
    }

    public BindingData(Activity act, ArrayList<String> title, ArrayList<String> para1, ArrayList<String> para2,
                ArrayList<String> para3, ArrayList<String> para4, ArrayList<String> para5) {

        this.title = title;
        this.para1 = para1;
        this.para2 = para2;
        this.para3 = para3;
        this.para4 = para4;
        this.para5 = para5;

        // Kept for getView, which inflates rows only when the ListView has none to recycle.
        inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {

        return title.size();
    }

    public Object getItem(int position) {

        return null;
    }

    public long getItemId(int position) {

        return 0;
    }

    public View getView(int position, View convertView, final ViewGroup parent) {

        Holder holder;
        // A null convertView means no row is free for reuse. The new row's six views are looked up
        // once and cached in a Holder set as its tag. A recycled row skips the findViewById calls
        // by reading that tag back.
        if (convertView == null) {

            holder = new Holder();

            convertView = inflater.inflate(R.layout.listrow, null);

            holder.txttitle = convertView.findViewById(R.id.title);
            holder.txtpara1 = convertView.findViewById(R.id.para1);
            holder.txtpara2 = convertView.findViewById(R.id.para2);
            holder.txtpara3 = convertView.findViewById(R.id.para3);
            holder.txtpara4 = convertView.findViewById(R.id.para4);
            holder.txtpara5 = convertView.findViewById(R.id.para5);

            convertView.setTag(holder);
        }
        else {

            holder = (Holder) convertView.getTag();
        }

        // Every text is reset here, so a recycled row never keeps text from its earlier position.
        // "" + turns a null entry into the text "null", and fromHtml renders markup, so "<b>x</b>"
        // shows a bold x.
        holder.txttitle.setText(Html.fromHtml("" + title.get(position)));
        holder.txtpara1.setText(Html.fromHtml("" + para1.get(position)));
        holder.txtpara2.setText(Html.fromHtml("" + para2.get(position)));
        holder.txtpara3.setText(Html.fromHtml("" + para3.get(position)));
        holder.txtpara4.setText(Html.fromHtml("" + para4.get(position)));
        holder.txtpara5.setText(Html.fromHtml("" + para5.get(position)));

        Typeface usedFont = Typeface.createFromAsset(holder.txttitle.getContext().getAssets(),
                "fonts/DroidSansFallback.ttf"); //Create the Typeface from Assets and apply to TextView
        holder.txttitle.setTypeface(usedFont);

        return convertView;
    }

    /**
     * Holds the six text views of one inflated row, attached to it as its tag.
     */
    private class Holder {
        TextView txttitle, txtpara1, txtpara2, txtpara3, txtpara4, txtpara5;
    }
}
