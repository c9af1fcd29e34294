/*
 * Binds a Quote's description and author name into two TextViews under a ConstraintLayout root.
 * The constructor casts a three-slot array with no id map (description 1, author 2) and marks bit
 * 2. b() snapshots and clears the flags under the lock, and writes both texts when bit 1 or 2 was
 * set. h() accepts no variable, so quote is assigned directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;

import app.adapters.TextBindingAdapter;
import my.com.pelviza.dhealth.model.Quote;

public final class QuoteBinding extends g_2 {
   public final TextView author;
   public final TextView description;
   public Quote quote;
   public long mDirtyFlags;

   public QuoteBinding(View root) {
      this(root, g_2.g(root, 3, null));
   }
   private QuoteBinding(View root, Object[] bindings) {
      super(0, root, null);
      TextView authorView = (TextView)bindings[2];
      TextView descriptionView = (TextView)bindings[1];
      this.author = authorView;
      this.description = descriptionView;
      // Set to -1 here, then replaced by 2 below before i() runs.
      this.mDirtyFlags = -1L;
      this.author.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.description.setTag((Object)null);
      j(root);
      synchronized(this){
         // 2 & 3 is nonzero, so the first pass writes both texts even with quote still null.
         this.mDirtyFlags = 2L;
      }
      i();
   }

   @Override
   public final void b() {
      Quote quote;
      long mDirtyFlags;
      String quoteDescription;
      String authorName;
      synchronized(this){
         mDirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      quoteDescription = null;
      authorName = null;
      quote = this.quote;
      long bindMask = mDirtyFlags & 3L;
      if(bindMask != 0L) {
         if(quote != null) {
            quoteDescription = quote.getQuoteDescription();
            // getAuthorName takes a Context, unlike getQuoteDescription, and runs on each pass
            // that has bit 1 or 2 set.
            authorName = quote.getAuthorName(this.e.getContext());
         }
      }
      if(bindMask != 0L) {
         TextBindingAdapter.setText(this.author, authorName);
         TextBindingAdapter.setText(this.description, quoteDescription);
      }
   }

   @Override
   public final boolean d() {
      synchronized(this){
         return mDirtyFlags != 0L;
      }
   }

   @Override
   public final boolean h(int id, Object value) {
      // Returns false for all ids. Assigning quote raises no flag.
      return false;
   }
}
