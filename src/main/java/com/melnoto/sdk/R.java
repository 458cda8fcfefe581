package com.melnoto.sdk;

public final class R {
	private R() {
	}

	public static final class bool {
		private bool() {
		}
		public static final int is_tablet = 2131034120;
	}

	public static final class color {
		private color() {
		}
		public static final int black_transparent = 2131099711;
	}

	public static final class layout {
		private layout() {
		}
		public static final int fullscreen_activity = 2131558509;
		public static final int progress_count_down = 2131558720;
		public static final int timer_count_down = 2131558762;
		public static final int player_count_down = 2131558702;
	}

	public static final class mipmap {
		private mipmap() {
		}
		public static final int close = 2131689472;
	}


	public static final class string {
		private string() {
		}
		
		public static final int close_card_votes = 2131886242;
		
		public static final int feedback_form = 2131886396;
		
		public static final int learn_more = 2131886607;
		
		public static final int loading = 2131886614;
		
		public static final int mute_button = 2131886724;
		
		public static final int skip_ad = 2131886859;
		
		public static final int unmute_button = 2131886923;
	}

	public static final class id {
		private id() {
		}

		public static final int mraid_ad_view = 2131362656;
		public static final int bannerFrame = 2131361997;
		public static final int closeButton = 2131362102;
		public static final int close_view = 2131362104;
		public static final int progress_container = 2131362770;
		public static final int timer_container = 2131363024;
		public static final int view_progress_text = 2131363083;
		public static final int view_progress_bar = 2131363082;
	}
	
	public static final class drawable {
		private drawable() {
		}
		public static final int round_button = 2131231911;
		public static final int pn_circular_progress = 2131231899;
		public static final int circle_progress_background = 2131231190;
		public static final int timer_count_down_background = 2131232042;
	}
	
}
