/*
 * Holds a caller-supplied parameter map and, when the drawable callback is a view, that view's
 * application context for an image request.
 */
package app.image.request;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class RequestContext {
   public static final Object LOCK = new Object();

   public final Context applicationContext;
   public final String tag;
   public final Map params;

   public RequestContext(final Drawable.Callback callback, final Map params) {
      if (!TextUtils.isEmpty((CharSequence)null)) {
         throw null;
      } else {
         this.tag = null;
         this.params = params;
         // Any non-View callback, null included, leaves applicationContext null; tag is null in
         // every case.
         if (!(callback instanceof View)) {
            this.applicationContext = null;
         } else {
            this.applicationContext = ((View)callback).getContext().getApplicationContext();
         }
      }
   }

}
