/*
 * Routes taps on a TransBankFragment's screen by type. Type 0 submits the number typed in the text
 * field, types 1 and 2 hide or show the method picker, type 3 picks Alipay and type 4 picks the
 * bank card. Picking a method first closes the picker. If no account is on file, it then opens the
 * matching bind screen. Otherwise it shows a masked copy of the decrypted account, saves the
 * chosen method in the per-user MMKV store, sets selectedMethod and moves the check mark. The
 * fragment's binding, bankBindInfo and selectedMethod are read and written directly.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torletor.android.base.base.BaseFragmentActivity;
import com.torletor.android.mine.bean.BankBindInfo;

import app.mine.ui.BankAlipayBindFragment;
import app.mine.ui.BindBankFragment;
import app.mine.ui.TransBankFragment;
import app.mine.binding.FragmentMineTransBankBinding;
import kotlin.jvm.internal.Intrinsics;
import app.StringUtils;
import app.storage.secure.AesCipher;
import app.storage.secure.MmkvStore;

public final class TransferMethodClickListener implements View.OnClickListener {
    /**
     * Branch selector with values 0 to 4; any other value throws a NullPointerException on tap.
     */
    public final int type;
    /**
     * Cast to TransBankFragment on each tap, so a wrong type fails at that point with a
     * ClassCastException.
     */
    public final Object fragment;

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Default text for the account part when the decrypted account is blank; in
                    // that case only the closing bracket is shown.
                    String str = "";
                    if (i != 3) {
                        if (i != 4) {
                            throw null;
                        }
                        TransBankFragment transBankFragment = (TransBankFragment) this.fragment;
                        RelativeLayout relativeLayout = TransBankFragment.bindingOf(transBankFragment).fragmentTransLayoutMethodContainer;
                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "mBinding.fragmentTransLayoutMethodContainer");
                        // 8 is View.GONE. The picker is closed before any other step, so it also
                        // closes when a bind screen is launched.
                        relativeLayout.setVisibility(8);
                        TransBankFragment transBankFragment2 = (TransBankFragment) this.fragment;
                        BankBindInfo bankBindInfo = transBankFragment2.bankBindInfo;
                        // With no binding info at all, the bank bind screen is started without
                        // arguments further down.
                        if (bankBindInfo != null) {
                            String bankno = bankBindInfo.getBankno();
                            // A null or blank card number opens the bind screen, with the current
                            // info under the data key. The displayed and saved selection are left
                            // unchanged.
                            if (bankno == null || kotlin.text.StringsKt.isBlank(bankno)) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("data", bankBindInfo);
                                BaseFragmentActivity.Companion companion = BaseFragmentActivity.Companion;
                                Context context = ((TransBankFragment) this.fragment).requireAppContext();
                                String name = BindBankFragment.class.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "MineBindBankFragment::class.java.name");
                                companion.startWithArgs(context, name, bundle);
                                return;
                            }
                            AesCipher aesCipher = AesCipher.INSTANCE;
                            // The stored card number is decrypted here and is only used for
                            // display.
                            String account = aesCipher.decrypt(bankBindInfo.getBankno());
                            TextView textView = TransBankFragment.bindingOf((TransBankFragment) this.fragment).fragmentTransTvMethod;
                            Intrinsics.checkNotNullExpressionValue(textView, "mBinding.fragmentTransTvMethod");
                            StringBuilder sb = new StringBuilder();
                            sb.append("");
                            // Fails fast if decrypt returned null.
                            Intrinsics.checkNotNullParameter(account, StringUtils.a(""));
                            if (!kotlin.text.StringsKt.isBlank(account)) {
                                char[] charArray = account.toCharArray();
                                Intrinsics.checkNotNullExpressionValue(charArray, StringUtils.a(""));
                                // Mask the middle of the account number, keeping the first four and last four characters.
                                int length = charArray.length - 1;
                                // For n characters, only indices 4 to n-5 are starred. The loop
                                // stops at n-2, which never cuts into that range. For 16
                                // characters, indices 4 to 11 become '*' and four characters stay
                                // on each side; with 8 or fewer characters nothing is masked.
                                if (length >= 0) {
                                    for (int i3 = 0; i3 < length; i3++) {
                                        if (i3 >= 4 && i3 <= charArray.length - 5) {
                                            charArray[i3] = '*';
                                        }
                                    }
                                }
                                str = new String(charArray);
                            }
                            sb.append(str);
                            // The masked account is followed by a full-width closing bracket.
                            sb.append('）');
                            textView.setText(sb.toString());
                            MmkvStore mmkvStore = MmkvStore.instance;
                            // Saves METHOD_BANK in the per-user store under the key from userKey,
                            // then mirrors it in selectedMethod.
                            MmkvStore.INSTANCE.getUserStore().encode(app.UserKeyKt.userKey(StringUtils.a("")), ((TransBankFragment) this.fragment).METHOD_BANK);
                            TransBankFragment transBankFragment3 = (TransBankFragment) this.fragment;
                            transBankFragment3.selectedMethod = transBankFragment3.METHOD_BANK;
                            ImageView imageView = ((FragmentMineTransBankBinding) transBankFragment3.getBinding()).fragmentTransIvBankSelect;
                            Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.fragmentTransIvBankSelect");
                            // 0 is View.VISIBLE, so only the bank check mark is shown and the
                            // Alipay one is hidden.
                            imageView.setVisibility(0);
                            ImageView imageView2 = TransBankFragment.bindingOf((TransBankFragment) this.fragment).fragmentTransIvAlipaySelect;
                            Intrinsics.checkNotNullExpressionValue(imageView2, "mBinding.fragmentTransIvAlipaySelect");
                            imageView2.setVisibility(8);
                            return;
                        }
                        BaseFragmentActivity.Companion companion2 = BaseFragmentActivity.Companion;
                        Context context2 = transBankFragment2.requireAppContext();
                        String name2 = BindBankFragment.class.getName();
                        Intrinsics.checkNotNullExpressionValue(name2, "MineBindBankFragment::class.java.name");
                        // start passes no Bundle, unlike the Alipay branch, which passes an empty
                        // one.
                        companion2.start(context2, name2);
                        return;
                    }
                    TransBankFragment transBankFragment4 = (TransBankFragment) this.fragment;
                    RelativeLayout relativeLayout2 = TransBankFragment.bindingOf(transBankFragment4).fragmentTransLayoutMethodContainer;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout2, "mBinding.fragmentTransLayoutMethodContainer");
                    relativeLayout2.setVisibility(8);
                    BankBindInfo bankBindInfo2 = ((TransBankFragment) this.fragment).bankBindInfo;
                    if (bankBindInfo2 != null) {
                        String alipay = bankBindInfo2.getAlipay();
                        // A null or blank Alipay account opens the Alipay bind screen, with the
                        // current info under data.
                        if (alipay == null || kotlin.text.StringsKt.isBlank(alipay)) {
                            Bundle bundle2 = new Bundle();
                            bundle2.putParcelable("data", bankBindInfo2);
                            BaseFragmentActivity.Companion companion3 = BaseFragmentActivity.Companion;
                            Context context3 = ((TransBankFragment) this.fragment).requireAppContext();
                            String name3 = BankAlipayBindFragment.class.getName();
                            Intrinsics.checkNotNullExpressionValue(name3, "MineBindAlipayFragment::class.java.name");
                            companion3.startWithArgs(context3, name3, bundle2);
                            return;
                        }
                        AesCipher aesCipher2 = AesCipher.INSTANCE;
                        String account2 = aesCipher2.decrypt(bankBindInfo2.getAlipay());
                        TextView textView2 = TransBankFragment.bindingOf((TransBankFragment) this.fragment).fragmentTransTvMethod;
                        Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.fragmentTransTvMethod");
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("");
                        Intrinsics.checkNotNullParameter(account2, StringUtils.a(""));
                        if (!kotlin.text.StringsKt.isBlank(account2)) {
                            char[] charArray2 = account2.toCharArray();
                            Intrinsics.checkNotNullExpressionValue(charArray2, StringUtils.a(""));
                            // Mask the middle of the account, keeping the first four and last three characters.
                            int length2 = charArray2.length - 1;
                            // Indices 4 to n-4 are starred, keeping four characters in front and
                            // three at the end. For example, abcdefghijk shows as abcd****ijk, and
                            // 7 or fewer characters are shown unmasked.
                            if (length2 >= 0) {
                                for (int i4 = 0; i4 < length2; i4++) {
                                    if (i4 >= 4 && i4 <= charArray2.length - 4) {
                                        charArray2[i4] = '*';
                                    }
                                }
                            }
                            str = new String(charArray2);
                        }
                        sb2.append(str);
                        sb2.append('）');
                        textView2.setText(sb2.toString());
                        MmkvStore mmkvStore2 = MmkvStore.instance;
                        // Saves METHOD_ALIPAY in the per-user store, mirrors it in selectedMethod,
                        // then shows the Alipay check mark and hides the bank one.
                        MmkvStore.INSTANCE.getUserStore().encode(app.UserKeyKt.userKey(StringUtils.a("")), ((TransBankFragment) this.fragment).METHOD_ALIPAY);
                        TransBankFragment transBankFragment5 = (TransBankFragment) this.fragment;
                        transBankFragment5.selectedMethod = transBankFragment5.METHOD_ALIPAY;
                        ImageView imageView3 = ((FragmentMineTransBankBinding) transBankFragment5.getBinding()).fragmentTransIvBankSelect;
                        Intrinsics.checkNotNullExpressionValue(imageView3, "mBinding.fragmentTransIvBankSelect");
                        imageView3.setVisibility(8);
                        ImageView imageView4 = TransBankFragment.bindingOf((TransBankFragment) this.fragment).fragmentTransIvAlipaySelect;
                        Intrinsics.checkNotNullExpressionValue(imageView4, "mBinding.fragmentTransIvAlipaySelect");
                        imageView4.setVisibility(0);
                        return;
                    } else {
                        // With no binding info at all, the Alipay bind screen opens with an empty
                        // Bundle.
                        Bundle bundle3 = new Bundle();
                        BaseFragmentActivity.Companion companion4 = BaseFragmentActivity.Companion;
                        Context context4 = ((TransBankFragment) this.fragment).requireAppContext();
                        String name4 = BankAlipayBindFragment.class.getName();
                        Intrinsics.checkNotNullExpressionValue(name4, "MineBindAlipayFragment::class.java.name");
                        companion4.startWithArgs(context4, name4, bundle3);
                        return;
                    }
                } else {
                    RelativeLayout relativeLayout3 = TransBankFragment.bindingOf((TransBankFragment) this.fragment).fragmentTransLayoutMethodContainer;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout3, "mBinding.fragmentTransLayoutMethodContainer");
                    // Type 2 only shows the method picker.
                    relativeLayout3.setVisibility(0);
                    return;
                }
            } else {
                RelativeLayout relativeLayout4 = TransBankFragment.bindingOf((TransBankFragment) this.fragment).fragmentTransLayoutMethodContainer;
                Intrinsics.checkNotNullExpressionValue(relativeLayout4, "mBinding.fragmentTransLayoutMethodContainer");
                // Type 1 only hides the picker and leaves the current selection as it is.
                relativeLayout4.setVisibility(8);
                return;
            }
        } else {
            try {
                // The field is parsed as a whole int. Empty, non-numeric or out-of-range text,
                // such as 1.5 or 3000000000, throws NumberFormatException, and no exchange is
                // requested.
                EditText editText = TransBankFragment.bindingOf((TransBankFragment) this.fragment).fragmentTransEt;
                Intrinsics.checkNotNullExpressionValue(editText, "mBinding.fragmentTransEt");
                ((TransBankFragment) this.fragment).requestExchange(Integer.parseInt(editText.getText().toString()));
                return;
            } catch (Exception ignored) {
                return;
            }
        }
    }

    public TransferMethodClickListener(int i, Object obj) {
        this.type = i;
        this.fragment = obj;
    }
}
