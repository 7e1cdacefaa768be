import android.support.v7.res.Resources;

/**
 * A caller of the library: prints IDs named by constant, read at run time, and found by frame
 * arithmetic.
 */
public class Example {

  public static void main(String[] args) {
    System.out.println("drawable abc_ab_share_pack_mtrl_alpha = "
        + Resources.DrawableRes.abc_ab_share_pack_mtrl_alpha);
    System.out.println("string abc_action_bar_home_description = "
        + Resources.StringRes.abc_action_bar_home_description);
    System.out.println("drawable mr_group_collapse = " + Resources.DrawableRes.mr_group_collapse);
    System.out.println("string mr_system_route_name = " + Resources.StringRes.mr_system_route_name);
    System.out.println("drawable ic_group_collapse_07 = "
        + (Resources.DrawableRes.ic_group_collapse_00 + 7));
  }
}
