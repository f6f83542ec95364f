/*
 * An AppCompatImageView that shows images through Fresco by keeping a DraweeHolder whose top-level
 * drawable is set as the view's image. The static initialize(Context) must run first: it starts
 * Fresco and stores the controller builder supplier that every non-editor constructor checks and
 * draws from. Construction creates the holder, inflates a generic hierarchy from the XML
 * attributes and reads the custom image URI, image resource and loop-count attributes. Every image
 * setter ends in setImageURI(Uri, Object), which builds a controller that adjusts visibility from
 * image-origin callbacks and wraps animated images in a LoopCountBackend. Window attach and detach
 * are passed on to the holder.
 */
package mx.com.lanlevo.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;

import com.facebook.imagepipeline.request.ImageRequestBuilder;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

import com.facebook.drawee.generic.GenericDraweeHierarchyInflater;

import com.facebook.drawee.interfaces.DraweeHierarchy;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;

import app.resources2.PopupEditTextAttrs;

import com.facebook.drawee.backends.pipeline.Fresco;

import app.util.AnalyticsTracker;

public class TotalBaseDrawee extends AppCompatImageView {

    /**
     * Created once by initHolder; it stays null only in edit mode, which is why the attach and
     * detach handlers check it while the other methods use it directly.
     */
    public com.facebook.drawee.view.DraweeHolder<DraweeHierarchy> mDraweeHolder;
    public com.facebook.drawee.generic.GenericDraweeHierarchyBuilder mHierarchyBuilder;
    /**
     * Shared by all instances; set through initialize or setBuilderSupplier, and init refuses to
     * continue while it is null.
     */
    public static PipelineDraweeControllerBuilderSupplier mBuilderSupplier;
    public PipelineDraweeControllerBuilder mControllerBuilder;
    public float mAspectRatio;
    /**
     * First overlay from the hierarchy builder, remembered so setOverlayVisible(true) can bring it
     * back after it was hidden.
     */
    public Drawable mOverlayDrawable;
    public boolean mInitialized = false;
    /**
     * Loop limit for animated images; 0 or a negative value means Integer.MAX_VALUE loops.
     */
    public int animationLoops = 0;
    /**
     * Visibility applied on a non-cache origin callback; the value 0, View.VISIBLE, turns the
     * behaviour off, since both branches of the origin listener require a non-zero value.
     */
    public int visibilityOnFailure = 0;
    /**
     * Visibility recorded just before visibilityOnFailure is applied, and put back on a later
     * cache callback.
     */
    public int savedVisibility = 0;


