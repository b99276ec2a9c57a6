/*
 * Keeps one flags fragment's chosen interest tags in sync with its flow tag layouts, one listener
 * per tag group. The type fixed at construction picks the group: 0 sports, 1 music, 2 food, 3
 * movies, 4 books, 5 travel. On each selection change the matching branch shows the number of
 * selected items, rebuilds the fragment's list for that group from the selected positions and the
 * group's data array, logs it, stores it in the user tags object and enables the title bar's right
 * button. All branches share the fragment's per-group lists and binding, so the branch and the
 * layout it is attached to must agree.
 */
package unnamed;

import android.widget.TextView;

import app.mine.ui.MineFlagsFragment;
import app.log.Logger;
import app.device.CollectionUtils;
import com.torletor.android.base.widget.flowlayout.FlowTagLayout;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Passes as the tag select callback of a FlowTagLayout; the layout supplies the selected positions
 * on every change.
 */
public final class FlagSelectListener implements FlowTagLayout.OnTagSelectListener {
    // Selects which tag group of the fragment this listener updates.
    public final int type;
    /**
     * The MineFlagsFragment whose binding, selection lists and user tags each branch reads and
     * writes.
     */
    public final Object target;

    public FlagSelectListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.torletor.android.base.widget.flowlayout.FlowTagLayout.OnTagSelectListener
    public final void onTagSelect(FlowTagLayout flowTagLayout, int i, List<Integer> selectedList) {
        // Nested checks send 0 to the sports branch at the bottom and 1 to the music branch; 2 to
        // 5 are tested inside.
        int i2 = this.type;
        if (i2 != 0) {
            if (i2 != 1) {
                // Food group: each selection event rewrites the food count, list and user tags.
                if (i2 == 2) {
                    TextView textView = MineFlagsFragment.getBinding((MineFlagsFragment) this.target).mineFlagsTvFood;
                    Intrinsics.checkNotNullExpressionValue(textView, "mBinding.mineFlagsTvFood");
                    // The label shows only the count: with three positions selected it reads "3",
                    // and with none it reads "0".
                    textView.setText("" + selectedList.size() + "");
                    ((MineFlagsFragment) this.target).selectedFood.clear();
                    MineFlagsFragment mineFlagsFragment = (MineFlagsFragment) this.target;
                    List<String> list = mineFlagsFragment.selectedFood;
                    Intrinsics.checkNotNullExpressionValue(selectedList, "selectedList");
                    // The food data array is turned into a list so getSelectedTags can take the
                    // selected positions together with the tags of this group.
                    String[] strArr = ((MineFlagsFragment) this.target).getFoodData();
                    Intrinsics.checkNotNullExpressionValue(strArr, "mFoodData");
                    // The list was cleared just above, so it holds only the current selection;
                    // without the clear, each change would append to the previous entries.
                    list.addAll(MineFlagsFragment.getSelectedTags(mineFlagsFragment, selectedList, CollectionUtils.toList(strArr)));
                    Logger.log(((MineFlagsFragment) this.target).selectedFood.toString());
                    MineFlagsFragment mineFlagsFragment2 = (MineFlagsFragment) this.target;
                    // The user tags take the rebuilt food list, and the title bar's right button
                    // is then enabled, so any change, including deselecting everything, counts as
                    // an edit.
                    mineFlagsFragment2.userTags.setFood(mineFlagsFragment2.selectedFood);
                    MineFlagsFragment.getBinding((MineFlagsFragment) this.target).mineFlagsTitleBar.setRightEnable(true);
                } else if (i2 == 3) {
                    TextView textView2 = MineFlagsFragment.getBinding((MineFlagsFragment) this.target).mineFlagsTvMovie;
                    Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.mineFlagsTvMovie");
                    textView2.setText("" + selectedList.size() + "");
                    ((MineFlagsFragment) this.target).selectedMovies.clear();
                    MineFlagsFragment mineFlagsFragment3 = (MineFlagsFragment) this.target;
                    List<String> list2 = mineFlagsFragment3.selectedMovies;
                    Intrinsics.checkNotNullExpressionValue(selectedList, "selectedList");
                    String[] strArr2 = ((MineFlagsFragment) this.target).getMovieData();
                    Intrinsics.checkNotNullExpressionValue(strArr2, "mMovieData");
                    list2.addAll(MineFlagsFragment.getSelectedTags(mineFlagsFragment3, selectedList, CollectionUtils.toList(strArr2)));
                    Logger.log(((MineFlagsFragment) this.target).selectedMovies.toString());
                    MineFlagsFragment mineFlagsFragment4 = (MineFlagsFragment) this.target;
                    mineFlagsFragment4.userTags.setMovie(mineFlagsFragment4.selectedMovies);
                    MineFlagsFragment.getBinding((MineFlagsFragment) this.target).mineFlagsTitleBar.setRightEnable(true);
                } else if (i2 == 4) {
                    TextView textView3 = MineFlagsFragment.getBinding((MineFlagsFragment) this.target).mineFlagsTvBook;
                    Intrinsics.checkNotNullExpressionValue(textView3, "mBinding.mineFlagsTvBook");
                    textView3.setText("" + selectedList.size() + "");
                    ((MineFlagsFragment) this.target).selectedBooks.clear();
                    MineFlagsFragment mineFlagsFragment5 = (MineFlagsFragment) this.target;
                    List<String> list3 = mineFlagsFragment5.selectedBooks;
                    Intrinsics.checkNotNullExpressionValue(selectedList, "selectedList");
                    String[] strArr3 = ((MineFlagsFragment) this.target).getBookData();
                    Intrinsics.checkNotNullExpressionValue(strArr3, "mBookData");
                    list3.addAll(MineFlagsFragment.getSelectedTags(mineFlagsFragment5, selectedList, CollectionUtils.toList(strArr3)));
                    Logger.log(((MineFlagsFragment) this.target).selectedBooks.toString());
                    MineFlagsFragment mineFlagsFragment6 = (MineFlagsFragment) this.target;
                    mineFlagsFragment6.userTags.setBook(mineFlagsFragment6.selectedBooks);
                    MineFlagsFragment.getBinding((MineFlagsFragment) this.target).mineFlagsTitleBar.setRightEnable(true);
                } else if (i2 == 5) {
                    TextView textView4 = MineFlagsFragment.getBinding((MineFlagsFragment) this.target).mineFlagsTvTraval;
                    Intrinsics.checkNotNullExpressionValue(textView4, "mBinding.mineFlagsTvTraval");
                    textView4.setText("" + selectedList.size() + "");
                    ((MineFlagsFragment) this.target).selectedTravel.clear();
                    MineFlagsFragment mineFlagsFragment7 = (MineFlagsFragment) this.target;
                    List<String> list4 = mineFlagsFragment7.selectedTravel;
                    Intrinsics.checkNotNullExpressionValue(selectedList, "selectedList");
                    String[] strArr4 = ((MineFlagsFragment) this.target).getTravelData();
                    Intrinsics.checkNotNullExpressionValue(strArr4, "mTravalData");
                    list4.addAll(MineFlagsFragment.getSelectedTags(mineFlagsFragment7, selectedList, CollectionUtils.toList(strArr4)));
                    Logger.log(((MineFlagsFragment) this.target).selectedTravel.toString());
                    MineFlagsFragment mineFlagsFragment8 = (MineFlagsFragment) this.target;
                    mineFlagsFragment8.userTags.setTravel(mineFlagsFragment8.selectedTravel);
                    MineFlagsFragment.getBinding((MineFlagsFragment) this.target).mineFlagsTitleBar.setRightEnable(true);
                } else {
                    // A type above 5 throws a NullPointerException when a tag is selected.
                    throw null;
                }
            } else {
                // Type 1, music group: same steps with the music label, list, data array and
                // setter.
                TextView textView5 = MineFlagsFragment.getBinding((MineFlagsFragment) this.target).mineFlagsTvMusic;
                Intrinsics.checkNotNullExpressionValue(textView5, "mBinding.mineFlagsTvMusic");
                textView5.setText("" + selectedList.size() + "");
                ((MineFlagsFragment) this.target).selectedMusic.clear();
                MineFlagsFragment mineFlagsFragment9 = (MineFlagsFragment) this.target;
                List<String> list5 = mineFlagsFragment9.selectedMusic;
                Intrinsics.checkNotNullExpressionValue(selectedList, "selectedList");
                String[] strArr5 = ((MineFlagsFragment) this.target).getMusicData();
                Intrinsics.checkNotNullExpressionValue(strArr5, "mMusicData");
                list5.addAll(MineFlagsFragment.getSelectedTags(mineFlagsFragment9, selectedList, CollectionUtils.toList(strArr5)));
                Logger.log(((MineFlagsFragment) this.target).selectedMusic.toString());
                MineFlagsFragment mineFlagsFragment10 = (MineFlagsFragment) this.target;
                mineFlagsFragment10.userTags.setMusic(mineFlagsFragment10.selectedMusic);
                MineFlagsFragment.getBinding((MineFlagsFragment) this.target).mineFlagsTitleBar.setRightEnable(true);
            }
        } else {
            // Type 0, sports group: same steps with the sports label, list, data array and setter.
            TextView textView6 = MineFlagsFragment.getBinding((MineFlagsFragment) this.target).mineFlagsTvSports;
            Intrinsics.checkNotNullExpressionValue(textView6, "mBinding.mineFlagsTvSports");
            textView6.setText("" + selectedList.size() + "");
            ((MineFlagsFragment) this.target).selectedSports.clear();
            MineFlagsFragment mineFlagsFragment11 = (MineFlagsFragment) this.target;
            List<String> list6 = mineFlagsFragment11.selectedSports;
            Intrinsics.checkNotNullExpressionValue(selectedList, "selectedList");
            String[] strArr6 = ((MineFlagsFragment) this.target).getSportData();
            Intrinsics.checkNotNullExpressionValue(strArr6, "mSportData");
            list6.addAll(MineFlagsFragment.getSelectedTags(mineFlagsFragment11, selectedList, CollectionUtils.toList(strArr6)));
            Logger.log(((MineFlagsFragment) this.target).selectedSports.toString());
            MineFlagsFragment mineFlagsFragment12 = (MineFlagsFragment) this.target;
            mineFlagsFragment12.userTags.setSports(mineFlagsFragment12.selectedSports);
            MineFlagsFragment.getBinding((MineFlagsFragment) this.target).mineFlagsTitleBar.setRightEnable(true);
        }
    }
}
