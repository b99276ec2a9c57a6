/*
 * Acts on a Boolean result. When it is true, it builds a SingleCallInfo from the signed-in user
 * held in BaseApplication and from the peer found in the owning ChatSingleFragment's
 * UserTotalInfo. It then starts the call through the ChatRouterService at route /chat/home, and
 * opens an ASMS page through the service at /asms/home with the two user ids. The two branches are
 * identical apart from the boolean passed to startCall and the page name given to open. A false
 * result or any missing user makes the call a no-op that still returns Unit.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torletor.android.base.BaseApplication;
import com.torletor.android.base.bean.UserBaseInfo;
import com.torletor.android.base.bean.UserTotalInfo;
import com.torletor.android.base.router.bean.SingleCallInfo;
import com.torletor.android.base.router.service.ASMSRouterService;
import com.torletor.android.base.router.service.ChatRouterService;
import app.chat.home.ChatSingleFragment;
import app.StringUtils;

import java.util.Map;

/** Type 0 starts a video call, type 1 a voice call, when invoked with true. */
public final class ChatInviteCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    /**
     * Selects the branch in invoke and must be 0 or 1. Any other value throws a
     * NullPointerException on the first call.
     */
    public final int type;
    /**
     * Cast to ChatSingleFragment on every use; it supplies the peer's user data and the context
     * for both services.
     */
    public final java.lang.Object owner;

    @Override
    public final kotlin.Unit invoke(Boolean obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                throw null;
            } else if (((Boolean) obj).booleanValue()) {
                BaseApplication.Companion companion = BaseApplication.Companion;
                UserBaseInfo userBaseInfo = BaseApplication.userInfo;
                // The signed-in user, the peer's total info and its userinfo must all be non-null.
                // If any one is missing, neither the call nor the ASMS page is started.
                if (userBaseInfo != null) {
                    UserTotalInfo userTotalInfo = ((ChatSingleFragment) this.owner).getUserTotalInfo();
                    if (userTotalInfo != null) {
                        UserBaseInfo userinfo = userTotalInfo.getUserinfo();
                        if (userinfo != null) {
                            SingleCallInfo singleCallInfo = new SingleCallInfo(userBaseInfo, userinfo, false);
                            // The check passes for the non-null literal route, so only the route
                            // lookup below decides the outcome.
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("/chat/home", StringUtils.decode(""));
                            Object navigation = ARouter.getInstance().build("/chat/home").navigation();
                            // Any result other than a ChatRouterService, including null, is mapped
                            // to null so the cast below cannot fail.
                            if (!(navigation instanceof ChatRouterService)) {
                                navigation = null;
                            }
                            ChatRouterService chatRouterService = (ChatRouterService) navigation;
                            // A missing chat service skips the call, but the ASMS page below is
                            // still opened.
                            if (chatRouterService != null) {
                                chatRouterService.startCall(((ChatSingleFragment) this.owner).requireAppContext(), singleCallInfo, false, false);
                            }
                            // Ids are passed as strings under the keys local and remoter; for
                            // example, an id of 42 becomes "42".
                            String localId = String.valueOf(userBaseInfo.getId());
                            String remoteId = String.valueOf(userinfo.getId());
                            Map<String, String> params = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("local", localId), new kotlin.Pair("remoter", remoteId));
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("/asms/home", StringUtils.decode(""));
                            Object navigation2 = ARouter.getInstance().build("/asms/home").navigation();
                            if (!(navigation2 instanceof ASMSRouterService)) {
                                navigation2 = null;
                            }
                            ASMSRouterService asmsRouterService = (ASMSRouterService) navigation2;
                            if (asmsRouterService != null) {
                                asmsRouterService.open(((ChatSingleFragment) this.owner).requireAppContext(), "personal_voice", params);
                            }
                        }
                    }
                }
            }
        } else if (((Boolean) obj).booleanValue()) {
            BaseApplication.Companion companion2 = BaseApplication.Companion;
            UserBaseInfo userBaseInfo2 = BaseApplication.userInfo;
            if (userBaseInfo2 != null) {
                UserTotalInfo userTotalInfo2 = ((ChatSingleFragment) this.owner).getUserTotalInfo();
                if (userTotalInfo2 != null) {
                    UserBaseInfo userinfo2 = userTotalInfo2.getUserinfo();
                    if (userinfo2 != null) {
                        SingleCallInfo singleCallInfo2 = new SingleCallInfo(userBaseInfo2, userinfo2, false);
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("/chat/home", StringUtils.decode(""));
                        Object navigation3 = ARouter.getInstance().build("/chat/home").navigation();
                        if (!(navigation3 instanceof ChatRouterService)) {
                            navigation3 = null;
                        }
                        ChatRouterService chatRouterService2 = (ChatRouterService) navigation3;
                        if (chatRouterService2 != null) {
                            // Passing true here, together with the page name personal_video below,
                            // is the only difference from the type 1 branch.
                            chatRouterService2.startCall(((ChatSingleFragment) this.owner).requireAppContext(), singleCallInfo2, true, false);
                        }
                        String localId2 = String.valueOf(userBaseInfo2.getId());
                        String remoteId2 = String.valueOf(userinfo2.getId());
                        Map<String, String> params2 = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("local", localId2), new kotlin.Pair("remoter", remoteId2));
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("/asms/home", StringUtils.decode(""));
                        Object navigation4 = ARouter.getInstance().build("/asms/home").navigation();
                        if (!(navigation4 instanceof ASMSRouterService)) {
                            navigation4 = null;
                        }
                        ASMSRouterService asmsRouterService2 = (ASMSRouterService) navigation4;
                        if (asmsRouterService2 != null) {
                            asmsRouterService2.open(((ChatSingleFragment) this.owner).requireAppContext(), "personal_video", params2);
                        }
                    }
                }
            }
        }
        // Unit is returned on every path, as Function1 requires.
        return unit;
    }

    public ChatInviteCallback(int i, java.lang.Object obj) {
        // The arity of 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.type = i;
        this.owner = obj;
    }
}