    public TotalBaseDrawee(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TotalBaseDrawee(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public TotalBaseDrawee(Context context) {
        super(context);
        init(context, null);
    }

    public static void initialize(Context context)
    {
        // The builder is kept so that, if the native library fails to load, the same configuration
        // can be rebuilt with only native code changed.
        ImagePipelineConfig.Builder builder=ImagePipelineConfig.newBuilder(context);
        ImagePipelineConfig config=builder.build();
        com.facebook.drawee.components.DraweeEventTracker.disable();
        Fresco.initialize(context,config);
        try{
            // Forces the native pipeline library to load now, so an UnsatisfiedLinkError surfaces
            // inside this try.
            com.facebook.imagepipeline.nativecode.ImagePipelineNativeLoader.load();
        }catch (UnsatisfiedLinkError exc){
            // Native code failed to load: report it and initialize again with the adjusted configuration
            AnalyticsTracker.recordException(exc);
            Fresco.shutDown();
            // Changing the same builder keeps every other setting of the first configuration.
            builder.experiment().setNativeCodeDisabled(true);
            config=builder.build();
            Fresco.initialize(context,config);
        }
        // The supplier is taken after both paths, so it comes from whichever Fresco instance is
        // running; a view constructed before this line fails the check in init.
        TotalBaseDrawee.setBuilderSupplier(Fresco.getDraweeControllerBuilderSupplier());
    }

    public @Nullable com.facebook.drawee.interfaces.DraweeController getController() {
        return this.mDraweeHolder.getController();
    }

    public AbstractDraweeControllerBuilder getControllerBuilder()
    {
        return this.mControllerBuilder;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.mDraweeHolder != null) {
            // The holder tracks attach state and attaches or detaches its controller to match the
            // view.
            this.mDraweeHolder.onAttach();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.mDraweeHolder != null) {
            this.mDraweeHolder.onDetach();
        }
    }

    public void setController(@Nullable com.facebook.drawee.interfaces.DraweeController controller) {
        this.mDraweeHolder.setController(controller);
        // The view is pointed at the holder's top-level drawable again, so what it shows always
        // comes from the current hierarchy and controller.
        super.setImageDrawable(this.mDraweeHolder.getTopLevelDrawable());
    }

    public final void initHolder(Context context) {
        // The flag makes setup happen once even if initHolder is called again.
        if (!this.mInitialized) {
            this.mInitialized = true;
            this.mDraweeHolder = com.facebook.drawee.view.DraweeHolder.create(null, context);
            ColorStateList colorList = this.getImageTintList();
            if (colorList != null) {
                // An XML image tint becomes a plain colour filter using the list's default colour,
                // so state-specific tint colours are not kept.
                this.setColorFilter(colorList.getDefaultColor());
            }
        }

    }

    public final void init(Context context, @Nullable AttributeSet attrs) {
        // In the layout editor nothing is set up, so the holder, hierarchy and controller builder
        // all stay null.
        if (!this.isInEditMode()) {
            this.initHolder(context);
            this.inflateHierarchy(context, attrs);
            // Runs after the holder and hierarchy are built; it throws when neither initialize nor
            // setBuilderSupplier has run yet.
            com.facebook.common.internal.Preconditions.checkNotNull(mBuilderSupplier, "SimpleDraweeView was not initialized!");
            // Each view takes its own builder from the shared supplier and keeps it for all later
            // image requests.
            this.mControllerBuilder = mBuilderSupplier.get();
            if (attrs != null) {
                TypedArray gdAttrs = context.obtainStyledAttributes(attrs, PopupEditTextAttrs.TotalPlayDraweeView);

                try {
                    // A URI attribute wins; the resource attribute is read only when no URI is
                    // given, and a result of -1 skips it.
                    if (gdAttrs.hasValue(PopupEditTextAttrs.TotalPlayDraweeView_actualImageUri)) {
                        this.setImageURI(Uri.parse(gdAttrs.getString(PopupEditTextAttrs.TotalPlayDraweeView_actualImageUri)), (Object)null);
                    } else if (gdAttrs.hasValue(PopupEditTextAttrs.TotalPlayDraweeView_actualImageResource)) {
                        int imageId = gdAttrs.getResourceId(PopupEditTextAttrs.TotalPlayDraweeView_actualImageResource, -1);
                        if (imageId != -1) {
                            this.setActualImageResource(imageId);
                        }
                    }

                    if (gdAttrs.hasValue(PopupEditTextAttrs.TotalPlayDraweeView_animationLoops)) {
                        // The controller listener reads this field when the final image is set,
                        // not when the request is built, so reading it after the URI is set still
                        // applies to that load.
                        this.animationLoops = gdAttrs.getInt(PopupEditTextAttrs.TotalPlayDraweeView_animationLoops, 0);
                    }
                } finally {
                    // In finally, so the TypedArray is recycled even if parsing the URI throws.
                    gdAttrs.recycle();
                }
            }

        }
    }

    public void setPlaceholderImage(int placeholderId) {
        this.mHierarchyBuilder.setPlaceholderImage(placeholderId);
        // The whole hierarchy is rebuilt from the saved builder, so the XML settings stay and only
        // the placeholder changes.
        this.setHierarchy(this.mHierarchyBuilder.build());
    }

    public void setVisibilityOnFailure(int visibilityOnFailure) {
        this.visibilityOnFailure = visibilityOnFailure;
    }

    public void setOverlayVisible(boolean visible) {
        if (visible) {
            // If the XML gave no overlay, this passes null and no overlay is shown.
            this.setOverlayImage(this.mOverlayDrawable);
        } else {
            this.setOverlayImage((Drawable)null);
        }

    }

    public void setOverlayImage(@Nullable Drawable overlay) {
        DraweeHierarchy hierarchy = this.mDraweeHolder.getHierarchy();
        // Only a generic hierarchy supports overlays; any other hierarchy is left untouched.
        if (hierarchy instanceof com.facebook.drawee.generic.GenericDraweeHierarchy) {
            ((com.facebook.drawee.generic.GenericDraweeHierarchy)hierarchy).setOverlayImage(overlay);
        }

    }

    public void inflateHierarchy(Context context, @Nullable AttributeSet attrs) {
        this.mHierarchyBuilder = GenericDraweeHierarchyInflater.inflateBuilder(context, attrs);
        this.mAspectRatio = this.mHierarchyBuilder.getDesiredAspectRatio();
        // The view's own background, as set from XML, is also given to the hierarchy before it is
        // built.
        this.mHierarchyBuilder.setBackground(this.getBackground());
        this.setHierarchy(this.mHierarchyBuilder.build());
    }

    public void setHierarchy(DraweeHierarchy hierarchy) {
        this.mDraweeHolder.setHierarchy(hierarchy);
        super.setImageDrawable(this.mDraweeHolder.getTopLevelDrawable());
        // The overlay is captured only when the builder lists at least one; otherwise any earlier
        // mOverlayDrawable is kept.
        if (hierarchy instanceof com.facebook.drawee.generic.GenericDraweeHierarchy && this.mHierarchyBuilder != null
                && this.mHierarchyBuilder.getOverlays() != null && !this.mHierarchyBuilder.getOverlays().isEmpty()) {
            this.mOverlayDrawable = this.mHierarchyBuilder.getOverlays().get(0);
        }
    }

    @Override
    public void setImageResource(int resourceId) {
        // The resource id becomes a pipeline source URI, so it loads through Fresco like any other
        // image rather than through ImageView's own decoding.
        this.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(resourceId).build().getSourceUri());
    }

