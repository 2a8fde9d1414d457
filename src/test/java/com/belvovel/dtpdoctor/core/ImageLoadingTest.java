/*
 * Logs in, opens the main screen and waits until the home banner's ImageView holds the server's
 * picture, judged by the colour of its centre pixel.
 */
package com.belvovel.dtpdoctor.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** An image from the server reaches its view through Glide (ImageLoader2, the app's Glide module). */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoadingTest {

    @Test
    public void homeBannerShowsTheServersImage() throws Exception {
        Session.login();
        Activity main = Screens.start(new Intent(Screens.app(), MainActivity.class));
        // The seeded home banner is a solid 1FAF6A picture.
        Screens.until(() -> centre((ImageView) Screens.view(main, "image_banner")) == 0xFF1FAF6A);
    }

    /**
     * Returns 0 while the view is missing or has no bitmap yet. An opaque colour such as
     * 0xFF1FAF6A is never 0, so Screens.until keeps polling until Glide has set the image. Reading
     * pixels relies on the NATIVE graphics mode set on the class.
     */
    private static int centre(ImageView view) {
        if (view == null || !(view.getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
