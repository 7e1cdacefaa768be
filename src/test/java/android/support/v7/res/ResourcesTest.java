/*
 * JUnit tests of the ID constants in Resources.DrawableRes and Resources.StringRes. They check
 * that two IDs are compile-time constants, that named neighbours are exactly one apart, and that
 * animation frame IDs follow fixed arithmetic. Other checks read fields by reflection and require
 * IDs to rise strictly in name order across both classes.
 */
package android.support.v7.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.res.Resources.DrawableRes;
import android.support.v7.res.Resources.StringRes;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import org.junit.Test;

/**
 * Checks the rules that the comments in Resources promise to callers.
 */
public class ResourcesTest {

  /**
   * Names a resource by its constant in a switch, which compiles only while the constant is copied
   * in at compile time.
   */
  private static String kindOf(int id) {
    switch (id) {
      case DrawableRes.abc_ab_share_pack_mtrl_alpha:
        return "drawable";
      case StringRes.abc_action_bar_home_description:
        return "string";
      default:
        return "unknown";
    }
  }

  /**
   * Returns the ID of the named drawable.
   */
  private static int drawable(String name) throws ReflectiveOperationException {
    // getInt(null) reads a static field; a misspelt name throws NoSuchFieldException and fails the
    // test.
    return DrawableRes.class.getField(name).getInt(null);
  }

  @Test
  public void constantsAreCaseLabelsWithTheLowestIds() {
    // These pass only while each constant equals its literal; any other value falls to the default
    // and returns "unknown".
    assertEquals("drawable", kindOf(0x7F080007));
    assertEquals("string", kindOf(0x7F0F0000));
  }

  @Test
  public void blankFinalsFillTheGapsTheCommentsName() {
    assertEquals(DrawableRes.mr_dialog_material_background_light + 1,
        DrawableRes.mr_group_collapse);
    assertEquals(DrawableRes.mr_media_pause_dark - 1, DrawableRes.mr_group_expand);
    assertEquals(StringRes.mr_controller_disconnect - 1, StringRes.mr_controller_collapse_group);
    assertEquals(StringRes.mr_controller_disconnect + 1, StringRes.mr_controller_expand_group);
    assertEquals(StringRes.mr_controller_volume_slider + 1, StringRes.mr_system_route_name);
    assertEquals(StringRes.mr_controller_volume_slider + 2, StringRes.mr_user_route_category_name);
  }

  @Test
  public void animationFramesFollowTheirArithmetic() throws ReflectiveOperationException {
    for (int n = 0; n <= 15; n++) {
      // "%02d" pads to two digits, so n = 7 reads "ic_group_collapse_07", which must equal
      // ic_group_collapse_00 + 7.
      String frame = String.format("_%02d", n);
      assertEquals(DrawableRes.ic_group_collapse_00 + n, drawable("ic_group_collapse" + frame));
      assertEquals(DrawableRes.ic_group_expand_00 + n, drawable("ic_group_expand" + frame));
    }
    for (int n = 0; n <= 30; n++) {
      String frame = String.format("_%02d_", n);
      int connected = drawable("ic_mr_button_connected" + frame + "dark");
      int connecting = drawable("ic_mr_button_connecting" + frame + "dark");
      // Dark frames step by two so the light frame takes the odd ID between; n = 3 gives dark
      // 2131230946 and light 2131230947.
      assertEquals(2131230940 + 2 * n, connected);
      // 2131231002 is 2131230940 + 62, the ID just past the last connected light frame,
      // 2131231001.
      assertEquals(2131231002 + 2 * n, connecting);
      assertEquals(connected + 1, drawable("ic_mr_button_connected" + frame + "light"));
      assertEquals(connecting + 1, drawable("ic_mr_button_connecting" + frame + "light"));
    }
  }

  @Test
  public void eachValueMapsBackToOneName() throws IllegalAccessException {
    int previous = 0;
    // previous carries over between the classes, so every string ID must exceed every drawable ID,
    // and starting at 0 requires positive IDs.
    for (Class<?> type : new Class<?>[] {DrawableRes.class, StringRes.class}) {
      Field[] fields = type.getDeclaredFields();
      // getDeclaredFields has no set order, so sorting by name makes the check require IDs that
      // rise strictly in name order, which also rules out duplicates.
      Arrays.sort(fields, Comparator.comparing(Field::getName));
      for (Field field : fields) {
        int id = field.getInt(null);
        assertTrue(field.getName() + " is not above the value before it", id > previous);
        previous = id;
      }
    }
  }
}
