/*
 * Click handler for an explore banner that sends the id of the story on the banner's current
 * ViewPager2 page to the state's onStoryChange callback. Without a callback the click does
 * nothing. When the stories list is null, or the entry at the current page is null, the callback
 * gets null.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.nortano.android.goxui.component.ExploreBanner;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ExploreBannerClickListener implements View.OnClickListener {
   public final ExploreBanner banner;
   public final ExploreBanner.BannerState state;

   @Override
   public final void onClick(View it) {
      Function1 onStoryChange = this.state.onStoryChange;
      if (onStoryChange != null) {
         List<BannerStory> stories = this.state.stories;
         String storyId;
         String selectedId;
         if (stories != null) {
            // Report the story shown on the current page.
            ViewPager2 pager = (ViewPager2) this.banner.findCachedView(ViewIds.vp2);
            // List.get throws if the pager's current index is past the end of stories, so the
            // pager pages and the list must stay the same length.
            BannerStory story = stories.get(pager.getCurrentItem());
            if (story != null) {
               storyId = story.id;
            } else {
               storyId = null;
            }

            selectedId = storyId;
         } else {
            selectedId = null;
         }

         onStoryChange.invoke(selectedId);
      }
   }

   public ExploreBannerClickListener(ExploreBanner banner, ExploreBanner.BannerState state) {
      this.banner = banner;
      this.state = state;
   }
}
