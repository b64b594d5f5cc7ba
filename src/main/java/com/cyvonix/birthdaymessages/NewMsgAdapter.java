/*
 * Binds messages to cards, giving each card one of five fixed background drawables chosen by its
 * position, for both NewMsg's list and its pager. The item layout is chosen when a view holder is
 * created, from the static NewMsg.full flag, so the flag's value at that moment decides the look
 * of every holder.
 */
package com.cyvonix.birthdaymessages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class NewMsgAdapter extends RecyclerView.Adapter<NewMsgAdapter.ViewHolder>  {

    Context context;
    ArrayList<String> msg;
    ArrayList<String> msgid;
    ArrayList<String> fav;
    /**
     * Five entries to match getItemCount, so positions 0 to 4 index it directly; position 2 gets
     * shortimg4.
     */
    Integer[] backgrounds = {R.drawable.shortimg1, R.drawable.shortimg2, R.drawable.shortimg4, R.drawable.shortimg5, R.drawable.shortimg8};

    public NewMsgAdapter(Context context, ArrayList<String> msg, ArrayList<String> msgid, ArrayList<String> fav) {
        this.context = context;
        this.msg = msg;
        this.msgid=msgid;
        this.fav=fav;
    }

    @Override
    public NewMsgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (NewMsg.full) {
            View view = LayoutInflater.from(context).inflate(R.layout.msg_item, parent, false);
            return new ViewHolder(view);
        }else {

            View view = LayoutInflater.from(context).inflate(R.layout.newmessages_list, parent, false);
            return new ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(NewMsgAdapter.ViewHolder viewHolder, int position) {

        // Only msg is read when binding; msgid and fav are stored but not used in binding.
        viewHolder.imgmsg.setBackgroundResource(backgrounds[position]);
        viewHolder.quotetxt.setText(msg.get(position));

    }

    @Override
    public int getItemCount() {
        // The count is fixed at five, so msg must hold at least five entries or msg.get(position) throws.
        return 5;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView quotetxt;
        public CardView imgmsg;
        public LinearLayout copytext,sharebtnimg,sharebtntxt,savebtnimg;

        public ImageView fullimg;

        /**
         * Only the text view and the card are looked up, so the other public fields stay null.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            quotetxt = itemView.findViewById(R.id.msg_textView);
            imgmsg = itemView.findViewById(R.id.message_view_layout);

        }
    }
}
