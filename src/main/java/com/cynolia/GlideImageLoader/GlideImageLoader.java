/*
 * Loads a remote image or GIF into an App Inventor Image component through Glide, optionally
 * showing a placeholder read from an asset while the download runs. LoadingImage stores the
 * placeholder asset name, and each later LoadImage or LoadGif call turns that name into a path
 * that depends on whether the app runs inside a companion form. The placeholder helper then reads
 * it as a packaged asset or as a file. The constructor's flags decide that path, and one cache
 * flag drives both Glide cache settings.
 */
package com.cynolia.GlideImageLoader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.common.PropertyTypeConstants;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.ReplForm;

import java.io.IOException;
import java.io.InputStream;

@UsesLibraries(libraries = "glide.jar")
@DesignerComponent(version = 1,
description = "Made By Sample Studio, Telegram - <a href=\"https://t.me/samplestudio\">SampleStudio</a> <br>" +
		"Website - <a href=\"https://samplestudio.example\">Samplestudio.example</a>",
category = ComponentCategory.EXTENSION,
nonVisible = true,
iconName = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAABwAAAAcCAYAAAByDd+UAAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsQAAA7EAZUrDhsAAARdSURBVEhLvZZtbJNVFMf/bde9dYwyMwfyYoBhNEQhmg1lmMW3GRMTiXwQIsmiftDED+o+YGLURccwEid+kYSJJkacQBQDxDjHi+iUTIbL3Avgupdudh2ssK592rVdX67n3Odua7vOdUb5Jc+e8z/33J0+z73n3McgCNxEjOp+01jQEzrDbrRN2OGge1hEUZiRj/XZy3F3zgoVMT9pJawb/R5NWhdKc9egJHc1lpsLYDYYMRrR0BV04Gffnygy56O6aCuWmq1q1hxwwrn41n1RPGx7T1zw9SnP3IxH/OK5wXpR5WhQntTMmZAn7rl6Qqn0+c3fJx6y7VFqNikTVjm+FIfdLdKuHv5G3tPhbRV7I+wTZT3vSjuZWbv0uKcNBaY8PGPdJHVxdhEaPR3S/icavR0ozrpV2gUZFnyx6iVst++XOgGVeBpes2Qq7fUiGA2LT13nxItDn4mn+vbR9ZG0D5KPxyrtB1T0DLuvHhfN2hWldBJ26Qe0G8std6LEslp5dF7+63Oc8nXDYsxCpsEEI+1QJiZimKTy8MdCeDRvPfavrJT+eCr69qJp7S6lkgq/yduZkEyLBHHvlbdwIdCPIqq5RaZsZBnNVBImebHNPh5rpRiO1aJBNVtnE5WSPXRdqbiEw5Nu3G8pVkqnrLcGWSYzIvQkQRFW3tnwGMdw7BZbjfLqbLOW4KTWplRcwraAXRb1FC8MHUSmMQPBWBh1y3Zg55LNCMQm1egM7Ntp3Yy623bIWDPNeX7oEzUKbMy5He0TQ0rFJXSEx7CCOggzGLyOZn8PcgxmqaOIIRKLSTsV/HRRuhie86vfhsG41xiKRZQVl5AnmAwGaR/ynJdrYyDN910jR3DY04IcY6Ycj4d9PMYxU3Py6H7IfV5FJDKdkBuxK+KTdpO3S+68MdJ8hUVEvropnXzxGMdMaZ77A/XeafTnkEyXRWfAgTO09V8tfBwd9M6NHMWBwkBlYKASSOdQ0WP4L/Uw3JO7ijbjGOpvnMM7y56WYwmFv7V/n7IS4cL+txxwnRW/aD1KJbW2ogwrPJEJpXSuhT10NHXicsAp7Q9HG8krcFa7xD8WrRP96KK30xcahZNKK5mvx1tRlrdOqbg1ZPg8e83ZoBTwxvBRBMQkcqnDjEV9qHM1yrf8lbsFS+nHve48gs7gsOy/R8kXonWsHjmmTyZOa914cvFGpXRmHcBVww14dskDuI9qkrf7T9pluR7OiEdueW7Mt1Bz/9F3CY9QO+OSGae3QktN/wwoX3SXXHPmQdtuNK97U9rTcMJkym21wk0H6hT+aFBZ6VPR+74YmXQrNUPKhMyWnhoxEHQptTAqeveK3/0DSiUyZ0Jm+8DHonYBp/4Zb7f8odSXlWc2835ENdMHUu21Eyi1rMG2xaXYkLNSjehw0/9Oa8ex8Yt4In8DXimsUCOpSeurjRkIuXDS244/AoPyE5HhiWvplH+MNk9Z3h3SNx9pJ/yvSKjD/x/gb09M8OMwXuanAAAAAElFTkSuQmCC")
@SimpleObject(external = true)

public final class GlideImageLoader extends AndroidNonvisibleComponent
{
	// True when the host package name matches the Makeroid companion, ignoring case; it picks the
	// Makeroid assets folder instead of the App Inventor one.
	private boolean isMakeroid = false;

	// Set in the constructor when the form is a ReplForm; it selects storage paths for the
	// placeholder and skips the packaged-asset lookup.
	private boolean isReplForm = false;

	// Empty means no placeholder: both load methods test this field, not the built path, to skip
	// the placeholder read.
	private String assetPath = "";

	// One switch for both caches: true gives DiskCacheStrategy.ALL with the memory cache on, and
	// false gives NONE with the memory cache skipped.
	private boolean diskCacheEnabled = true;
	private Context context;

	public GlideImageLoader(ComponentContainer container)
    {
        super(container.$form());
		
		
		if ( container.$form() instanceof ReplForm){
        isReplForm = true;
}
        context = container.$context();
        
        // Needs the context assigned on the line above.
        isMakeroid = context.getPackageName().equalsIgnoreCase("io.makeroid.companion");
        
	}


    // Only records the asset name; it affects the next LoadImage or LoadGif call, not a load
    // already started.
    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_ASSET)
    @SimpleProperty
    public final void LoadingImage(String Mypath) {
        assetPath = Mypath;
    }

    // Builds the placeholder path, then starts an asynchronous Glide load of link into the Image's
    // view. For example, "spin.png" in a non-Makeroid companion becomes
    // "/storage/emulated/0/Appinventor/assets/spin.png", while an installed app uses "spin.png" as
    // an asset name.
    @SimpleFunction
    public final void LoadImage(Image _image, String link){

		String	path = null;
		// In the companion app the asset is read from the companion's asset folder on storage
		if(isReplForm){
			if(isMakeroid) {
				path = "/storage/emulated/0/Makeroid/assets/" + assetPath;
			}else{
				path = "/storage/emulated/0/Appinventor/assets/" + assetPath;
			}
		}else{
			// Outside the companion, the bare asset name is read from the app's packaged assets.
			path = assetPath;
		}

		// The cast assumes the Image component's view is an ImageView, since Glide needs one to
		// load into.
		ImageView imageView = (ImageView)_image.getView();



            if((assetPath.equals(""))){
                Glide.with(context)
                        .load(link)
                        .diskCacheStrategy(diskCacheEnabled ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE)
                        .skipMemoryCache(!diskCacheEnabled)
                        .into(imageView);
            }
            else{
                // A null drawable, when the placeholder cannot be read or decoded, leaves the view
                // without a placeholder.
                Glide.with(context)
                        .load(link)
                        .placeholder(placeholder(path))
                        .diskCacheStrategy(diskCacheEnabled ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE)
                        .skipMemoryCache(!diskCacheEnabled)
                        .into(imageView);
            }
	}

    // Same path and cache handling as LoadImage, but it loads into a GlideDrawableImageViewTarget
    // so that an animated drawable plays in the view.
    @SimpleFunction
    public final void LoadGif(Image _image, String link){

        String	path = null;
        // In the companion app the asset is read from the companion's asset folder on storage
        if(isReplForm){
            if(isMakeroid) {
                path = "/storage/emulated/0/Makeroid/assets/" + assetPath;
            }else{
                path = "/storage/emulated/0/Appinventor/assets/" + assetPath;
            }
        }else{
            path = assetPath;
        }

        ImageView imageView = (ImageView) _image.getView();
        // A new target is made on each call, wrapping the same view.
        GlideDrawableImageViewTarget target = new GlideDrawableImageViewTarget(imageView);

        if((assetPath.equals(""))){
            Glide.with(context)
                    .load(link)

                    .diskCacheStrategy(diskCacheEnabled ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE)
                    .skipMemoryCache(!diskCacheEnabled)
                    .into(target);
        }
        else{
            Glide.with(context)
                    .load(link)
                    .placeholder(placeholder(path))
                    .diskCacheStrategy(diskCacheEnabled ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE)
                    .skipMemoryCache(!diskCacheEnabled)
                    .into(target);
        }
    }

    // In the installed app the placeholder is an asset packaged with it. A name that is not one, and
    // any path in the companion, is read as a file.
    private Drawable placeholder(String path) {
        // In an installed app the packaged assets are tried first, and an IOException falls
        // through to the file read.
        if (!isReplForm) {
            // try-with-resources closes the asset stream once the drawable has been created from
            // it.
            try (InputStream asset = context.getAssets().open(path)) {
                return Drawable.createFromStream(asset, path);
            } catch (IOException notAnAsset) {
                // Read as a file below.
            }
        }
        // Reached in the companion or when the asset open failed. Drawable.createFromPath returns
        // null when the file cannot be decoded.
        return Drawable.createFromPath(path);
    }

}
