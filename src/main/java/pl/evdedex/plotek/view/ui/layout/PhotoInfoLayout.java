/*
 * A photo frame with a caption that slides in and out. It inflates its children into itself, wires
 * the caption button to a click listener and reads an expandable flag from XML attributes.
 * toggleDescription drives the caption animation with two flags, animating as a guard and expanded
 * as the target state, and flips both before any animation starts. showSlidesCounter switches the
 * frame into a counter mode that hides the caption button, shows a count text and puts an overlay
 * drawable on the photo.
 */
package pl.evdedex.plotek.view.ui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.App;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.core.content.ContextCompat;

import app.core.AppSettings;
import app.core.ImageUrlBuilder;

import app.di.AppComponent;

import drawee.AnnounceRunnable;

import listeners.PhotoInfoAnimationListener;
import listeners.PhotoInfoClickListener;

import pl.evdedex.plotek.R;

import app.ui.StyleAttrs;

public class PhotoInfoLayout extends FrameLayout {

	public static final int DEFAULT_VALUE = 0;
	/**
	 * Read from the first entry of StyleAttrs.PhotoInfoLayout; stays false when the view is built
	 * without attributes.
	 */
	public boolean expandable;

	public SimpleDraweeView photo;
	public TextView description;
	public ImageView icon;
	public LinearLayout iconContainer;
	public TextView slidesSize;

	public ImageView descriptionButton;
	/**
	 * expanded holds the state being animated toward and is set as a toggle starts. While
	 * animating is true, further toggles are ignored, and nothing in this class sets it back to
	 * false.
	 */
	public boolean expanded = false;
	public boolean animating = false;

	public PhotoInfoLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// clickListener is final and assigned before initView because initView attaches it to the
		// description button; each constructor passes its own int to the listener.
		clickListener = new PhotoInfoClickListener(this, 0);
		initView(context, attrs);
	}

	public PhotoInfoLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		clickListener = new PhotoInfoClickListener(this, 1);
		initView(context, attrs);
	}

	public PhotoInfoLayout(Context context) {
		super(context);
		clickListener = new PhotoInfoClickListener(this, 2);
		initView(context, null);
	}

	public final void initView(Context context, AttributeSet attrs) {

		AppComponent appComponent = App.getAppComponent();
		AppSettings appSettings = (AppSettings) appComponent.appSettingsProvider.get();
		ImageUrlBuilder imageUrlBuilder = (ImageUrlBuilder) appComponent.imageUrlBuilderProvider.get();

		// With this frame as root, the layout's views are added here, so the lookups below resolve
		// against them.
		View view = View.inflate(getContext(), R.layout.layout_photo_info, this);

		description = (TextView) view.findViewById(R.id.article_photo_description);
		descriptionButton = (ImageView) view.findViewById(R.id.article_photo_description_button);
		photo = (SimpleDraweeView) view.findViewById(R.id.article_photo);
		icon = (ImageView) view.findViewById(R.id.icon);
		iconContainer = (LinearLayout) view.findViewById(R.id.icon_container);
		slidesSize = (TextView) view.findViewById(R.id.slides_size);

		descriptionButton.setOnClickListener(clickListener);

		if (attrs != null) {
			// The array is recycled in finally so the TypedArray is returned to its pool even if
			// reading throws.
			TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleAttrs.PhotoInfoLayout, 0,0);
			try {
				expandable = a.getBoolean(0, false);
			} finally {
				a.recycle();
			}
		}
	}

	public SimpleDraweeView getPhoto() {
		return photo;
	}

	public void setAspectRatio(float aspectRatio) {
		photo.setAspectRatio(aspectRatio);
	}

	public void setDescription(String text) {
		description.setText(text);
	}

	public static void toggleDescription(final PhotoInfoLayout photoInfoLayout) {

		// Does nothing while an animation is running, or when the caption text is null or empty
		// and there is nothing to reveal.
		if (photoInfoLayout.animating || TextUtils.isEmpty(photoInfoLayout.description.getText())) {
			return;
		}

		Animation anim;

		if (!photoInfoLayout.expanded) {

			// Both flags flip before the animations start, so a second call right after is already
			// rejected by the animating check.
			photoInfoLayout.animating = true;

			photoInfoLayout.expanded = true;

			anim = AnimationUtils.loadAnimation(photoInfoLayout.getContext(), R.anim.zoom_out);

			anim.setAnimationListener(new PhotoInfoAnimationListener(photoInfoLayout, 1));

			photoInfoLayout.descriptionButton.startAnimation(anim);

			anim= AnimationUtils.loadAnimation(photoInfoLayout.getContext(), R.anim.slide_from_right_to_left_with_alpha);
			anim.setInterpolator(new DecelerateInterpolator());
			// The caption slide begins 200 ms after the button's zoom animation starts; the
			// button's listener receives 1 here and 3 in the collapse branch.
			anim.setStartOffset(200);

			photoInfoLayout.description.startAnimation(anim);

		} else {

			photoInfoLayout.animating = true;

			photoInfoLayout.expanded = false;

			anim = AnimationUtils.loadAnimation(photoInfoLayout.getContext(), R.anim.zoom_out);

			anim.setAnimationListener(new PhotoInfoAnimationListener(photoInfoLayout, 3));

			photoInfoLayout.descriptionButton.startAnimation(anim);

			anim= AnimationUtils.loadAnimation(photoInfoLayout.getContext(), R.anim.slide_from_left_to_right_with_alpha);
			anim.setInterpolator(new DecelerateInterpolator());
			anim.setStartOffset(200);

			photoInfoLayout.description.startAnimation(anim);
		}
	}

	public void setImageURI(Uri imageUri) {
		photo.setImageURI(imageUri);
	}

	public final PhotoInfoClickListener clickListener;

	public final void showSlidesCounter(FragmentActivity fragment, String size, String tag) {

		// The icon container becomes INVISIBLE and keeps its space, while the description button
		// becomes GONE and gives its space up.
		iconContainer.setVisibility(View.INVISIBLE);
		descriptionButton.setVisibility(View.GONE);

		// The text is the tag, then the size, then a closing parenthesis, with a null size written
		// as 0. Example: tag "Photos (" and size "12" give "Photos (12)", and a null size gives
		// "Photos (0)".
		StringBuilder stringBuilder = new StringBuilder()
			.append(tag)
			.append(size == null ? 0 : size)
			.append(")");

		slidesSize.setText(stringBuilder.toString());
		slidesSize.setVisibility(View.VISIBLE);

		AnnounceRunnable builder = new AnnounceRunnable(getResources());
		Drawable drawable = ContextCompat.getDrawable(fragment, R.drawable.article_photostory_overlay);
		builder.setOverlay(drawable);
		// Replaces the photo's drawee hierarchy with one carrying the overlay, which is loaded
		// using the given activity as context.
		photo.setHierarchy(builder.build());
	}
}
