/*
 * Runs one of three actions on a StreamersInfoFragment, picked by the index given at construction.
 * Index 0 follows the streamer and index 1 shares a link to the channel. Index 2 opens the
 * Instagram URL returned by titleOf: in the Instagram app when it has a launch intent, otherwise
 * through a plain VIEW intent. If launching throws, the exception is reported and the URL is
 * opened in GeneralWebViewActivity. Every handled index returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.nortano.android.screens.webview.GeneralWebViewActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ProfileLauncher extends Lambda implements Function0 {
	public final int index;
	public final Object target;

	public ProfileLauncher(int index,Object ref) {
		super(0);
		this.index = index;
		target = ref;
	}

	@Override
	public final Object invoke() {
		String str = null;
		String name;
		switch (index) {
			case 0:
				StreamersInfoFragment.infoViewModelOf((StreamersInfoFragment) target).followUser();
				break;
			case 1:
				// The shared link is the fixed base URL plus the channel id; the template text
				// reads the same id through getInfoViewModel.
				ViewExtensionsKt.shareText((StreamersInfoFragment) target, DimensionUtils.getString(com.nortano.android.R.string.text_share), new StringBuilder("https://app.example/").append(StreamersInfoFragment.infoViewModelOf((StreamersInfoFragment) target).getStreamerChannelId()).toString(), DimensionUtils.getFormattedString(com.nortano.android.R.string.text_share_channel_template, ((StreamersInfoFragment) target).getInfoViewModel().getStreamerChannelId()));
				break;
			case 2:
				StreamersInfoFragment localFragment=(StreamersInfoFragment) target;
				str = StreamersInfoFragment.titleOf(localFragment);
				Intrinsics.checkNotNullParameter(localFragment,"$this$openInstagramProfile");
				// A null or blank URL shows a long toast with the invalid-URL text and launches
				// nothing.
				if(str==null||StringsKt.isBlank(str)) {
					name = DimensionUtils.getString(com.nortano.android.R.string.text_invalid_url);
					Intrinsics.checkNotNullParameter(name, "msg");
					Context context2 = AppContextHolder.context;
					if (context2 == null) {
						// Throws if AppContextHolder.context was never set, before any toast is
						// built.
						Intrinsics.throwUninitializedPropertyAccessException("context");
						throw null;
					}
					ToastUtils.makeToast(context2, name, 1).show();

					break;
				} else {
					Intent intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse(str));
					try {
						// getLaunchIntentForPackage returns null when the Instagram package is not
						// installed or has no launcher activity, which selects the plain VIEW
						// intent below.
						Intent launchIntent = localFragment.requireActivity().getPackageManager().getLaunchIntentForPackage("com.instagram.android");
						if(launchIntent!=null) {
							// keep only the profile name that follows the domain
							name=str.substring(StringsKt.indexOf((CharSequence)str,".com", 0, false)+5);
							Intrinsics.checkNotNullExpressionValue(name,"(this as java.lang.String).substring(startIndex)");
							if(StringsKt.contains((CharSequence)name,"/",false)) name=name.substring(0,StringsKt.indexOf((CharSequence)name, "/", 0, false));
							launchIntent.setAction("android.intent.action.VIEW");
							// The app's launch intent is reused as a VIEW intent on the "_u"
							// profile link.
							launchIntent.setData(Uri.parse("https://instagram.com/_u/"+name));
							localFragment.startActivity(launchIntent);
						} else {
							localFragment.startActivity(intent);
						}
					} catch (Exception exception) {
						// Any exception from the launch attempt is recorded first, then the
						// original URL is shown in the in-app web view titled "Instagram Profile".
						CrashReporter.getInstance().recordException(exception);
						ViewExtensionsKt.launchActivity(localFragment, Reflection.getOrCreateKotlinClass(GeneralWebViewActivity.class), CoroutineUtils.mapOf(new Pair<String,Object>("title", "Instagram Profile"),new Pair<String,Object>("url", str)));
					}
				}
				break;
			default:
				// Any index other than 0 to 2 throws a NullPointerException through throw null.
				throw null;
		}
		return Unit.INSTANCE;
	}
}
