/*
 * Runs the app's start screen, a caption with bottom buttons and two grids of menu words, and
 * announces each touch through text-to-speech. onStart asks the speech engine to check its voice
 * data, and onActivityResult then builds the TextToSpeech engine, whose onInit checks storage
 * permission and calls doWeHaveFiles. That method compares the stored data version with the
 * package version name; when the symbols folder is empty or outdated it copies a zip from the
 * assets and starts UpdateNotice, whose result stores the version and redraws the screen.
 * displayPage records the screen shown, and both the back button and the hardware back key switch
 * on it.
 */
package com.ixvivia.quicksymbolslite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Locale;

public class QuickSymbolsLite extends Activity implements TextToSpeech.OnInitListener {

    GridView gv1,gvm1;
    TextView tv1,ins,opt;
    Button bt1,bt2,bt3,bt4,can;
    RelativeLayout rl1;
    String app_name,appVersion,dataVersion;
    String zipFileName,destFolder;
    
    /**
     * Folder that checkSGFolder inspects and doWeHaveFiles deletes when the app version is newer
     * than the stored data version; its path is built from the EXTERNAL_STORAGE environment
     * variable.
     */
    File symbolsfile = new File(System.getenv("EXTERNAL_STORAGE") + "/Download/Portset/Symbol_Group_Lite");
    /**
     * Key, inside the UPDATES preferences file, under which the data version string is kept; a
     * missing key reads as "0".
     */
    public static final String DATA_VERS = "data";
	public static final String UPDATES = "updates";
	
	/**
	 * Request codes passed to startActivityForResult so onActivityResult can tell a return from
	 * Symbols1 (30) from one from UpdateNotice (36).
	 */
	public static final int MESSAGE_SYMBOLS = 30;
	public static final int MESSAGE_NOTICE = 36;
	
	public PrefixAdapter pAdapter;
	
	public int ScreenHeight;
	public int ScreenWidth;
	
	private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Request code for the voice-data check started in onStart.
     */
    public int VOICE_DATA_CHECK = 1;
    public TextToSpeech tts;
    public boolean ttsIsInit = false;
    int SpeechState = 1;
    boolean haveFiles = false;
    boolean permissionGranted;
    
    String[] pictNames = new String[50];
    String[] photoNames = new String[50];
    Bitmap[] photos = new Bitmap[50];

    String[] savedPhotos = new String[100];
	
    String[] displayNames = new String[50];
    Bitmap[] displayPhotos = new Bitmap[50];
	
	String [] prefixNames = new String[50];
	Bitmap [] prefixes = new Bitmap[50];

    String [] fileNames = new String[20];

    /**
     * 0 is the start screen, 1 is set on entering the menu or symbol grid, and 4 by
     * showInstructions; bt4 and onBackPressed choose their action from it.
     */
    int displayPage = 0;
    int selectItem;
    int setListItem = -1;

   @Override
   protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
        // Must run before setInitialScreen, which sizes bt3 to a third of each screen dimension; a
        // 1080 by 1920 display gives a 360 by 640 button.
        GetScreenDims();

        // Also looks up every view the listeners below use, so it has to run before they are
        // attached.
        setInitialScreen();

		// Cells of the menu grid are found by pointToPosition, which gives -1 off any cell; -1
		// matches no case, yet the down event is still consumed.
		gvm1.setOnTouchListener(new OnTouchListener() {
     	@Override
     	public boolean onTouch(View view, MotionEvent event) {
         	// Only ACTION_DOWN is acted on and consumed; every other action returns false and
         	// passes on.
         	if (event.getAction() == MotionEvent.ACTION_DOWN) {
             	int position=gvm1.pointToPosition((int)event.getX(),(int)event.getY());
				switch (position)
				{
					case 0:
						speak("Symbols",2,1);
						displayPage = 1;
						MakeGridPage();
						break;
					case 1:
						//Edit options.
						opt.setText(R.string.editspeech);
						// The option box stays shown until the cancel button hides it.
						rl1.setVisibility(View.VISIBLE);
						speak(getString(R.string.editspeech),0,1);

						break;
					case 2:
						//Show instructions
						speak("Instructions",2,1);
						showInstructions();
						break;
					case 3:
						//Back
						speak("Back",2,1);
						displayPage = 0;
						setInitialScreen();
						break;

				}
				
				return true;
         	}
         	return false;
     	}
		});

