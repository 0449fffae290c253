/*
 * Shows one bullet item of a live-stream list. The constructor stores the text and size, then
 * bindViews inflates the layout, sets the text and applies the size in pixels. When the size is
 * not positive, it uses the live_stream_lead dimension instead.
 */
package app.ui2;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gemius.sdk.R;

public final class BulletItemView extends LinearLayout {

    public String text;
    public float textSize;

    public final Context context;
    public final LayoutInflater inflater;

    public BulletItemView(Context context, String text, float textSize) {
        super(context);
        this.context = context;
        this.text = text;
        this.textSize = textSize;
        this.inflater = LayoutInflater.from(context);
        bindViews();
    }

    public final void bindViews() {
        View root = inflater.inflate(pl.evdedex.plotek.R.layout.view_live_stream_unordered_bullet_item, this, true);
        TextView textView = (TextView) root.findViewById(R.id.text);
        textView.setText(text);
        // A size of 0 or less falls back to the resource dimension, and the result is stored back
        // in the field. The XML constructors leave textSize at 0, so they always take this
        // fallback.
        textSize = textSize > 0 ? textSize : context.getResources().getDimension(pl.evdedex.plotek.R.dimen.live_stream_lead);
        // getDimension already returns pixels, so the PX unit stops the size from being scaled a
        // second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }


    public BulletItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        bindViews();
    }

    public BulletItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        bindViews();
    }
}
