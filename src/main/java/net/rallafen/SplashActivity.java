/*
 * Shows a full-screen image from the app's assets for one second, then opens AIRAppEntry with a
 * fade and closes itself. onDestroy cancels the pending launch if the activity is destroyed first.
 */
package net.rallafen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class SplashActivity extends Activity
{
   private FrameLayout mFrameLayout=null;
   private ImageView mImageView;
   private Handler mHandler;
   
   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      
      ViewGroup.LayoutParams lp=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
      mFrameLayout=new FrameLayout(SplashActivity.this);
      mFrameLayout.setLayoutParams(lp);
      // The frame must be created before createBackground, which adds the image into it.
      this.setContentView(mFrameLayout);
      createBackground();
      
      mHandler = new Handler(getMainLooper());
      mHandler.postDelayed(new Runnable() {
         @Override
         public void run() {
            Intent intent=new Intent(SplashActivity.this, AIRAppEntry.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            // Finishing removes the splash from the back stack, so Back does not return to it.
            finish();
         }
      }, 1 * 1000);
   }

   @Override
   protected void onDestroy()
   {
      // Passing null removes every pending callback, so the launch Runnable cannot fire after
      // destruction.
      mHandler.removeCallbacksAndMessages(null);
      super.onDestroy();
   }

   private void createBackground()
   {
     // The guard keeps a second call from stacking another image.
     if(mImageView!=null)      
        return;
     try (java.io.InputStream stream=this.getAssets().open("ccjs/lsbg.jpg"))
     {
        Drawable drawable=Drawable.createFromStream(stream, null);
        ImageView imgv=new ImageView(SplashActivity.this);
        imgv.setImageDrawable(drawable);
        // Fills the frame by cropping edges rather than distorting the aspect ratio.
        imgv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mFrameLayout.addView(imgv);
        mImageView=imgv;
     }
     catch (Exception e)
     {
        // A missing or unreadable asset is only logged; the splash stays blank but the delayed
        // launch still runs.
        e.printStackTrace();
     } 
   }
}