        // On the symbol grid, cells 0 to 3 each open the option box with their own text and cell 4
        // returns to the menu grid.
        gv1.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int position=gv1.pointToPosition((int)event.getX(),(int)event.getY());
                    switch (position)
                    {
                        case 0:
                            //Edit Start/Home Grid settings
                            opt.setText(R.string.editstart);
                            rl1.setVisibility(View.VISIBLE);
                            speak(getString(R.string.editstart),0,1);
                            break;
                        case 1:
                            //Edit symbols icons settings
                            opt.setText(R.string.editsymbols);
                            rl1.setVisibility(View.VISIBLE);
                            speak(getString(R.string.editsymbols),0,1);
                            break;
                        case 2:
                            //Edit symbols picts settings
                            opt.setText(R.string.editphotos);
                            rl1.setVisibility(View.VISIBLE);
                            speak(getString(R.string.editphotos),0,1);
                            break;
                        case 3:
                            //Edit settings categories
                            opt.setText(R.string.editcats);
                            rl1.setVisibility(View.VISIBLE);
                            speak(getString(R.string.editcats),0,1);
                            break;
                        case 4:
                            //Return to symbol menu
                            speak("Back",2,1);
                            // startMenu leaves displayPage unchanged, so it stays 1 on the menu
                            // grid.
                            startMenu();
                            break;
                    }

