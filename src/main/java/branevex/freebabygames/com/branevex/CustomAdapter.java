/*
 * Binds each PersonContactList entry to a list_items row that shows a left and a right person,
 * each with a frame image, an inner image and a number. getView reuses recycled rows through a
 * ViewHolder stored as the row's tag, so the view lookups happen once per inflated row. All six
 * views are then refilled from the data list on every call.
 */
package branevex.freebabygames.com.branevex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomAdapter extends ArrayAdapter<PersonContactList> implements
        View.OnClickListener {

    /**
     * This is the same list handed to the superclass, so getItem(position) and
     * dataSet.get(position) return the same entry.
     */
    private ArrayList<PersonContactList> dataSet;

    private int lastPosition = -1;

    private class ViewHolder {
        ImageView leftFrame;
        ImageView leftImage;
        ImageView rightFrame;
        ImageView rightImage;
        TextView leftNumber;
        TextView rightNumber;
    }

    public CustomAdapter(ArrayList<PersonContactList> data, Context context) {
        super(context, R.layout.list_items, data);
        dataSet = data;
    }

    @Override
    public void onClick(View v) {
        // Assumes the clicked view's tag is an Integer position; a missing or non-Integer tag
        // throws.
        int position = (Integer) v.getTag();
        PersonContactList person = getItem(position);
        int viewId = v.getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PersonContactList dataModel = getItem(position);
        ViewHolder viewHolder;
        final View result;

        // A null convertView means there is no row to recycle. A new row is inflated with parent
        // supplying layout params but is not attached, as the adapter contract requires.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.list_items, parent, false);
            viewHolder.leftFrame = (ImageView) convertView
                    .findViewById(R.id.imageViewLeft);
            viewHolder.leftImage = (ImageView) convertView
                    .findViewById(R.id.imageViewLeftInside);

            viewHolder.rightFrame = (ImageView) convertView
                    .findViewById(R.id.imageViewRight);
            viewHolder.rightImage = (ImageView) convertView
                    .findViewById(R.id.imageViewRightInside);
            viewHolder.leftNumber = (TextView) convertView.findViewById(R.id.left_person_number);
            viewHolder.rightNumber = (TextView) convertView.findViewById(R.id.right_person_number);

            result = convertView;

            convertView.setTag(viewHolder);
        } else {
            // Recycled rows always carry the holder that was set when they were inflated in the
            // branch above.
            viewHolder = (ViewHolder) convertView.getTag();
            result = convertView;
        }

        lastPosition = position;

        viewHolder.leftFrame.setImageResource(dataSet
                .get(position).getLeftPersonFrame());
        viewHolder.leftImage.setImageResource(dataSet
                .get(position).getLeftPersonImage());

        viewHolder.rightFrame.setImageResource(dataSet
                .get(position).getRightPersonFrame());
        viewHolder.rightImage.setImageResource(dataSet
                .get(position).getRightPersonImage());
        // Only the left number is null-checked; the right one assumes the layout always contains
        // right_person_number.
        if (viewHolder.leftNumber != null)
            viewHolder.leftNumber.setText(String.valueOf(dataSet
                    .get(position).getLeftPersonNumber()));
        viewHolder.rightNumber.setText(String.valueOf(dataSet
                .get(position).getRightPersonNumber()));

        // New empty listeners replace whatever a recycled row had, so the frames accept clicks but
        // do nothing.
        viewHolder.leftFrame.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        viewHolder.rightFrame.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return result;
    }
}
