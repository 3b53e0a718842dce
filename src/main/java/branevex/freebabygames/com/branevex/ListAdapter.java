/*
 * Shows pairs of people in list_items rows and turns a tap on either side into a move to the call
 * screen. Each tap plays a click sound, stores the row position and the chosen side in MyStatic's
 * static fields, starts CallingActivity with an "activity" extra of "0", and finishes the hosting
 * activity. The static fields are written before startActivity, so they already hold the choice
 * when the new activity is launched.
 */
package branevex.freebabygames.com.branevex;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class ListAdapter extends ArrayAdapter<PersonContactList> {
    /**
     * Because this Activity field is named Context, it hides the android.content.Context type
     * inside the class, so Context.X resolves through the field.
     */
    private final Activity Context;
    private ArrayList<PersonContactList> aList;
    MyMediaPlayer mediaPlayer;

    public ListAdapter(Activity context, ArrayList<PersonContactList> list) {
        // A resource id of 0 is passed because getView inflates its own layout rather than letting
        // ArrayAdapter do it.
        super(context, 0, list);
        this.Context = context;
        this.aList = list;
        // Creates one player per adapter, built from the application context rather than the
        // activity.
        mediaPlayer = new MyMediaPlayer(context.getApplicationContext());

    }

    @NonNull
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        View view = null;
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // LAYOUT_INFLATER_SERVICE is reached through the Activity field, which inherits the
            // constant from Context.
            LayoutInflater inflater = (LayoutInflater) Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null root drops the layout params declared on the row layout's
            // root.
            view = inflater.inflate(R.layout.list_items, null);

            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.leftFrame.setImageResource(aList.get(position).getLeftPersonFrame());
        viewHolder.leftImage.setImageResource(aList.get(position).getLeftPersonImage());

        viewHolder.rightFrame.setImageResource(aList.get(position).getRightPersonFrame());
        viewHolder.rightImage.setImageResource(aList.get(position).getRightPersonImage());
        viewHolder.leftNumber.setText(String.valueOf(aList.get(position).getLeftPersonNumber()));
        viewHolder.rightNumber.setText(String.valueOf(aList.get(position).getRightPersonNumber()));

        // position is captured each time a row is bound, so a recycled row's listener is replaced
        // with one for its current position.
        viewHolder.leftParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                MyStatic.randomPersonCallingIndex = position;
                MyStatic.leftClicked = true;
                Intent intent = new Intent(Context, CallingActivity.class);
                intent.putExtra("activity", "0");
                Context.startActivity(intent);
                // Finishing removes this list screen from the back stack, so pressing back from
                // the call screen does not return here.
                Context.finish();
            }
        });
        viewHolder.rightParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                MyStatic.randomPersonCallingIndex = position;
                // Follows the same sequence as the left side except for leftClicked, which tells
                // the two halves of the row apart.
                MyStatic.leftClicked = false;
                Intent intent = new Intent(Context, CallingActivity.class);
                intent.putExtra("activity", "0");
                Context.startActivity(intent);
                Context.finish();
            }
        });
        return view;
    }

    private class ViewHolder {
        ImageView leftFrame, leftImage, rightFrame, rightImage;
        TextView leftNumber, rightNumber;
        LinearLayout leftParent, rightParent;

        /**
         * All eight views are looked up once per inflated row; every id must exist in list_items,
         * or binding in getView throws NullPointerException.
         */
        public ViewHolder(View v) {
            leftFrame = (ImageView) v.findViewById(R.id.imageViewLeft);
            leftImage = (ImageView) v.findViewById(R.id.imageViewLeftInside);

            rightFrame = (ImageView) v.findViewById(R.id.imageViewRight);
            rightImage = (ImageView) v.findViewById(R.id.imageViewRightInside);
            leftNumber = (TextView) v.findViewById(R.id.left_person_number);
            rightNumber = (TextView) v.findViewById(R.id.right_person_number);
            leftParent = (LinearLayout) v.findViewById(R.id.parent_left);
            rightParent = (LinearLayout) v.findViewById(R.id.parent_right);
        }
    }
}
