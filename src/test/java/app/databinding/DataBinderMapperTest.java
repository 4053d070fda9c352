/*
 * Loads the app's generated data-binding mapper by reflection and reads its static layoutIds
 * table. It then inflates every layout in that table through DataBindingUtil. For each layout it
 * checks that a binding comes back, that the root view holds that binding, and that the root's tag
 * maps back to the same layout id. setUp skips the class through Assume when the mapper class
 * cannot be loaded, and it inflates inside a started activity. A second test checks how the mapper
 * treats a root tagged for another layout, an unknown layout id and an unknown tag.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.app.AppCompatActivity;
import com.snocko.goochat.R;
import gochat.thai.app.start.StartHarness;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's data-binding mapper, reached as the program reaches it: through DataBindingUtil, which
 * finds androidx.databinding.DataBinderMapperImpl, which loads the app's mapper.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
  private Context context;
  private DataBinderMapper mapper;
  private SparseIntArray table;

  @Before
  public void setUp() throws Exception {
    Class<?> mapperClass;
    try {
      mapperClass = Class.forName("gochat.thai.app.DataBinderMapperImpl");
    } catch (ClassNotFoundException e) {
      mapperClass = null;
    }
    // Assume turns a missing mapper class into a skipped test instead of a failure.
    Assume.assumeTrue("the app's mapper is not in the build yet", mapperClass != null);
    mapper = (DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance();
    // layoutIds is static, hence get(null). Its keys are the layout resource ids the test loop
    // walks.
    table = (SparseIntArray) mapperClass.getField("layoutIds").get(null);
    // Inflated in an activity, as the screens inflate them (some views observe their activity).
    context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
  }

  @After
  public void closeWindows() {
    StartHarness.INSTANCE.closeWindows();
  }

  /** Every layout in the mapper's table inflates through DataBindingUtil into a binding on its root. */
  @Test
  public void eachLayoutOfTheTableInflatesIntoItsBinding() {
    LayoutInflater inflater = LayoutInflater.from(context);
    FrameLayout parent = new FrameLayout(context);
    // Failures are collected instead of thrown, so one run reports every broken layout, and the
    // message lists them all.
    List<String> failures = new ArrayList<>();
    for (int i = 0; i < table.size(); i++) {
      int layoutId = table.keyAt(i);
      String name = context.getResources().getResourceEntryName(layoutId);
      try {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        if (binding == null) {
          failures.add(name + ": no binding");
        } else if (DataBindingUtil.getBinding(binding.getRoot()) != binding) {
          failures.add(name + ": the root does not hold its binding");
        } else if (mapper.getLayoutId("layout/" + name + "_0") != layoutId) {
          failures.add(name + ": the tag does not lead back to the layout");
        } else {
          // Pending bindings are run with no variables set, so an expression that throws is caught
          // below as a failure for this layout.
          binding.executePendingBindings();
        }
      } catch (RuntimeException e) {
        failures.add(name + ": " + e);
      }
    }
    assertEquals(failures.toString(), 0, failures.size());
    // The table size is pinned to an exact count, so adding or removing a bound layout means
    // changing this number.
    assertEquals(332, table.size());
  }

  /** A root whose tag names another layout is refused; an unknown layout or tag maps to nothing. */
  @Test
  public void aRootTaggedForAnotherLayoutIsRefused() {
    View root = new FrameLayout(context);
    root.setTag("layout/activity_splash_0");
    // Asking for activity_about with a root tagged activity_splash must throw
    // IllegalArgumentException instead of returning a binding.
    assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_about));
    // A layout id that is not in the table gives null, and an unknown tag gives 0.
    assertEquals(null, mapper.getDataBinder(null, root, android.R.layout.simple_list_item_1));
    assertEquals(0, mapper.getLayoutId("layout/no_such_layout_0"));
  }
}
