package me.landania.golwallpaper;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 0x7f030002;

    public static int purple_200 = 0x7f030007;

    public static int purple_500 = 0x7f030008;

    public static int purple_700 = 0x7f030009;

    public static int teal_200 = 0x7f03000a;

    public static int teal_700 = 0x7f03000b;

    public static int white = 0x7f03000e;

    private color() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f090000;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 0x7f0a0001;

    public static int bg_color = 0x7f0a0003;

    public static int fg_color = 0x7f0a0010;

    public static int freeze_alert = 0x7f0a0011;

    public static int next_step = 0x7f0a004e;

    public static int ran_newline_dom = 0x7f0a0050;

    public static int random = 0x7f0a0051;

    public static int random_noise = 0x7f0a0052;

    public static int report_issue = 0x7f0a0055;

    public static int reset_pattern = 0x7f0a0056;

    private string() {}
  }

  public static final class style {
    public static int Theme_GoLWallpaper = 0x7f0b000a;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f0d0000;

    public static int data_extraction_rules = 0x7f0d0001;

    private xml() {}
  }
}
