package com.galnovik.common;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int ic_tab_example;
        public static final int ic_tab_example_selected=0x7f020002;
        public static final int ic_tab_example_unselected=0x7f020003;
        public static final int ic_tab_folder;
        public static final int ic_tab_folder_selected=0x7f020005;
        public static final int ic_tab_folder_unselected=0x7f020006;
        public static final int icon_72=0x7f020007;
        public static final int t_coder_logo3=0x7f020008;

		static {
			ic_tab_example = 2130837505;
			ic_tab_folder = 2130837508;
		}
    }
    public static final class id {
        public static final int LinearLayout1;
        public static final int NextBtn;
        public static final int OkButton;
        public static final int TextView01=0x7f050011;
        public static final int TextView02=0x7f050001;
        public static final int adLayout=0x7f05000d;
        public static final int adMobContent;
        public static final int back;
        public static final int back1;
        public static final int backbutton;
        public static final int body;
        public static final int frasesLayout;
        public static final int linearLayout3=0x7f050004;
        public static final int list1=0x7f05001a;
        public static final int mainLayout=0x7f050018;
        public static final int next;
        public static final int notificationTime;
        public static final int previous;
        public static final int radio10;
        public static final int radio14;
        public static final int radio18;
        public static final int radioOff=0x7f050016;
        public static final int relativeLayout1=0x7f050009;
        public static final int searchList;
        public static final int separator=0x7f05001b;
        public static final int siteBtn;
        public static final int subtitle;
        public static final int support;
        public static final int test_image=0x7f05000e;
        public static final int title;
        public static final int webview;

		static {
			LinearLayout1 = 2131034112;
			NextBtn = 2131034117;
			OkButton = 2131034118;
			adMobContent = 2131034137;
			back = 2131034124;
			back1 = 2131034119;
			backbutton = 2131034141;
			body = 2131034115;
			frasesLayout = 2131034120;
			next = 2131034122;
			notificationTime = 2131034130;
			previous = 2131034123;
			radio10 = 2131034131;
			radio14 = 2131034132;
			radio18 = 2131034133;
			searchList = 2131034142;
			siteBtn = 2131034128;
			subtitle = 2131034140;
			support = 2131034127;
			title = 2131034114;
			webview = 2131034135;
		}
    }
    public static final class layout {
        public static final int detail;
        public static final int frase_view;
        public static final int info_view;
        public static final int list_item=0x7f030003;
        public static final int main;
        public static final int notes_row;
        public static final int search_view;

		static {
			detail = 2130903040;
			frase_view = 2130903041;
			info_view = 2130903042;
			main = 2130903044;
			notes_row = 2130903045;
			search_view = 2130903046;
		}
    }
    public static final class string {
        public static final int DailyMessageTime=0x7f04000c;
        public static final int back=0x7f040004;
        public static final int body=0x7f040001;
        public static final int confirm=0x7f040003;
        public static final int daily;
        public static final int detail=0x7f040009;
        public static final int next=0x7f040006;
        public static final int previous=0x7f040005;
        public static final int share;
        public static final int share_using;
        public static final int support=0x7f040002;
        public static final int title=0x7f040000;
        public static final int website=0x7f040008;

		static {
			daily = 2130968583;
			share = 2130968586;
			share_using = 2130968587;
		}
    }
}
