/*
 * Sizes SimpleDraweeView layout params. loadImage starts loading a URL through Fresco. Once the
 * final image arrives, it sets the view to newWidth and a height that keeps the image's aspect
 * ratio. setViewSize sets both dimensions directly. Both change the view's existing LayoutParams
 * and reapply them.
 */
package com.evritro.store.utils;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

public class DraweeUtils {

  public static void loadImage(final SimpleDraweeView draweeView, String imageUrl, final int newWidth) {
    final ViewGroup.LayoutParams layoutParams = draweeView.getLayoutParams();

    BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {
      @Override
      public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
        // Without image info the view keeps its current size.
        if (imageInfo != null) {
          int originalHeight = imageInfo.getHeight();
          int originalWidth = imageInfo.getWidth();
          layoutParams.width = newWidth;
          // Height scales by the same ratio as width: an 800x600 image at newWidth 400 gives
          // 600*400/800 = 300, and the cast truncates any fraction.
          layoutParams.height = (int) ((originalHeight * newWidth) / (float) originalWidth);
          draweeView.setLayoutParams(layoutParams);
        }
      }

      @Override
      public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
        Logger.logDebug("TAG", "Intermediate image received");
      }

      @Override
      public void onFailure(String id, Throwable throwable) {
        throwable.printStackTrace();
      }
    };

    draweeView.setController(((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder()
            .setControllerListener(listener))
            .setUri(Uri.parse(imageUrl))
            .build());

  }

  public static void setViewSize(SimpleDraweeView view, int width, int height) {
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    layoutParams.width = width;
    layoutParams.height = height;
    view.setLayoutParams(layoutParams);
  }

}
