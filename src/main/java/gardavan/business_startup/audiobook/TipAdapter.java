/*
 * Binds a list of TipItem rows, each an image and two texts, into RecyclerView rows inflated from
 * tip_item. Clicks flow from each row view through its view holder to one OnItemClickListener,
 * which receives the row's current adapter position. MainActivity uses that position to pick the
 * chapter to show.
 */
package gardavan.business_startup.audiobook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class TipAdapter extends RecyclerView.Adapter<TipAdapter.TipViewHolder> {
    private ArrayList<TipItem> mTipList;
    private OnItemClickListener mListener;
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
    public static class TipViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageView;
        public TextView mTextView1;
        public TextView mTextView2;
        private final Context context;

        public TipViewHolder(View itemView, final OnItemClickListener listener) {
            super(itemView);
            context = itemView.getContext();

            mImageView = itemView.findViewById(R.id.imageView);
            mTextView1 = itemView.findViewById(R.id.textView);
            mTextView2 = itemView.findViewById(R.id.textView2);

            // The listener is captured when the holder is created, so setOnItemClickListener has
            // to run before the first layout; holders made earlier keep a null listener and ignore
            // taps.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        // NO_POSITION comes back while a row is being removed or after the data
                        // changed but before the next layout; such taps are dropped.
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(position);
                        }
                    }
                }
            });
        }
    }
    public TipAdapter(ArrayList<TipItem> tipList) {
        // Keeps the caller's list itself, so later changes to that list only appear after a notify
        // call.
        mTipList = tipList;
    }

    @Override
    public TipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tip_item, parent, false);
        return new TipViewHolder(v, mListener);
    }

    @Override
    public void onBindViewHolder(TipViewHolder holder, int position) {
        // The position comes from the RecyclerView and always lies between 0 and getItemCount
        // minus one.
        TipItem currentItem = mTipList.get(position);
        holder.mImageView.setImageResource(currentItem.getImageResource());
        holder.mTextView1.setText(currentItem.getText1());
        holder.mTextView2.setText(currentItem.getText2());
    }

    @Override
    public int getItemCount() {
        return mTipList.size();
    }
}
