/*
 * A no-argument callback whose index picks one of three HomeTabFragment actions for the
 * PreviewInitializer held in state: 0 shows the streamer profile, 1 opens the event detail and 2
 * loads events for the channel's username.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IndexedLambda extends Lambda implements Function0 {
    public final int index;
    public final Object state;

    @Override
    public final Object invoke() {
        int index = this.index;
        if (index != 0) {
            if (index != 1) {
                String name = null;
                if (index != 2) {
                    // Any index other than 0, 1 or 2 ends in a throw of null, which raises
                    // NullPointerException.
                    throw null;
                }
                PreviewInitializer initializer = (PreviewInitializer) this.state;
                HomeTabFragment homeTab = initializer.holder.owner.homeTab;
                Channel channel = initializer.event.channel;
                if (channel != null) {
                    name = channel.username;
                }
                // A missing channel or username falls back to an empty string, so loadUserEvents
                // always receives a non-null name.
                HomeTabFragment.loadUserEvents(homeTab, name == null ? "" : name);
                return Unit.INSTANCE;
            }
            PreviewInitializer initializer = (PreviewInitializer) this.state;
            HomeTabFragment.openEventDetail(initializer.holder.owner.homeTab, initializer.event);
            return Unit.INSTANCE;
        }
        PreviewInitializer initializer = (PreviewInitializer) this.state;
        HomeTabFragment.showStreamerProfile(initializer.holder.owner.homeTab, initializer.event);
        return Unit.INSTANCE;
    }


    public IndexedLambda(int index, Object state) {
        super(0);
        this.index = index;
        this.state = state;
    }
}