    @Override
    public void setImageURI(Uri uri) {
        this.setImageURI((Uri)uri, (Object)null);
    }

    public void setActualImageResource(@DrawableRes int resourceId) {
        this.setActualImageResource(resourceId, (Object)null);
    }

    public void setActualImageResource(@DrawableRes int resourceId, @Nullable Object callerContext) {
        this.setImageURI(com.facebook.common.util.UriUtil.getUriForResourceId(resourceId), callerContext);
    }

    public void setImageURI(@Nullable String uriString) {
        this.setImageURI(uriString, (Object)null);
    }

    public void setImageURI(@Nullable String uriString, @Nullable Object callerContext) {
        // A null string is passed on as a null Uri rather than parsed.
        this.setImageURI(uriString != null ? Uri.parse(uriString) : null, callerContext);
    }

    public void setImageURI(Uri uri, @Nullable Object callerContext) {
        // setOldController lets the builder reuse the current controller, and auto-play starts
        // animated images as soon as they are set.
        com.facebook.drawee.interfaces.DraweeController controller = ((PipelineDraweeControllerBuilder)((PipelineDraweeControllerBuilder)this.mControllerBuilder
                .setCallerContext(callerContext))
                .setImageRequest(com.facebook.imagepipeline.request.ImageRequest.fromUri(uri))
                .setAutoPlayAnimations(true)
                .setOldController(this.getController())
                .setImageOriginListener(new com.facebook.drawee.backends.pipeline.info.ImageOriginListener() {
                    // Applies visibilityOnFailure when the flag is false and restores the saved visibility when it is true
                    @Override
                    public void onImageLoaded(final String id, int others, boolean isCache, String randomUUID) {
                        // savedVisibility is captured now, before the posted change runs. Once the
                        // view shows visibilityOnFailure, a later isCache false call changes nothing.
                        if(!isCache && TotalBaseDrawee.this.visibilityOnFailure != 0 && TotalBaseDrawee.this.getVisibility() != TotalBaseDrawee.this.visibilityOnFailure){
                            TotalBaseDrawee.this.savedVisibility = TotalBaseDrawee.this.getVisibility();
                            TotalBaseDrawee.this.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Posted to the view so the change runs on the UI thread after
                                    // this callback returns.
                                    TotalBaseDrawee.this.setVisibility(TotalBaseDrawee.this.visibilityOnFailure);
                                }
                            });
                        }else if(TotalBaseDrawee.this.visibilityOnFailure != 0 && isCache){
                            TotalBaseDrawee.this.post(new Runnable() {
                                @Override
                                public void run() {
                                    TotalBaseDrawee.this.setVisibility(TotalBaseDrawee.this.savedVisibility);
                                }
                            });
                        }

                    }
                }).setControllerListener(new com.facebook.drawee.controller.BaseControllerListener<com.facebook.imagepipeline.image.ImageInfo>() {
                    // Limits animated images to animationLoops, or loops without end when it is not set
                    @Override
                    public void onFinalImageSet(String id, @Nullable com.facebook.imagepipeline.image.ImageInfo imageInfo, @Nullable Animatable anim) {
                        if (anim instanceof com.facebook.fresco.animation.drawable.AnimatedDrawable2) {
                            com.facebook.fresco.animation.drawable.AnimatedDrawable2 animatedDrawable = (com.facebook.fresco.animation.drawable.AnimatedDrawable2)anim;
                            // With animationLoops 3 the wrapper gets 3; with 0 or -1 it gets
                            // Integer.MAX_VALUE. The drawable's current backend is passed into the
                            // wrapper.
                            animatedDrawable.setAnimationBackend(new LoopCountBackend(animatedDrawable.getAnimationBackend(),TotalBaseDrawee.this.animationLoops >0 ? TotalBaseDrawee.this.animationLoops : Integer.MAX_VALUE));
                        }
                    }
                }))
                .build();
        // setController also puts the new top-level drawable into the ImageView.
        this.setController(controller);
    }

    public static void setBuilderSupplier(PipelineDraweeControllerBuilderSupplier supplier) {
        // Affects only views constructed afterward; existing views keep the builder they took in
        // init.
        mBuilderSupplier = supplier;
    }
}
