/*
 * Turns a list of RegulationDetail records into ListView rows, one per record in list order. Each
 * row shows the regulation title and the catch matrix's minimum size, bag limit and note. It also
 * shows the method matrix's season and note, plus three tick images whose visibility follows the
 * method flags.
 */
package com.belmelio.infish.activities.regulations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmelio.infish.R;
import com.belmelio.infish.database.regulations.RegulationDetail;

import java.util.List;

class RegulationsAdapter extends BaseAdapter {

    /**
     * Kept as the reference passed in; getCount and getView read it on every call.
     */
    private final List<RegulationDetail>  data;
    /**
     * Static, so one inflater is shared by every instance and is reassigned by each constructor
     * call.
     */
    private static LayoutInflater inflater = null;

    public RegulationsAdapter(Context context, List<RegulationDetail> regulationDetailList){
        data = regulationDetailList;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer rather than the record, and getItemId returns
        // the same number.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        View vi = view;
        // Inflate a new row only when there is no view to reuse
        if (view == null) {
            vi = inflater.inflate(R.layout.regulation_list_row, null);
        }

        // Rows are reused, so every field is set on each call. Each tick branch sets both GONE and
        // VISIBLE, so a recycled row never keeps a tick from an earlier record.
        TextView heading = vi.findViewById(R.id.regs_section_heading);
        TextView size = vi.findViewById(R.id.min_size_text);
        TextView limitBag = vi.findViewById(R.id.bag_limit_text);
        TextView catchNote = vi.findViewById(R.id.catch_angling_note);
        TextView methodNote = vi.findViewById(R.id.method_angling_note);
        TextView season = vi.findViewById(R.id.season_text);
        ImageView flyFishingTick = vi.findViewById(R.id.regs_fly_image);
        ImageView artificailTick = vi.findViewById(R.id.regs_artificial_image);
        ImageView baitTick = vi.findViewById(R.id.regs_bait_image);

        RegulationDetail  regDet = data.get(position);
        heading.setText(regDet.getRegulation().getTitle());
        size.setText(regDet.getCatchMatrix().getMinimumSize());
        limitBag.setText(regDet.getCatchMatrix().getBagLimit());
        catchNote.setText(regDet.getCatchMatrix().getNote());
        season.setText(regDet.getMethodMatrix().getSeasonString());
        methodNote.setText(regDet.getMethodMatrix().getNoteString());
        // A tick is hidden only for the exact string "false"; any other value, such as "False" or
        // an empty string, shows it. A null flag throws here.
        if(regDet.getMethodMatrix().getFlyFishing().equals("false")){
            flyFishingTick.setVisibility(View.GONE);
        }else {
            flyFishingTick.setVisibility(View.VISIBLE);
        }
        if(regDet.getMethodMatrix().getArtificial().equals("false")){
            artificailTick.setVisibility(View.GONE);
        }else {
            artificailTick.setVisibility(View.VISIBLE);
        }
        if(regDet.getMethodMatrix().getBaitFishing().equals("false")){
            baitTick.setVisibility(View.GONE);
        }else {
            baitTick.setVisibility(View.VISIBLE);
        }

        return vi;
    }
}
