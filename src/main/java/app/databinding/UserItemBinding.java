/*
 * Shows a user's full name and a thumbnail avatar in a LinearLayout row. The constructor casts a
 * three-slot array (avatar 1, name 2) and marks bit 2. h() with id 0 stores the UserViewModel and
 * raises bit 1. b() snapshots and clears the flags under the lock; if bit 1 or 2 was set, it picks
 * the avatar source and writes the name. Glide loads the thumbnail, and a placeholder drawable
 * covers a missing URL, the wait while loading, and a load error.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.g_2;

import app.adapters.TextBindingAdapter;
import app.binding.UserViewModel;
import app.resources.DrawableLoader;
import app.events.ImageViewLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import my.com.pelviza.dhealth.model.User;
import my.com.pelviza.dhealth.R;

public final class UserItemBinding extends g_2 {
   public final ImageView avatar;
   public final TextView name;
   public UserViewModel userItem;
   public long dirtyFlags;

   public UserItemBinding(View view) {
      this(view, g_2.g(view, 3, null));
   }
   private UserItemBinding(View view, Object[] bindings) {
      super(1, view, null);
      this.dirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.avatar = (ImageView)bindings[1];
      this.avatar.setTag((Object)null);
      this.name = (TextView)bindings[2];
      this.name.setTag((Object)null);
      j(view);
      synchronized(this){
         // 2 & 3 is nonzero, so the first pass sets the placeholder and the name even with no
         // userItem.
         this.dirtyFlags = 2L;
      }

      i();
   }

   @Override
   public final void b() {
      long dirtyFlags;
      String userName;
      String userSmallUrl;
      synchronized(this){
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      UserViewModel userItem = this.userItem;
      userSmallUrl = null;
      userName = null;
      long bindMask = dirtyFlags & 3L;
      if(bindMask != 0L) {
         if(userItem != null) {
            userName = userItem.user.getFullName();
            User user = userItem.user;
            // Starts empty, so a user without a photo falls into the placeholder branch below.
            userSmallUrl = "";
            if(user.getPhoto() != null) {
               userSmallUrl = user.getPhoto().getThumbnailUrl();
            }
         }
      }

      if(bindMask != 0L) {
         ImageView avatar = this.avatar;
         int loaderState = ImageViewLoader.defaultValue;
         // Whatever sits under the R.id.image tag must be a String or null, or this cast throws.
         String tag = (String)avatar.getTag(R.id.image);
         Drawable drawable = DrawableLoader.getDrawable(avatar.getContext(), R.drawable.ic_avatar_placeholder);
         // Empty covers both a null userItem and a missing photo. The tag is cleared and the
         // placeholder is shown at once.
         if(TextUtils.isEmpty(userSmallUrl)) {
            avatar.setTag(R.id.image, null);
            avatar.setImageDrawable(drawable);
         } else if(TextUtils.isEmpty(tag) || !TextUtils.equals(tag, userSmallUrl)) {
            // load only when the URL differs from the one tagged on the view
            Context context = avatar.getContext();
            RequestBuilder<Drawable> request = Glide.with(context).load(userSmallUrl);
            // The same placeholder drawable stands in during the load and after a failure.
            request = request.placeholder(drawable);
            request = request.error(drawable);
            request.into(avatar);
         }
         // Runs on every pass with bit 1 or 2 set, whichever avatar branch was taken.
         TextBindingAdapter.setText(this.name, userName);
      }

   }

   @Override
   public final boolean d() {
      synchronized(this){
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final boolean h(int id, Object value) {
      // The cast comes before the id check, so any non-null value must be a UserViewModel whatever
      // the id.
      UserViewModel userItem = (UserViewModel)value;
      boolean variableSet;
      if(id == 0) {
         this.userItem = userItem;
         synchronized(this){
            // Example: after construction the flags are 2. This makes them 3, and the next b()
            // sees 3 & 3 = 3 and rebinds.
            this.dirtyFlags |= 1L;
            variableSet = true;
         }
      } else {
         variableSet = false;
      }
      return variableSet;
   }
}
