package com.ixvivia.quicksymbolslite;

public final class R {

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099730;
        public static int activity_vertical_margin = 2131099731;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int back = 2131165271;
        public static int bar = 2131165272;
        public static int block2 = 2131165273;
        public static int block3 = 2131165274;
        public static int block4 = 2131165275;
        public static int block5 = 2131165276;
        public static int blue = 2131165277;
        public static int border1 = 2131165278;
        public static int border3 = 2131165279;
        public static int cancel = 2131165288;
        public static int category = 2131165289;
        public static int communicate = 2131165290;
        public static int cursor = 2131165291;
        public static int delete = 2131165292;
        public static int down = 2131165298;
        public static int editwindow = 2131165299;
        public static int end = 2131165300;
        public static int exit = 2131165301;
        public static int green = 2131165302;
        public static int green1 = 2131165303;
        public static int ic_launcher = 2131165306;
        public static int mainround2 = 2131165322;
        public static int mainround3 = 2131165323;
        public static int mainround4 = 2131165324;
        public static int mainround5 = 2131165325;
        public static int mainround6 = 2131165326;
        public static int menu = 2131165337;
        public static int menu2 = 2131165338;
        public static int menu3 = 2131165339;
        public static int newtext = 2131165351;
        public static int next = 2131165352;
        public static int no = 2131165353;
        public static int portset2 = 2131165366;
        public static int prefround1 = 2131165367;
        public static int prefround2 = 2131165368;
        public static int prefround3 = 2131165369;
        public static int prefround4 = 2131165370;
        public static int rotate = 2131165371;
        public static int rounded = 2131165372;
        public static int rounded1 = 2131165373;
        public static int rounded1a = 2131165374;
        public static int rounded2 = 2131165375;
        public static int rounded3 = 2131165376;
        public static int rounded4 = 2131165377;
        public static int rounded5 = 2131165378;
        public static int roundedborder = 2131165379;
        public static int settings = 2131165380;
        public static int speaker = 2131165381;
        public static int startbutt = 2131165382;
        public static int startbutton = 2131165383;
        public static int stwords = 2131165384;
        public static int up = 2131165389;
        public static int yellow = 2131165390;
        public static int yes = 2131165391;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_settings = 2131230787;
        public static int back = 2131230809;
        public static int cancel = 2131230824;
        public static int caption = 2131230826;
        public static int category = 2131230828;
        public static int delete = 2131230872;
        public static int down = 2131230888;
        public static int exit = 2131230912;
        public static int grid_item_image = 2131230938;
        public static int grid_item_label = 2131230939;
        public static int instructions = 2131230959;
        public static int main_layout = 2131230978;
        public static int main_symbol1 = 2131230979;
        public static int main_update = 2131230980;
        public static int menu = 2131231004;
        public static int name = 2131231039;
        public static int optionbox = 2131231063;
        public static int optiontext = 2131231064;
        public static int progress = 2131231082;
        public static int progressBar1 = 2131231083;
        public static int speak = 2131231138;
        public static int start = 2131231150;
        public static int startwords = 2131231154;
        public static int subjects = 2131231159;
        public static int symview = 2131231163;
        public static int txtnew = 2131231214;
        public static int up = 2131231218;
        public static int updating = 2131231219;
        public static int words = 2131231233;
        public static int words1 = 2131231234;

        private id() {
        }
    }

    public static final class layout {
        public static int main = 2131427376;
        public static int mainrow1 = 2131427377;
        public static int mainrow5 = 2131427378;
        public static int mainrow6 = 2131427379;
        public static int options = 2131427430;
        public static int prefix1 = 2131427431;
        public static int prefrow1 = 2131427432;
        public static int prefrow2 = 2131427433;
        public static int prefrow3 = 2131427434;
        public static int prefrow4 = 2131427435;
        public static int result = 2131427436;
        public static int symbol1 = 2131427441;
        public static int symrow1 = 2131427442;
        public static int symrow1a = 2131427443;
        public static int symrow2 = 2131427444;
        public static int symrow3 = 2131427445;
        public static int symrow4 = 2131427446;

        private layout() {
        }
    }

    public static final class menu {
        public static int quick_symbols = 2131492864;
        public static int symbol_sets = 2131492865;

        private menu() {
        }
    }

    public static final class raw {
        public static int donotturnoff = 2131623936;
        public static int eight = 2131623937;
        public static int five = 2131623938;
        public static int four = 2131623939;
        public static int nine = 2131623940;
        public static int one = 2131623941;
        public static int seven = 2131623942;
        public static int six = 2131623943;
        public static int three = 2131623944;
        public static int two = 2131623945;
        public static int welcome = 2131623946;
        public static int zero = 2131623947;

        private raw() {
        }
    }

    public static final class string {
        public static int action_settings = 2131689499;
        public static int adddelcat = 2131689500;
        public static int app_name = 2131689502;
        public static int back = 2131689504;
        public static int caption = 2131689507;
        public static int commands = 2131689513;
        public static int delmenu = 2131689514;
        public static int delphotos = 2131689515;
        public static int desc = 2131689516;
        public static int dispname = 2131689517;
        public static int editcats = 2131689518;
        public static int editmsg = 2131689519;
        public static int editphotos = 2131689520;
        public static int editspeech = 2131689521;
        public static int editstart = 2131689522;
        public static int editsw = 2131689523;
        public static int editsymbols = 2131689524;
        public static int edittitle = 2131689525;
        public static int enter_message = 2131689526;
        public static int enter_title = 2131689527;
        public static int info = 2131689534;
        public static int input = 2131689535;
        public static int instruct = 2131689536;
        public static int loading = 2131689539;
        public static int no = 2131689613;
        public static int nowifi = 2131689614;
        public static int off = 2131689615;
        public static int on = 2131689616;
        public static int photofolder = 2131689622;
        public static int photomsg = 2131689623;
        public static int reducedcats = 2131689624;
        public static int spchcomm = 2131689626;
        public static int startw = 2131689627;
        public static int update = 2131689629;
        public static int updating = 2131689630;
        public static int warning = 2131689631;
        public static int yes = 2131689632;

        private string() {
        }
    }

    public static final class style {
        public static int AppBaseTheme = 2131755016;
        public static int AppTheme = 2131755017;
        public static int Theme_Update = 2131755615;

        private style() {
        }
    }

    private R() {
    }
}
