/*
 * Shows images in an ImageView through a Fresco DraweeHolder that each instance owns. One of the
 * static initialize methods must run first to store a shared controller-builder supplier. Each
 * constructor then creates the holder, inflates a hierarchy from XML attributes, takes a builder
 * from the supplier, and may start a load named in XML. Every URI and resource setter ends in
 * setImageURI(Uri, Object). That method builds a controller whose listeners apply a failure
 * visibility and a GIF/WebP loop limit. Whenever the controller or hierarchy changes, the holder's
 * top-level drawable is installed as the ImageView drawable.
 */
package mx.vellarel.le27fa135.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.strings.StringVault;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.drawee.backends.pipeline.info.ImageOriginListener;
import com.facebook.drawee.components.DraweeEventTracker;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.DraweeHierarchyBuilder;
import com.facebook.drawee.generic.ImagePipelineConfigFactory;
import com.facebook.drawee.generic.TotalPlayDraweeHierarchy;
import com.facebook.drawee.generic.TotalPlayDraweeHierarchyInflater;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.interfaces.SettableDraweeHierarchy;
import com.facebook.drawee.interfaces.SimpleDraweeControllerBuilder;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.nativecode.ImagePipelineNativeLoader;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import mx.talrolor.core.resources.R;
import mx.vellarel.le27fa135.util.AnalyticsTracker;

/**
 * An image view that loads its images through Fresco's drawee pipeline.
 */
public class FrescoImageView extends AppCompatImageView {

  /**
   * Shared by all instances and null until initialize runs. Construction outside edit mode fails
   * while it is still null.
   */
  public static PipelineDraweeControllerBuilderSupplier sDraweeControllerBuilderSupplier;
  public PipelineDraweeControllerBuilder mSimpleDraweeControllerBuilder;
  /**
   * Makes init(Context) run only once, so the holder is created at most one time per view.
   */
  public boolean mInitialised = false;
  public DraweeHolder<SettableDraweeHierarchy> mDraweeHolder;
  public float mAspectRatio;
  public DraweeHierarchyBuilder mDraweeHierarchyBuilder;
  public Drawable overlayDrawable;
  /**
   * Values of 0 or below mean endless looping, which becomes Integer.MAX_VALUE when the final
   * image is set.
   */
  public int mLoops = 0;
  public int visibilityOnFailure = View.VISIBLE;
  /**
   * Holds the visibility from before a failure, so that a later successful load can restore it.
   */
  public int previousVisibility = View.VISIBLE;

  public FrescoImageView(Context context) {
    super(context);
    init(context, null);
  }

  public FrescoImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public FrescoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  public static void initialize(PipelineDraweeControllerBuilderSupplier draweeControllerBuilderSupplier) {
    sDraweeControllerBuilderSupplier = draweeControllerBuilderSupplier;
  }

  /**
   * Starts Fresco with the shared pipeline config and draws the supplier from it. If the native
   * image libraries fail to load, the error is logged and Fresco is shut down and started again
   * with native code disabled. Only then is the supplier stored, so it always matches the running
   * Fresco instance.
   */
  public static void initialize(Context context) {
    ImagePipelineConfig.Builder imagePipelineConfigBuilder = ImagePipelineConfigFactory.getImagePipelineConfigBuilder(context);
    ImagePipelineConfig config = imagePipelineConfigBuilder.build();
    DraweeEventTracker.disable();
    Fresco.initialize(context, config);


    // Reinitialise without native code if the native libraries fail to load
    try {
      ImagePipelineNativeLoader.load();
    } catch (UnsatisfiedLinkError e) {
      AnalyticsTracker.logException(e);
      Fresco.shutDown();
      imagePipelineConfigBuilder.experiment().setNativeCodeDisabled(true);
      Fresco.initialize(context, imagePipelineConfigBuilder.build());
    }

    initialize(Fresco.getDraweeControllerBuilderSupplier());
  }

