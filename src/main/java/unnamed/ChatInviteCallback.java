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
public final class ChatInviteCallback extends o0.m.b.e implements o0.m.a.b<Boolean, o0.g> {
    public final int type;
    public final java.lang.Object owner;

    @Override
    public final java.lang.Object c(java.lang.Object obj) {
        o0.g unit = o0.g.a;
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                throw null;
            } else if (((Boolean) obj).booleanValue()) {
                BaseApplication.Companion companion = BaseApplication.companion;
                UserBaseInfo userBaseInfo = BaseApplication.userInfo;
                if (userBaseInfo != null) {
                    UserTotalInfo userTotalInfo = ((ChatSingleFragment) this.owner).userTotalInfo;
                    if (userTotalInfo != null) {
                        UserBaseInfo userinfo = userTotalInfo.getUserinfo();
                        if (userinfo != null) {
                            SingleCallInfo singleCallInfo = new SingleCallInfo(userBaseInfo, userinfo, false);
                            o0.m.b.d.e("/chat/home", StringUtils.a(""));
                            Object navigation = ARouter.getInstance().build("/chat/home").navigation();
                            if (!(navigation instanceof ChatRouterService)) {
                                navigation = null;
                            }
                            ChatRouterService chatRouterService = (ChatRouterService) navigation;
                            if (chatRouterService != null) {
                                j.o.a.a.x0.a.V0(chatRouterService, ((ChatSingleFragment) this.owner).requireAppContext(), singleCallInfo, false, false, 8, null);
                            }
                            String localId = String.valueOf(userBaseInfo.getId());
                            String remoteId = String.valueOf(userinfo.getId());
                            Map<String, String> params = o0.i.f.l(new o0.c("local", localId), new o0.c("remoter", remoteId));
                            o0.m.b.d.e("/asms/home", StringUtils.a(""));
                            Object navigation2 = ARouter.getInstance().build("/asms/home").navigation();
                            if (!(navigation2 instanceof ASMSRouterService)) {
                                navigation2 = null;
                            }
                            ASMSRouterService asmsRouterService = (ASMSRouterService) navigation2;
                            if (asmsRouterService != null) {
                                asmsRouterService.v(((ChatSingleFragment) this.owner).requireAppContext(), "personal_voice", params);
                            }
                        }
                    }
                }
            }
        } else if (((Boolean) obj).booleanValue()) {
            BaseApplication.Companion companion2 = BaseApplication.companion;
            UserBaseInfo userBaseInfo2 = BaseApplication.userInfo;
            if (userBaseInfo2 != null) {
                UserTotalInfo userTotalInfo2 = ((ChatSingleFragment) this.owner).userTotalInfo;
                if (userTotalInfo2 != null) {
                    UserBaseInfo userinfo2 = userTotalInfo2.getUserinfo();
                    if (userinfo2 != null) {
                        SingleCallInfo singleCallInfo2 = new SingleCallInfo(userBaseInfo2, userinfo2, false);
                        o0.m.b.d.e("/chat/home", StringUtils.a(""));
                        Object navigation3 = ARouter.getInstance().build("/chat/home").navigation();
                        if (!(navigation3 instanceof ChatRouterService)) {
                            navigation3 = null;
                        }
                        ChatRouterService chatRouterService2 = (ChatRouterService) navigation3;
                        if (chatRouterService2 != null) {
                            j.o.a.a.x0.a.V0(chatRouterService2, ((ChatSingleFragment) this.owner).requireAppContext(), singleCallInfo2, true, false, 8, null);
                        }
                        String localId2 = String.valueOf(userBaseInfo2.getId());
                        String remoteId2 = String.valueOf(userinfo2.getId());
                        Map<String, String> params2 = o0.i.f.l(new o0.c("local", localId2), new o0.c("remoter", remoteId2));
                        o0.m.b.d.e("/asms/home", StringUtils.a(""));
                        Object navigation4 = ARouter.getInstance().build("/asms/home").navigation();
                        if (!(navigation4 instanceof ASMSRouterService)) {
                            navigation4 = null;
                        }
                        ASMSRouterService asmsRouterService2 = (ASMSRouterService) navigation4;
                        if (asmsRouterService2 != null) {
                            asmsRouterService2.v(((ChatSingleFragment) this.owner).requireAppContext(), "personal_video", params2);
                        }
                    }
                }
            }
        }
        return unit;
    }

    public ChatInviteCallback(int i, java.lang.Object obj) {
        super(1);
        this.type = i;
        this.owner = obj;
    }
}
