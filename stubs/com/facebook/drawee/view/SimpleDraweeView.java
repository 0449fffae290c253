// Stand-in for Fresco's SimpleDraweeView: an ImageView that keeps the URI it is given and shows its
// hierarchy's layers, with a plain placeholder for the image; nothing is fetched or decoded.
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import hierarchy.DraweeHierarchyImpl;

/**
 * Shows a light gray drawable for any URI it is given, where Fresco's SimpleDraweeView would fetch
 * and decode the image, and a controller from ImageRequestBuilder makes its listener hear a
 * failure. Here the height always follows the measured width and the aspect ratio, while Fresco
 * can derive the width instead.
 */
public class SimpleDraweeView extends ImageView {
    private Uri uri;
    private float aspectRatio;
    private Object controller;
    private DraweeHierarchyImpl hierarchy;

    public SimpleDraweeView(Context context) {
        super(context);
        setHierarchy(new DraweeHierarchyImpl());
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHierarchy(new DraweeHierarchyImpl());
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHierarchy(new DraweeHierarchyImpl());
    }

    public void setHierarchy(DraweeHierarchyImpl hierarchy) {
        this.hierarchy = hierarchy;
        if (uri != null) {
            hierarchy.a(new ColorDrawable(Color.LTGRAY));
        }
        setImageDrawable(hierarchy.e);
    }

    public DraweeHierarchyImpl getHierarchy() {
        return hierarchy;
    }

    @Override
    public void setImageURI(Uri uri) {
        this.uri = uri;
        if (hierarchy != null) {
            hierarchy.a(uri == null ? null : new ColorDrawable(Color.LTGRAY));
            setImageDrawable(hierarchy.e);
        }
    }

    public void setImageURI(String uriString) {
        setImageURI(uriString == null ? null : Uri.parse(uriString));
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio > 0 && getMeasuredWidth() > 0) {
            setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() / aspectRatio));
        }
    }

    public Object getController() {
        return controller;
    }

    /**
     * A controller built by imageloading.ImageRequestBuilder shows its URI's placeholder; as no
     * image is fetched, its listener hears that the load failed.
     */
    public void setController(Object controller) {
        this.controller = controller;
        if (controller instanceof imageloading.ImageRequestBuilder) {
            imageloading.ImageRequestBuilder request = (imageloading.ImageRequestBuilder) controller;
            setImageURI(request.uri);
            if (request.controllerListener instanceof x5.h_2) {
                ((x5.h_2) request.controllerListener).c(String.valueOf(request.uri),
                        new Exception("No image is fetched"));
            }
        }
    }
}