  /**
   * In the layout editor this returns before anything is built, which leaves the holder and
   * builder null. The attach and detach hooks allow for that.
   */
  public final void init(Context context, @Nullable AttributeSet attrs) {
    if (isInEditMode()) {
      return;
    }

    // Must come before inflateHierarchy, because setHierarchy writes into mDraweeHolder.
    init(context);

    inflateHierarchy(context, attrs);

    Preconditions.checkNotNull(sDraweeControllerBuilderSupplier, StringVault.getString("130776"));

    mSimpleDraweeControllerBuilder = sDraweeControllerBuilderSupplier.get();

    // Most set-ups will use XML for a single URI or drawable resource to load
    // Make it easy to init the controller with these common usages
    if (attrs != null) {
      // A URI attribute takes precedence over a resource attribute. A resource id of -1 means no
      // usable resource, and nothing is loaded.
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TotalPlayDraweeView);
      try {
        if (a.hasValue(R.styleable.TotalPlayDraweeView_actualImageUri)) {
          setImageURI(Uri.parse(a.getString(R.styleable.TotalPlayDraweeView_actualImageUri)), null);
        } else if (a.hasValue(R.styleable.TotalPlayDraweeView_actualImageResource)) {
          int res = a.getResourceId(R.styleable.TotalPlayDraweeView_actualImageResource, -1);
          if (res != -1) {
            setActualImageResource(res);
          }
        }
        // This is read after the load may already have started. That is fine, because the loop
        // listener reads mLoops only when the final image arrives.
        if (a.hasValue(R.styleable.TotalPlayDraweeView_animationLoops)) {
          mLoops = a.getInt(R.styleable.TotalPlayDraweeView_animationLoops, 0);
        }
      } finally {
        a.recycle();
      }
    }
  }

  public final void init(Context context) {
    if (mInitialised) {
      return;
    }
    mInitialised = true;
    mDraweeHolder = DraweeHolder.create(null, context);
    // If an image tint is set, its default color is applied as a color filter. Other tint states
    // are not used.
    final ColorStateList tintColorList = this.getImageTintList();

    if (tintColorList == null) {
      return;
    }

    this.setColorFilter(tintColorList.getDefaultColor());


  }

  public SimpleDraweeControllerBuilder getControllerBuilder() {
    return mSimpleDraweeControllerBuilder;
  }

  @Override
  public void setImageURI(Uri uri) {
    setImageURI(uri, null);
  }

  public void setImageURI(@Nullable String uriString) {
    setImageURI(uriString, null);
  }

  /**
   * The builder is reused on every call. Passing the current controller as the old one lets Fresco
   * reuse it instead of building a new one. Animations start on their own.
   */
  public void setImageURI(Uri uri, @Nullable Object callerContext) {

    DraweeController ctrl = mSimpleDraweeControllerBuilder
            .setCallerContext(callerContext)
            .setImageRequest(ImageRequest.fromUri(uri))
            .setAutoPlayAnimations(true)
            .setOldController(this.getController())
            .setImageOriginListener(new ImageOriginListener() {
              @Override
              public void onImageLoaded(String id, int origin, boolean status, String error) {
                // This only acts when a non-VISIBLE failure visibility is set. On failure the
                // current visibility is saved and the failure one applied. The save is skipped
                // once the view already shows it, so a repeat failure keeps the earlier value.
                // Changes are posted to the view's message queue.
                if (!status && visibilityOnFailure != View.VISIBLE && getVisibility() != visibilityOnFailure) {
                  previousVisibility = getVisibility();
                  post(new Runnable() {
                    @Override
                    public void run() {
                      setVisibility(visibilityOnFailure);
                    }
                  });
                } else if (visibilityOnFailure != View.VISIBLE && status) {
                  post(new Runnable() {
                    @Override
                    public void run() {
                      setVisibility(previousVisibility);
                    }
                  });
                }

              }
            })
            .setControllerListener(new BaseControllerListener<ImageInfo>() {
              @Override
              public void onFinalImageSet(
                      String id,
                      @Nullable ImageInfo imageInfo,
                      @Nullable Animatable anim) {
                // Only AnimatedDrawable2 animations are wrapped. For example, mLoops = 3 caps
                // playback at 3 loops, while 0 gives Integer.MAX_VALUE.
                if (anim instanceof AnimatedDrawable2) {
                  AnimatedDrawable2 drawable = (AnimatedDrawable2) anim;
                  drawable.setAnimationBackend(
                          new LoopCountAnimationBackend(drawable.getAnimationBackend(),
                                  mLoops > 0 ? mLoops : Integer.MAX_VALUE));
                }
              }
            })
            .build();

    setController(ctrl);
  }

  public void setImageURI(@Nullable String uriString, @Nullable Object callerContext) {
    // A null string becomes a null Uri, which is passed on unchanged.
    Uri uri = (uriString != null) ? Uri.parse(uriString) : null;
    setImageURI(uri, callerContext);
  }

  public void setActualImageResource(@DrawableRes int resId) {
    setActualImageResource(resId, null);
  }

  public void setActualImageResource(@DrawableRes int resId, @Nullable Object callerContext) {
    setImageURI(UriUtil.getUriForResourceId(resId), callerContext);
  }

  @Override
  public void setImageResource(int resId) {
    // Overridden so that resource images go through the Fresco pipeline as a resource URI, instead
    // of being set straight on the ImageView.
    setImageURI(ImageRequestBuilder.newBuilderWithResourceId(resId).build().getSourceUri());
  }

  @Nullable
  public DraweeController getController() {
    return mDraweeHolder.getController();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The holder is null for views created in edit mode.
    if (mDraweeHolder != null) {
      mDraweeHolder.onAttach();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (mDraweeHolder != null) {
      mDraweeHolder.onDetach();
    }
  }

  public void setController(@Nullable DraweeController draweeController) {
    mDraweeHolder.setController(draweeController);
    // A new controller can change the holder's top-level drawable, so the ImageView drawable is
    // set again.
    super.setImageDrawable(mDraweeHolder.getTopLevelDrawable());
  }

  public void inflateHierarchy(Context context, @Nullable AttributeSet attrs) {
    mDraweeHierarchyBuilder = TotalPlayDraweeHierarchyInflater.inflateBuilder(context, attrs);
    mAspectRatio = mDraweeHierarchyBuilder.getDesiredAspectRatio();

    // The view's current background goes into the hierarchy builder before build.
    mDraweeHierarchyBuilder.setBackground(this.getBackground());

    SettableDraweeHierarchy hierarchy = mDraweeHierarchyBuilder.build();
    setHierarchy(hierarchy);
  }

  public SettableDraweeHierarchy getHierarchy() {
    return mDraweeHolder.getHierarchy();
  }

  public void setHierarchy(SettableDraweeHierarchy hierarchy) {
    mDraweeHolder.setHierarchy(hierarchy);
    super.setImageDrawable(mDraweeHolder.getTopLevelDrawable());
    if (hierarchy instanceof TotalPlayDraweeHierarchy) {
      // The overlay is captured only for the project's hierarchy type. For any other hierarchy,
      // the previous value is kept.
      overlayDrawable = ((TotalPlayDraweeHierarchy) hierarchy).getOverlayImage();
    }
  }

  public void setOverlayImage(@Nullable Drawable overlayImage) {
    SettableDraweeHierarchy hierarchy = mDraweeHolder.getHierarchy();
    if (hierarchy instanceof TotalPlayDraweeHierarchy) {
      ((TotalPlayDraweeHierarchy) hierarchy).setOverlayImage(overlayImage);
    }
  }

  public void setPlaceholderImage(int placeholder) {
    // Rebuilds the whole hierarchy from the stored builder, so every other builder setting carries
    // over.
    mDraweeHierarchyBuilder.setPlaceholderImage(placeholder);
    SettableDraweeHierarchy hierarchy = mDraweeHierarchyBuilder.build();
    setHierarchy(hierarchy);
  }

  /**
   * Sets the view visibility that is applied when image loading fails
   *
   * @param visibility The visibility to be applied (for example GONE or INVISIBLE)
   */
  public void setVisibilityOnFailure(int visibility) {
    // Takes effect from the next load result onward.
    visibilityOnFailure = visibility;
  }

  /**
   * Sets the number of loops when the respective image resource is a GIF or WEBP animation. Use 0 for infinite loop. The default number of loops (if this method is not called) is 0.
   *
   * @param maxLoops #loops
   */
  public void setGifMaxLoops(int maxLoops) {
    this.mLoops = maxLoops;
  }
}
