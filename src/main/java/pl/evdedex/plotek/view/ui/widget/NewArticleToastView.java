package pl.evdedex.plotek.view.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import pl.evdedex.plotek.R;

/**
 * The "new articles" bubble over a feed: it shows how many new entries arrived above the visible
 * part. read marks that the user has already seen or dismissed the current count.
 */
public class NewArticleToastView extends AppCompatTextView {
    public boolean read;
    public int quantity;

    public NewArticleToastView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public NewArticleToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /**
     * Sets the count shown the next time the toast appears.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Sets the count and shows it at once.
     */
    public void updateQuantity(int quantity) {
        this.quantity = quantity;
        setText(getResources().getQuantityString(R.plurals.new_articles_toast, quantity, quantity));
    }

    public void addQuantity(int added) {
        updateQuantity(quantity + added);
    }

    /** True while the toast fades in or out; scrolling leaves it alone meanwhile. */
    public boolean isAnimating;

    public void show() {
        updateQuantity(quantity);
        setVisibility(VISIBLE);
        isAnimating = true;
        animate().alpha(1f).withEndAction(() -> isAnimating = false);
    }

    public void hide() {
        isAnimating = true;
        animate().alpha(0f).withEndAction(() -> {
            setVisibility(GONE);
            isAnimating = false;
        });
    }
}