                    return true;
                }
                return false;
            }
        });

        can.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                rl1.setVisibility(View.GONE);
            }
        });

        bt1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View vw) {
				speak("Menu",2,1);
				displayPage = 1;
				SettingsPage();
			}
		});

		bt2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View vw) {
				// Exit acts only on the start screen.
				if (displayPage == 0)
				{
					speak("Exit",2,1);
					exitProg();					
				}
 			}
		});

		bt3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View vw) {
				// Communicate does nothing until doWeHaveFiles or an update has found symbol
				// files.
				if (haveFiles)
				{
					speak("Communicate",2,1);
					mStartSymbols1();
				}
 			}
		});

		bt4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unlike onBackPressed, page 1 here returns all the way to the start screen.
				switch(displayPage)
				{
				case 0:
					speak("Exit",2,1);
					exitProg();
					break;
				case 1:
					speak("Back",2,1);
					displayPage = 0;
					setInitialScreen();
					break;
				case 2:
					speak("Back",2,1);
					MakeGridPage();
					break;
				case 3:
					speak("Back",2,1);
					MakeGridPage();
					break;
				case 4:
					speak("Back",2,1);
					ins.setVisibility(View.GONE);
					startMenu();
					break;
				}
			}
		});

    }
    
    /**
     * Serves the symbol grid from GridWords.Menu2; getItem and getItemId carry nothing, so cells
     * are known only by position, as the touch listener reads them.
     */
    public class ImageAdapter1 extends BaseAdapter {
        
		public ImageAdapter1(Context c) {
	    }

	     public int getCount() {
	         return GridWords.Menu2.length;
	     }
		
	    public Object getItem(int position) {
	         return null;
	     }
		
	    public long getItemId(int position) {
	         return 0;
		}
	        
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
	    	
			LayoutInflater inflater = getLayoutInflater();
		
			// The last cell uses the mainrow5 layout. Every cell is inflated anew, so a recycled
			// convertView made for another position is not reused.
			if (position == GridWords.Menu2.length - 1) {
				convertView = inflater.inflate(R.layout.mainrow5, null);
			}
			else
			{
				convertView = inflater.inflate(R.layout.mainrow6, null);
			}
        
        
			TextView v = convertView
    				.findViewById(R.id.grid_item_label);
			v.setText(GridWords.Menu2 [position]);
	    	return convertView;
			
        }

    }
 
    /**
     * Serves the menu grid from GridWords.Menu1, with one label per cell in array order.
     */
    public class ImageAdapterM1 extends BaseAdapter {
        
		public ImageAdapterM1(Context c) {
	    }

	     public int getCount() {
	         return GridWords.Menu1.length;
	     }
		
	    public Object getItem(int position) {
	         return null;
	     }
		
	    public long getItemId(int position) {
	         return 0;
		}
	        
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
	    	
			LayoutInflater inflater = getLayoutInflater();
		
			// The last cell uses mainrow5, cell 1 uses mainrow6, and the rest use mainrow1. Every
			// cell is inflated anew, as in ImageAdapter1.
			if (position == GridWords.Menu1.length - 1) {
				convertView = inflater.inflate(R.layout.mainrow5, null);
			}
			else if (position == 1)
			{
				convertView = inflater.inflate(R.layout.mainrow6, null);
			}
			else
			{
				convertView = inflater.inflate(R.layout.mainrow1, null);
			}
        
        
			TextView v = convertView
    				.findViewById(R.id.grid_item_label);
			v.setText(GridWords.Menu1 [position]);
	    	return convertView;
			
        }

    }

    public static String getApplicationName(Context context) {
        // Resolves the label through its resource id, so the name follows the current locale's
        // resources.
        int stringId = context.getApplicationInfo().labelRes;
        return context.getString(stringId);
    }

    /**
     * On Android 12 and up and below 6.0 it returns true without a check; in between it checks
     * WRITE_EXTERNAL_STORAGE and, if missing, asks for it and returns false, so the answer arrives
     * later in onRequestPermissionsResult.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return true;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    return true;
                } else {
                    // onRequestPermissionsResult switches on PERMISSION_REQUEST_CODE. VOICE_DATA_CHECK
                    // has the same value, but it arrives through onActivityResult instead.
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                    return false;
                }
            } else { //permission is automatically granted on sdk<23 upon installation
                return true;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty result array, as when the request is cancelled, counts as a refusal and
                // ends the activity.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    doWeHaveFiles();
                } else {
                    exitProg();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Page 1 goes to the symbol grid here, whereas bt4 on page 1 returns to the start screen.
        switch(displayPage)
        {
            case 0:
                speak("Exit",2,1);
                exitProg();
                break;
            case 1:
                speak("Back",2,1);
                MakeGridPage();
                break;
            case 2:
                speak("Back",2,1);
                MakeGridPage();
                break;
            case 3:
                speak("Back",2,1);
                MakeGridPage();
                break;
            case 4:
                speak("Back",2,1);
                ins.setVisibility(View.GONE);
                startMenu();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        
        // Every start launches the voice-data check; its result builds a fresh engine, whose
        // onInit reruns the storage and file checks.
        Intent checkIntent = new Intent();
        checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        startActivityForResult(checkIntent, VOICE_DATA_CHECK);
        
    }

    @Override
    public void onInit(int status) {
        // On any other status the permission and file checks never run.
        if (status == TextToSpeech.SUCCESS) {

		permissionGranted = isStoragePermissionGranted();
		if (permissionGranted) doWeHaveFiles();

        }

    }
    
        
    public void doWeHaveFiles()
    {
        // checkSGFolder also creates the missing folders, so a first run returns false and leaves
        // empty folders behind.
        haveFiles = checkSGFolder();
        
        if (!haveFiles)
        {
            //Set datavers set to "0"
            SharedPreferences updates = getSharedPreferences(UPDATES, MODE_PRIVATE);
            SharedPreferences.Editor editor = updates.edit();
            // Resetting to "0" makes any positive app version count as newer in checkVersion.
            editor.putString(DATA_VERS, "0");
            editor.commit();
            // Its result is unused here, but it fills appVersion, which is stored below.
            checkVersion();
                
        }
        else
        {
            // With stored "1.2" and app "1.3" this returns 1, so the old symbols are removed and
            // reloaded from the asset.
            if (checkVersion() == 1)
            {
                //clear the symbols folder.
                deleteSymbolsDir(symbolsfile);
                haveFiles = false;
            }
            else
            {
                haveFiles = true;
            }
        }


        if (haveFiles == false)
        {
            bt3.setVisibility(View.GONE);
        }
        else
        {
            bt3.setVisibility(View.VISIBLE);
        }



		if (haveFiles == false)
        {
            //Set datavers set to latest version.
            speak("Unzipping file for Data, Please wait",2,1);

			// A failed copy leaves the data version as it was and starts no unzip.
			if (!copyFileFromAssets()) return;

            SharedPreferences updates = getSharedPreferences(UPDATES, MODE_PRIVATE);
            SharedPreferences.Editor editor = updates.edit();
            // The version is stored before the unzip finishes; the MESSAGE_NOTICE result writes it
            // again.
            editor.putString(DATA_VERS, appVersion);
            editor.commit();

            // Read by startUpdateNotice and sent as the "zipname" and "dest" extras, so they must
            // be set before it runs.
            zipFileName = "symbolgrouplite";
            destFolder = "Symbol_Group_Lite";

            startUpdateNotice();

        }


        
    }

	@Override
	protected void onActivityResult(
			int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

        //Installing voice data
        if (requestCode == VOICE_DATA_CHECK) {
            // A cancelled check can return no Intent, which counts as no voices available.
            ArrayList<String> avail = data == null ? null : data.getStringArrayListExtra(TextToSpeech.Engine.EXTRA_AVAILABLE_VOICES);
            if (avail == null || avail.isEmpty())
            {
                //get voice data.
                Intent installIntent = new Intent();
                installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                startActivity(installIntent);
            }
            // The engine is made with or without voice data, so speak never meets a null tts; the
            // one made by an earlier check is shut down first.
            if (tts != null) tts.shutdown();
            tts = new TextToSpeech(this, this);
            
        }
		
		// Returning from Symbols1 reruns the voice check and, through onInit, the file check.
		if (requestCode == MESSAGE_SYMBOLS && resultCode == RESULT_OK) {
			//Re-initialize settings and view
            onStart(); //initialize TTS etc.
		}

		// After UpdateNotice succeeds, the folder is checked again and setInitialScreen shows bt3
		// only if files are now present.
		if (requestCode == MESSAGE_NOTICE && resultCode == RESULT_OK) {
			//Re-initialize the files options.
			haveFiles = checkSGFolder();
            SharedPreferences updates = getSharedPreferences(UPDATES, MODE_PRIVATE);
            SharedPreferences.Editor editor = updates.edit();
            editor.putString(DATA_VERS, appVersion);
            editor.commit();

            setInitialScreen();

		}
	}

	private void GetScreenDims()
	{
		// Sizes in pixels of the current display, read once in onCreate.
		ScreenHeight = getResources().getDisplayMetrics().heightPixels;
		ScreenWidth = getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * Reads the package label and version name into app_name and appVersion, the stored data
	 * version into dataVersion, and returns 1 when an upgrade is due.
	 */
	public int checkVersion()
	{
        PackageInfo pinfo = null;
        try {
            pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        app_name = pinfo.applicationInfo.loadLabel(getPackageManager()).toString();
        appVersion = pinfo.versionName;
        SharedPreferences updates = getSharedPreferences(UPDATES, MODE_PRIVATE);
        dataVersion = updates.getString(DATA_VERS, "0");
        
		return checkVersions(dataVersion, appVersion);
	}

/**
 * Both versions are parsed as decimal numbers with a dot, whatever the locale. So data "0" and app
 * "3" gives 1, and "2.5" against "2.9" gives 1 too. A string that fails to parse counts as 0. Only
 * a strictly greater app number returns 1.
 */
public int checkVersions(String dataversion, String appversion) { // check to see if an upgrade is needed.
	
double sd = 0;
double st = 0;
int appUp = 0;


	NumberFormat nf = NumberFormat.getInstance(Locale.US);

	try {
		// NumberFormat.parse reads only the leading number, so "2.10" parses as 2.1 and counts as
		// older than "2.9".
		sd = nf.parse(dataversion).doubleValue();
	} catch (ParseException e1) {
		e1.printStackTrace();
	}
	try {
		st = nf.parse(appversion).doubleValue();
	} catch (ParseException e2) {
		e2.printStackTrace();
	}

	if (st > sd) appUp = 1;

return appUp;	
}

/**
 * Deletes depth first, children before their folder; the first failure returns false at once and
 * leaves the remaining entries in place.
 */
public static boolean deleteSymbolsDir(File dir) {
    if (dir.isDirectory()) {
        String[] children = dir.list();
        for (int i = 0; i < children.length; i++) {
            boolean success = deleteSymbolsDir(new File(dir, children[i]));
            if (!success) {
                return false;
            }
        }
    }
    // The directory is now empty so delete it
    return dir.delete();
}

/**
 * The thread waits one second on its own monitor and ends; the caller continues without waiting
 * for it.
 */
public void waitToClearSpeech()
{ 
    new Thread() { 

    	@Override
        public void run() { 
    		try { synchronized(this) { 
                wait(1000); 
                } 
            } 
            catch(InterruptedException ex) { 
            } 
    	}
        
    }.start(); 
}

/**
 * doHow 0 replaces any queued speech, 1 appends to the queue, and 2 replaces it and then loops
 * until the engine reports it has stopped; any other value speaks nothing.
 */
public void speak(String speakthis, int doHow, int LoG)
{
    switch (doHow)
    {
        case 0:
            tts.speak(speakthis, TextToSpeech.QUEUE_FLUSH, null);
            break;
        case 1:
            tts.speak(speakthis, TextToSpeech.QUEUE_ADD, null);

            break;
        case 2:
            tts.speak(speakthis, TextToSpeech.QUEUE_FLUSH, null);
            tts.isSpeaking();
            // Holds the calling thread, usually the UI thread, for as long as the engine reports
            // speaking.
            while (tts.isSpeaking()) {}
            break;
    }
}

/**
 * Finds the views again on each call, hides the option box, both grids, the instructions and the
 * back button, and shows the menu and exit buttons; displayPage is left to the caller.
 */
public void setInitialScreen() {

    rl1 = findViewById(R.id.optionbox);
    can = findViewById(R.id.cancel);
    opt = findViewById(R.id.optiontext);

    rl1.setVisibility(View.GONE);

    gvm1 = findViewById(R.id.words1);
	gvm1.setVisibility(View.GONE);

    gv1 = findViewById(R.id.words);
    gv1.setVisibility(View.GONE);

    tv1 = findViewById(R.id.caption);
	tv1.setText(R.string.app_name);

    ins = findViewById(R.id.instructions);
    ins.setVisibility(View.GONE);

	bt1 = findViewById(R.id.menu);
	bt1.setVisibility(View.VISIBLE);
	bt2 = findViewById(R.id.exit);
	bt3 = findViewById(R.id.start);
	bt4 = findViewById(R.id.back);

    bt4.setVisibility(View.GONE);

    // bt3 takes a third of the width and height read by GetScreenDims.
    ViewGroup.LayoutParams p = bt3.getLayoutParams();
    p.width = ScreenWidth / 3;
    p.height = ScreenHeight / 3;
    bt3.setLayoutParams(p);

	bt2.setVisibility(View.VISIBLE);
	bt2.setBackgroundResource(R.drawable.exit);
	
	if (haveFiles == false)
    {
		bt3.setVisibility(View.GONE);
    }
	else
    {
		bt3.setVisibility(View.VISIBLE);
    }
}

/**
 * Page 4 makes back hide the instructions and return to the menu grid.
 */
public void showInstructions()
{
	displayPage = 4;
    tv1.setText("Instructions");
    bt4.setVisibility(View.VISIBLE);
	gvm1.setVisibility(View.GONE);
    ins.setVisibility(View.VISIBLE);

}

/**
 * bt1 stays hidden until setInitialScreen shows it again.
 */
public void SettingsPage()
{
	//alter the bottom buttons.
	
	displayPage = 1;
    tv1.setText("Menu");
	bt1.setVisibility(View.GONE);
	bt2.setVisibility(View.GONE);
	bt3.setVisibility(View.GONE);

    startMenu();

}

/**
 * Leaves displayPage as the caller set it and builds a new adapter each time, so the grid's cells
 * are inflated afresh.
 */
public void MakeGridPage()
{
	
	
	tv1.setText("Symbol Menu");
	selectItem = -1;

	bt2.setVisibility(View.GONE);
	bt4.setVisibility(View.GONE);

	gvm1.setVisibility(View.GONE);
	gv1.setVisibility(View.VISIBLE);

	gv1.setAdapter(new ImageAdapter1(this));

}


public void startMenu()
{
    tv1.setText("Menu");
    // Clears the list selection each time the menu grid is shown.
    setListItem = -1;

    bt2.setVisibility(View.GONE);
    bt4.setVisibility(View.GONE);

    gv1.setVisibility(View.GONE);
    gvm1.setVisibility(View.VISIBLE);
    gvm1.clearFocus();
	gvm1.setAdapter(new ImageAdapterM1(this));
}


public void exitProg()
{
	// The speech engine is shut down and the activity finished straight after this call returns.
	waitToClearSpeech();

	tts.shutdown();
    finish();
}

/**
 * Returns true only when Portset already existed and Symbol_Group_Lite holds files.
 * Missing folders are created on the way, so a first call gives false and leaves both folders in
 * place.
 */
public boolean checkSGFolder()//checks the symbol groups
{
	boolean retValue = false;
    File sgfile;
    File sgfolder;

    // Both folders are built from the EXTERNAL_STORAGE environment variable, the same base as
    // symbolsfile.
    String loc_str = System.getenv("EXTERNAL_STORAGE");

    //firstly check the root folder
	sgfolder = new File(loc_str + "/Download/Portset");
	sgfile = new File(loc_str + "/Download/Portset/Symbol_Group_Lite");

	if (!sgfolder.exists())
    {
    	try {
    		sgfolder.mkdirs();
            if (sgfolder.exists())
            {
            	if (!sgfile.exists()) sgfile.mkdirs();
            }

    	} catch (Exception e) {
        }
        retValue = false;
    }
    else
	{
        if (!sgfile.exists())
        {
	    	try {
    			sgfile.mkdirs();
    			// A newly created folder is empty, so no listing is needed.
    			return false;
	        } catch (Exception e) {
	        }
        }

        //now do the listed files check on the symbols folder
		File file[] = sgfile.listFiles();

	        if (file.length == 0)
	        {
	            retValue = false;
	        }
	        else
	        {
                retValue = true;

            }
	}

return retValue;

}

/**
 * Its result returns under MESSAGE_SYMBOLS, where RESULT_OK reruns onStart.
 */
public void mStartSymbols1(){
    Intent i = new Intent(QuickSymbolsLite.this, Symbols1.class);
    startActivityForResult(i, MESSAGE_SYMBOLS);
}

	public void startUpdateNotice()
	{
		Intent i = new Intent(QuickSymbolsLite.this, UpdateNotice.class);
		i.putExtra("zipname", zipFileName);
		i.putExtra("dest", destFolder);
		startActivityForResult(i, MESSAGE_NOTICE);		
	}

	private boolean copyFileFromAssets() {

		AssetManager assetManager = getAssets();

		// The asset is copied into the Download folder; both streams close however the copy ends.
		// An IOException returns false, so the update steps that follow are skipped.
		String zippedFile = System.getenv("EXTERNAL_STORAGE")+ "/Download/symbolgrouplite.zip";
		try (InputStream in = assetManager.open("symbolgrouplite.zip");
				OutputStream out = new FileOutputStream(zippedFile)) {

			copyFile(in, out);
			out.flush();
			return true;

		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Copies in 1024-byte chunks and writes only the bytes each read returned, so a 2500-byte
	 * asset goes out as 1024, 1024 and 452; closing the streams is left to the caller.
	 */
	private void copyFile(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[1024];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
	}

}
