/*
 * Checks the class tab of the main menu against the stub server: a member's class info, the
 * classmate and expert rankings, joining a class by code, and rankings that come back empty or
 * fail. Tests log in, build MainActivity and click the fourth indicator. shown then finds the
 * ClassesFragment and waits for the child fragment in class_layout to have a view. rows waits for
 * the RecyclerView to get a new adapter of the wanted type, since each tab click is expected to
 * install one. It then lays the list out at a fixed size so every row has a view holder.
 */
package cn.garvevel.quickcalculation.ui.classes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.garvevel.quickcalculation.JobTest;
import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.clazz.DaRen;
import cn.garvevel.quickcalculation.classroom.ClassRepository;
import cn.garvevel.quickcalculation.ui.AppModule;
import cn.garvevel.quickcalculation.ui.mainmenu.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ClassesTest extends JobTest {
    /**
     * Set by openClassPage or directly by a test; shown searches its fragments.
     */
    MainActivity main;

    /** Logs the student in, opens the main menu and taps the class tab. */
    void openClassPage(String phone) throws Exception {
        login(phone);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.id_indicator_four).performClick();
    }

    /** Waits until the class page shows a fragment of that type, alone. */
    <T extends Fragment> T shown(Class<T> type) throws Exception {
        ClassesFragment page = null;
        // If several ClassesFragments are present, the last one wins; with none, the wait below
        // fails with a NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClassesFragment) page = (ClassesFragment) f;
        }
        // Copied into a local that is never reassigned, so the lambda can capture it.
        ClassesFragment classes = page;
        // Both conditions are needed, because the child fragment can be attached before its view
        // is created.
        waitUntil(() -> type.isInstance(classes.getChildFragmentManager().findFragmentById(R.id.class_layout))
                && classes.getChildFragmentManager().findFragmentById(R.id.class_layout).getView() != null);
        // Exactly one child view means the page that was shown before has been removed, not
        // overlaid.
        assertEquals(1, ((ViewGroup) classes.getView().findViewById(R.id.class_layout)).getChildCount());
        return type.cast(classes.getChildFragmentManager().findFragmentById(R.id.class_layout));
    }

    /** Taps the view, then runs the looper until the condition holds (the next tap needs the looper to have run). */
    static void tapAndWait(View view, Callable<Boolean> condition) throws Exception {
        view.performClick();
        waitUntil(condition);
    }

    /** Taps the tab (if any), waits for the list to get a new adapter of that type and returns its rows, laid out. */
    static List<View> rows(ClassInfoFragment info, Class<?> adapter, View tab) throws Exception {
        RecyclerView list = info.mRecyclerView;
        // The old adapter is captured before the click so the wait can tell a replacement apart;
        // with no tab, old is null and any adapter of the type matches.
        RecyclerView.Adapter<?> old = tab == null ? null : list.getAdapter();
        if (tab != null) tab.performClick();
        waitUntil(() -> adapter.isInstance(list.getAdapter()) && list.getAdapter() != old);
        // An exact 480 by 2000 px layout binds holders for the rows that fit, so
        // findViewHolderForAdapterPosition is non-null for them; a row below 2000 px would have no
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    @Test
    public void myClassShowsItsInfo() throws Exception {
        openClassPage("13800000001");
        ClassInfoFragment info = shown(ClassInfoFragment.class);
        assertEquals("二年级二班", info.mToolbar.getTitle().toString());
        assertEquals("123456", info.mClassCodeTv.getText().toString());
        assertEquals("5人", info.mClassStuNumTv.getText().toString());
        assertEquals("东城第一小学", info.mSchoolTv.getText().toString());
        assertEquals("二年级二班", info.mClassNameTv.getText().toString());
        assertEquals("王芳老师", info.mTeacherNameTv.getText().toString());
    }

    @Test
    public void rankingsListClassmatesAndHomeworkExperts() throws Exception {
        openClassPage("13800000001");
        ClassInfoFragment info = shown(ClassInfoFragment.class);
        List<View> rows = rows(info, ClassmatesAdapter.class, null);
        assertEquals(5, rows.size());
        assertEquals("王小刚", text(rows.get(0), R.id.name_tv));
        assertEquals("Lv3", text(rows.get(0), R.id.level_tv));
        assertEquals("567分", text(rows.get(0), R.id.integral_tv));
        // The first three rows carry gold, silver and bronze medals, and the fourth hides its
        // medal.
        int[] medals = {R.drawable.icon_gold_medal, R.drawable.icon_silver_medal, R.drawable.icon_bronze_medal};
        for (int i = 0; i < 3; i++) {
            ImageView medal = rows.get(i).findViewById(R.id.medal_image);
            assertEquals(medals[i], shadowOf(medal.getDrawable()).getCreatedFromResId());
        }
        assertEquals(View.GONE, rows.get(3).findViewById(R.id.medal_image).getVisibility());
        ImageView avatar = rows.get(0).findViewById(R.id.avatar_image);
        // Moves the main looper on 50 ms per poll until Picasso has set the first avatar; the null
        // check covers a row with no drawable yet.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return avatar.getDrawable() != null && avatar.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
        });
        assertEquals(View.GONE, info.mNoInfo.getVisibility());

        // The homework tab lists two experts, highest points first.
        rows = rows(info, DaRenAdapter.class, info.mHomeworkRadio);
        assertEquals(2, rows.size());
        assertEquals("赵小丽", text(rows.get(0), R.id.name_tv));
        assertEquals("10分", text(rows.get(0), R.id.integral_tv));
        assertEquals("张小明", text(rows.get(1), R.id.name_tv));
        assertEquals("6分", text(rows.get(1), R.id.integral_tv));

        // The compare tab lists one.
        rows = rows(info, DaRenAdapter.class, info.mCompareRadio);
        assertEquals(1, rows.size());
        assertEquals("王小刚", text(rows.get(0), R.id.name_tv));
    }

    @Test
    public void joinClassByCode() throws Exception {
        openClassPage("13800000002");
        JoinClassFragment join = shown(JoinClassFragment.class);
        // An empty code only puts an error on the field.
        tapAndWait(join.mJoinClassBtn, () -> join.mClassNoEdt.getError() != null);
        assertEquals(main.getString(R.string.please_input_class_code), join.mClassNoEdt.getError().toString());
        join.mClassNoEdt.setText("999999");
        // An unknown code shows a not-found message in the info text.
        tapAndWait(join.mJoinClassBtn, () -> join.mClassInfoTv.length() > 0);
        assertEquals("未找到该班级", join.mClassInfoTv.getText().toString());

        join.mClassNoEdt.setText("123456");
        // Searching a known code submits the application, after which the join button is disabled
        // and reads apply_submitted.
        tapAndWait(join.mSearchClassBtn, () -> !join.mJoinClassBtn.isEnabled());
        assertEquals(main.getString(R.string.apply_submitted), join.mJoinClassBtn.getText().toString());
        TextView found = join.mClassInfoTv;
        // Width fixed at 480 px and height left free, so the line count comes from the text's
        // newlines.
        found.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        found.layout(0, 0, 480, found.getMeasuredHeight());
        assertEquals(3, found.getLineCount());
        assertEquals("东城第一小学\n二年级二班\n王芳", found.getText().toString());

        // Going to the first tab and back reloads the class page, which now counts six members.
        tapAndWait(main.findViewById(R.id.id_indicator_one), () -> true);
        main.findViewById(R.id.id_indicator_four).performClick();
        assertEquals("6人", shown(ClassInfoFragment.class).mClassStuNumTv.getText().toString());
    }

    @Test
    public void rankingsShowNoDataWhenEmptyOrFailing() throws Exception {
        login("13800000007");
        AtomicBoolean joined = new AtomicBoolean();
        // Joins class c1 through the repository before any screen is opened, so the class page
        // loads as a member.
        new ClassRepository(AppModule.provideQuickCalculationApi(), AppModule.provideContext()).joinClass("c1").subscribe(code -> joined.set(true));
        waitUntil(joined::get);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.id_indicator_four).performClick();
        ClassInfoFragment info = shown(ClassInfoFragment.class);
        // The class now has six classmates, but its expert list is empty.
        assertEquals(6, rows(info, ClassmatesAdapter.class, null).size());
        assertEquals(View.GONE, info.mNoInfo.getVisibility());
        assertEquals(0, rows(info, DaRenAdapter.class, info.mHomeworkRadio).size());
        // An empty expert list shows the no-data view.
        assertEquals(View.VISIBLE, info.mNoInfo.getVisibility());

        // the client sorts the experts by points
        List<DaRen> experts = new ArrayList<>();
        // Points 4 then 9 are deliberately unsorted.
        for (int points : new int[]{4, 9}) {
            DaRen expert = new DaRen();
            expert.setIntegrals(points);
            experts.add(expert);
        }
        // Feeding the observer by hand proves the sort: 9 comes out first.
        new DaRenObserver(info).onNext(experts);
        assertEquals("9分", text(rows(info, DaRenAdapter.class, null).get(0), R.id.integral_tv));
        assertEquals(View.GONE, info.mNoInfo.getVisibility());

        // the session ends: both lists fail and show no data
        AtomicBoolean out = new AtomicBoolean();
        // Either outcome sets the flag, so the test goes on whether logout succeeds or fails.
        AppModule.provideUserManager().logout().subscribe(done -> out.set(true), e -> out.set(true));
        waitUntil(out::get);
        // After logout, both lists fail to load and end up with no rows.
        assertEquals(0, rows(info, ClassmatesAdapter.class, info.mScoreRadio).size());
        assertEquals(View.VISIBLE, info.mNoInfo.getVisibility());
        // Hidden again so the next assertion proves that the expert failure shows the view on its
        // own.
        info.mNoInfo.setVisibility(View.GONE);
        assertEquals(0, rows(info, DaRenAdapter.class, info.mCompareRadio).size());
        assertEquals(View.VISIBLE, info.mNoInfo.getVisibility());
    }
}
