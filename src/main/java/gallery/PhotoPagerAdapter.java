/*
 * Supplies a ViewPager with one full-size zoomable photo view for each entry of the image list.
 * The pager calls getCount for the page total, instantiateItem to build and attach a page,
 * isViewFromObject to match a page to its key, and destroyItem to detach it; the view itself
 * serves as the key throughout. Each page gets its own image controller, built from the shared
 * default request config, and a tap on any page posts a ControlsEvent on the default EventBus.
 */
package gallery;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.article.holder.ImageLoadListener;
import events.ControlsEvent;
import imageloading.ImageRequestBuilder;
import imageloading.ImageRequestConfig;
import imaging.ImageRequestDefaults;
import pl.evdedex.plotek.model.ArticleImage;
import pl.evdedex.plotek.view.ui.widget.zoomable.ZoomableDraweeView;

/**
 * Gallery pages: one zoomable view per image, made ready to zoom once its image has loaded; a
 * tap on one posts ControlsEvent.
 */
public final class PhotoPagerAdapter extends PagerAdapter {
    /**
     * Held by reference, not copied, so getCount and instantiateItem see any later change to this
     * list.
     */
    public final List<ArticleImage> images;

    public PhotoPagerAdapter(List<ArticleImage> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity comparison is
        // enough to match them.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each call makes a new view, and destroyItem only removes it, so pages are never reused.
        ZoomableDraweeView view = new ZoomableDraweeView(container.getContext());
        ImageRequestConfig config = ImageRequestDefaults.config;
        // A fresh builder for each page, seeded from the shared default config's context,
        // pipelines and listener sets.
        ImageRequestBuilder builder = new ImageRequestBuilder(config.context, config.pipelineFactory,
                config.imagePipeline, config.controllerListeners, config.originListeners);
        builder.oldController = view.getController();
        builder.controllerListener = new ImageLoadListener(view, 3);
        // position is assumed to lie in 0..getCount()-1; any other value makes get throw
        // IndexOutOfBoundsException.
        builder.setUri(Uri.parse(images.get(position).getImageUrl()));
        view.setController(builder.build());
        // A tap on the photo shows or hides the gallery's info panel.
        view.setOnClickListener(v -> EventBus.getDefault().post(new ControlsEvent()));
        // The view has to be in the container before it is returned, because the pager only lays
        // out the container's children; it fills the container both ways.
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view that instantiateItem returned, so the cast holds.
        container.removeView((View) object);
    }
}
