/*
 * Runs a conference guide screen: a menu of sections whose clicks swap content into a single
 * content frame, with some sections leading to subsections. The selected menu index and the open
 * subsection id are kept in fields and written to shared preferences on every change, and onResume
 * reads them back to rebuild the same screen. The back key uses the subsection id to return from a
 * subsection to its parent list. Pages are shown in a WebView that loads a bundled asset when
 * offline and a remote page otherwise. onCreate must run before any content is built because it
 * sets the inflater used everywhere.
 */
package com.ixvomex.nacda;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class StartActivity extends Activity {
    
	/**
	 * Set once in onCreate and used by every method that builds content, so nothing may inflate
	 * before onCreate has run.
	 */
	private LayoutInflater mInflater; 
	
	/**
	 * Position of the highlighted child inside the menu view group, persisted under
	 * "menuSelectedIndex" and used with getChildAt on resume; defaults to 0, the first menu item.
	 */
	private int mMenuSelectedIndex = 0;
	/**
	 * 0 means no subsection is open; otherwise it holds either an agenda code from 4100 to 4108 or
	 * a hotel or map subsection view id, persisted under "subSectionId" and read by onKeyDown to
	 * pick the parent list.
	 */
	private int mSubSectionId = 0;
	
	private static final String LOG_PREFIX = "StartActivity";
	/**
	 * All reads and writes of the two tracked keys go through this one private preferences file.
	 */
	private static final String PREFS_NAME = "NACDAPrefsFile";

	@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);    
        setContentView(R.layout.main);
        // AdView's onPageFinished syncs cookies through this instance.
        CookieSyncManager.createInstance(this);
        mInflater = (LayoutInflater)getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }
	
	@Override
    protected void onResume() {

		super.onResume();
		
	    // Preferences are reread on every resume, so the same section reappears after returning
	    // from a launched activity or after the process was recreated.
	    SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
	    
	    mMenuSelectedIndex = settings.getInt("menuSelectedIndex", 0);
	    mSubSectionId = settings.getInt("subSectionId", 0);
	    
		ViewGroup menu = (ViewGroup)findViewById(R.id.menu); 
		
		View menuItem = menu.getChildAt(mMenuSelectedIndex);
		
		// With no subsection, a simulated menu click rebuilds the section and rewrites both stored
		// keys.
		if (mSubSectionId == 0) {
			
			// User has not been in a subsection
			menuItemOnClick(menuItem);
		} else {
			
			// Here the menu click is skipped so the section list is not built; only the highlight
			// is restored and the saved subsection is shown directly.
			menuItem.setSelected(true);
			displaySubSection(mSubSectionId);						
		}
		
		// Go ahead and load the ad
		AdView ad = (AdView)findViewById(R.id.ad);
		// The zone id is set on every resume, after the content has been rebuilt.
		ad.setZoneId(241117);	
    }
	
	/**
	 * Its public signature with one View parameter fits the form Android needs for handlers named
	 * in a layout's android:onClick attribute, and onResume also calls it directly.
	 */
	public void menuItemOnClick(View view) {

		ViewGroup contentFrame = (ViewGroup)findViewById(R.id.content_frame);
				
		ViewGroup menu = (ViewGroup)findViewById(R.id.menu); 
		
		// Every menu child is cleared first so that only the clicked item stays highlighted.
		for (int i = 0; i < menu.getChildCount(); i++) {
			
			View _view = menu.getChildAt(i);
			_view.setSelected(false);
		}

		mMenuSelectedIndex = menu.indexOfChild(view);
		view.setSelected(true);
		
		// The frame is emptied before any branch below adds content, so each section replaces the
		// previous one instead of stacking under it.
		contentFrame.removeAllViews();
		
		// Choosing a menu item always leaves any open subsection, so the stored subsection id is
		// reset alongside the new index.
		mSubSectionId = 0;
		
	    SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
	    SharedPreferences.Editor editor = settings.edit();
		
		// Track the index of the menu item that was clicked
	    editor.putInt("menuSelectedIndex", mMenuSelectedIndex);
	    editor.putInt("subSectionId", mSubSectionId);
	    // commit writes synchronously, so the new values are stored before the content is built.
	    editor.commit();
	    
		// Menu ids not listed here leave the frame empty after it was cleared.
		switch(view.getId()) {
		
		case R.id.menu_item_agendas:
						
			populateAgendas(contentFrame);
			break;
			
		case R.id.menu_item_news:
			
			// A null local URL makes displayWebView always load the remote page, whether or not a
			// connection is available.
			displayWebView(contentFrame, null, "http://mobile.twitter.com/example");						
			break;
			
		case R.id.menu_item_hotel_info:
			
			mInflater.inflate(R.layout.hotel_info, contentFrame, true);
			break;
			
		case R.id.menu_item_map:
			
			mInflater.inflate(R.layout.map, contentFrame, true);
			break;
			
		case R.id.menu_item_sponsors:
			
			populateSponsors(contentFrame);
			break;	
			
		case R.id.menu_item_exhibitors:
			
			displayWebView(contentFrame, "file:///android_asset/exhibitors.htm", "http://mobile.app-host.example/apps/NACDA/android/exhibitors.htm");						
			break;				
		}
	}
	
	/**
	 * Builds the agenda list; each row is an agenda code, a drawable resource name, a short name
	 * and a full name.
	 */
	private void populateAgendas(ViewGroup contentFrame) {
				 
        String[][] agendas = {
        		
                new String [] { "4100", "logo_nacda", "NACDA",  "NATIONAL ASSOCIATION OF COLLEGIATE DIRECTORS OF ATHLETICS" },
                new String [] { "4103", "logo_cabma", "CABMA", "COLLEGE ATHLETIC BUSINESS MANAGEMENT ASSOCIATION" },
                new String [] { "4108", "logo_cefma", "CEFMA", "COLLEGE EVENT AND FACILITY MANAGEMENT ASSOCIATION" },
                new String [] { "4104", "logo_icla", "ICLA", "INTERNATIONAL COLLEGIATE LICENSING ASSOCIATION" },  
                new String [] { "4107", "logo_moaa", "MOAA", "MINORITY OPPORTUNITIES ATHLETIC ASSOCIATION" },
                new String [] { "4105", "logo_naac", "NAAC", "NATIONAL ASSOCIATION FOR ATHLETIC COMPLIANCE" },
                new String [] { "4102", "logo_naadd", "NAADD", "NATIONAL ASSOCIATION OF ATHLETIC DEVELOPMENT DIRECTORS" },
                new String [] { "4101", "logo_nacma", "NACMA", "NATIONAL ASSOCIATION OF COLLEGIATE MARKETING ADMINISTRATORS" },
                new String [] { "4106", "logo_natycaa", "NATYCAA", "NATIONAL ALLIANCE OF TWO YEAR COLLEGE ATHLETIC ADMINISTRATORS" }  
        };

        // Inflated with attachToRoot false so the frame's layout params apply, but it is only
        // added at the end, once all rows are filled.
        View agendasView = mInflater.inflate(R.layout.agendas, contentFrame, false);
        ViewGroup vg = (ViewGroup)agendasView.findViewById(R.id.agendas_container);

        for (String[] agenda : agendas) {

            View v = mInflater.inflate(R.layout.agendas_item, vg, false);

            // The agenda code becomes the row's view id, so agendasItemOnClick passes it to
            // displaySubSection and onKeyDown later matches it; for example row "4103" gets id
            // 4103 and opens the matching schedule page.
            v.setId(Integer.parseInt(agenda[0]));

            // The drawable is looked up by name at runtime, so renaming a logo resource without
            // changing the table breaks the icon without a compile error.
            int orgId = getResources().getIdentifier(agenda[1], "drawable", getPackageName());

            ImageView iconView = (ImageView)v.findViewById(R.id.image);
            iconView.setImageResource(orgId);

            TextView nameView = (TextView)v.findViewById(R.id.name);
            nameView.setText(agenda[2]);

            TextView descView = (TextView)v.findViewById(R.id.desc);
            descView.setText(agenda[3]);

            vg.addView(v);
            
            // Attached directly, so a separator follows every row, the last one included.
            mInflater.inflate(R.layout.separator, vg, true); 
        }

        contentFrame.addView(agendasView);        
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {		

	    // Only the first back event of a press is handled; repeats from a held key fall through to
	    // the default handling.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			    	    		
		    SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		    SharedPreferences.Editor editor = settings.edit();
		    
	    	// The stored subsection decides which parent list is rebuilt: agenda schedules return
	    	// to the agenda list, hotel pages to hotel info, and map pages to the map.
	    	switch (mSubSectionId) {
	    	
	    		// Agenda subsections use the view ids assigned in populateAgendas
		    	case 4100:
		    	case 4101:
		    	case 4102:
		    	case 4103:
		    	case 4104:
		    	case 4105:
		    	case 4106:
		    	case 4107:
		    	case 4108: {
		    	
					ViewGroup contentFrame = (ViewGroup)findViewById(R.id.content_frame);
					contentFrame.removeAllViews();
					populateAgendas(contentFrame);
					
					mSubSectionId = 0;
					// The menu index is rewritten unchanged so that both keys stay consistent with
					// the reset subsection.
					editor.putInt("menuSelectedIndex", mMenuSelectedIndex);
					editor.putInt("subSectionId", mSubSectionId);
					editor.commit();
					// Returning true consumes the key, so the activity stays open and only the
					// content goes back one level.
					return true;
		    	}
					
				case R.id.hotel_info_directions:
				case R.id.hotel_info_restaurants:
				case R.id.hotel_info_about:
				case R.id.hotel_info_transportation: {
					
					ViewGroup contentFrame = (ViewGroup)findViewById(R.id.content_frame);
					contentFrame.removeAllViews();
					mInflater.inflate(R.layout.hotel_info, contentFrame, true);
					
					mSubSectionId = 0;
					editor.putInt("menuSelectedIndex", mMenuSelectedIndex);
					editor.putInt("subSectionId", mSubSectionId);
					editor.commit();
					return true;
				}
					
				case R.id.map_facility:
				case R.id.map_exhibitors: {
					
					ViewGroup contentFrame = (ViewGroup)findViewById(R.id.content_frame);
					contentFrame.removeAllViews();
					mInflater.inflate(R.layout.map, contentFrame, true);
					
					mSubSectionId = 0;
					editor.putInt("menuSelectedIndex", mMenuSelectedIndex);
					editor.putInt("subSectionId", mSubSectionId);
					editor.commit();
					return true;
				}
	    	}
	    }		    
	    
	    // With no subsection open, or an id not listed above, the default handling runs, which for
	    // the back key ends the activity.
	    return super.onKeyDown(keyCode, event);
    }
	
	/**
	 * The clicked view's id serves as the subsection id, so map items must carry the ids that
	 * displaySubSection switches on.
	 */
	public void mapItemOnClick(View view) {
		
		displaySubSection(view.getId());					
	}
	
	public void agendasItemOnClick(View view) {
		
		displaySubSection(view.getId());
	}
	
	/**
	 * Shows one subsection in the content frame and records it; only the subsection key is
	 * written, so the stored menu index stays whatever menuItemOnClick last saved.
	 */
	private void displaySubSection(int id) {
		
		ViewGroup contentFrame = (ViewGroup)findViewById(R.id.content_frame);				
		contentFrame.removeAllViews();
		
		// Stored before the switch, so even an id with no matching case is persisted and the frame
		// is left empty.
		mSubSectionId = id;
		
	    SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
	    SharedPreferences.Editor editor = settings.edit();
		
		// Track the subsection that was opened
	    editor.putInt("subSectionId", mSubSectionId);
	    editor.commit();
	    
		switch(id) {
		
		case R.id.map_exhibitors:
			
			displayWebView(contentFrame, "file:///android_asset/exhibitors_floor_map.htm", "http://mobile.app-host.example/apps/NACDA/android/exhibitors_floor_map.htm");							
			break;
			
		case R.id.map_facility:
			
			displayWebView(contentFrame, "file:///android_asset/facility_map.htm", "http://mobile.app-host.example/apps/NACDA/android/facility_map.htm");							
			break;
			
		case R.id.hotel_info_transportation:
															
			mSubSectionId = R.id.hotel_info_transportation;
			// Unlike the other pages, the remote copy of this one lives on a different host.
			displayWebView(contentFrame, "file:///android_asset/transportation.html", "http://www.yellowcheckershuttle.com/nacda2012/");
			break;
			
		case R.id.hotel_info_about:
			
			displayWebView(contentFrame, "file:///android_asset/about_hilton_anatole.htm", "http://mobile.app-host.example/apps/NACDA/android/about_hilton_anatole.htm");						
			break;	
			
		case R.id.hotel_info_restaurants:
			
			displayWebView(contentFrame, "file:///android_asset/hotel_info_dining.htm", "http://mobile.app-host.example/apps/NACDA/android/hotel_info_dining.htm");						
			break;	
			
		case R.id.hotel_info_directions:
			
			displayWebView(contentFrame, "file:///android_asset/hotel_directions.htm", "http://mobile.app-host.example/apps/NACDA/android/hotel_directions.htm");				
			break;		
			
		// Agenda codes match the view ids set in populateAgendas; each opens that organization's
		// schedule page.
		case 4100:

			displayWebView(contentFrame, "file:///android_asset/nacda_schedule.htm", "http://mobile.app-host.example/apps/NACDA/android/nacda_schedule.htm");
			break;
			
		case 4103:
			
			displayWebView(contentFrame, "file:///android_asset/cabma_schedule.htm", "http://mobile.app-host.example/apps/NACDA/android/cabma_schedule.htm");
			break;				
									
		case 4108:

			displayWebView(contentFrame, "file:///android_asset/cefma_schedule.htm", "http://mobile.app-host.example/apps/NACDA/android/cefma_schedule.htm");
			break;	
			
		case 4101:

			displayWebView(contentFrame, "file:///android_asset/nacma_schedule.htm", "http://mobile.app-host.example/apps/NACDA/android/nacma_schedule.htm");
			break;	
			
		case 4106:

			displayWebView(contentFrame, "file:///android_asset/natycaa_schedule.htm", "http://mobile.app-host.example/apps/NACDA/android/natycaa_schedule.htm");
			break;		
			
		case 4105:
		
			displayWebView(contentFrame, "file:///android_asset/naac_schedule.htm", "http://mobile.app-host.example/apps/NACDA/android/naac_schedule.htm");
			break;	
			
		case 4102:
	
			displayWebView(contentFrame, "file:///android_asset/naadd_schedule.htm", "http://mobile.app-host.example/apps/NACDA/android/naadd_schedule.htm");
			break;		
			
		case 4104: 
			
			displayWebView(contentFrame, "file:///android_asset/icla_schedule.htm", "http://mobile.app-host.example/apps/NACDA/android/icla_schedule.htm");
			break;		
			
		case 4107:
			
			displayWebView(contentFrame, "file:///android_asset/moaa_schedule.htm", "http://mobile.app-host.example/apps/NACDA/android/moaa_schedule.htm");
			break;			
		}		
	}
	
	public void hotelInfoItemOnClick(View view) {
		
		displaySubSection(view.getId());
	}
	
	/**
	 * Builds two sponsor lists in display order, then fills one container in the sponsors layout
	 * from each.
	 */
	private void populateSponsors(ViewGroup contentFrame) {
				
		ArrayList<Sponsor> nacda_sponsors = new ArrayList<Sponsor>();		
		ArrayList<Sponsor> convention_sponsors = new ArrayList<Sponsor>();

		// Populate NACDA sponsors
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_bexel, "http://www.bexel.com", "Alex Turner", "alex.turner@mail.example"));
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_capital_one, "http://www.capitalone.com", "Sam Fielding", "sam.fielding@mail.example"));
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_cbs, "http://www.cbssportsnetwork.com", "Dana Whitfield (Booth 219)", "dana.whitfield@mail.example"));
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_coke, "http://www.coca-cola.com", "Pat Lambert (Booth 245)", "pat.lambert@mail.example"));
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_collegiate_directories, "http://www.collegiatedirectories.com", "Lee Norton (Booth 103)", "info@directory.example"));
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_dak, "http://www.daktronics.com", "Robin Hale (Booth 223)", "robin.hale@mail.example"));
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_delta, "http://www.delta.com", "Morgan Pike (Booth 108)", "morgan.pike@mail.example"));
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_disney, "http://www.disneyinstitute.com", "Casey Wren (Chantilly Foyer)", "casey.wren@mail.example"));
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_fox_sports, "http://www.foxsports.com", "Jamie Stroud", "jamie.stroud@mail.example"));	
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_ihigh, "http://www.ihigh.com", "Taylor Brook", "taylor.brook@mail.example"));	
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_img, "http://www.imgworld.com", "Drew Ashby, Jr (Booth 314, 464)", "drew.ashby@mail.example"));	
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_jostens, "http://www.jostens.com", "Quinn Harlow (Booth 202)", "quinn.harlow@mail.example"));	
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_learfield, "http://www.learfieldsports.com", "Avery Colton", "avery.colton@mail.example"));	
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_nacda, "http://www.association.example", "Riley Easton", "riley.easton@mail.example"));			
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_ncaa, "http://www.ncaafootball.com", "Jordan Vale (Chantilly Foyer Kiosk)", "jordan.vale@mail.example"));	
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_northwestern_mutual, "http://www.northwesternmutual.com", "Cameron Frost", "cameron.frost@mail.example"));					
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_paciolan, "http://www.paciolan.com", "Reese Langley (Booth 109)", "reese.langley@mail.example"));			
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_populous, "http://www.populous.com", "Skyler Dunn", "skyler.dunn@mail.example"));	
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_raycom_sports, "http://www.raycomsports.com", "Logan Pryor", "pat.rowe@mail.example"));	
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_sb_journal, "http://www.sportsbusinessjournal.com", "Harper Quill", "harper.quill@mail.example"));	
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_svg, "http://www.sportsvideo.org", "Emerson Blake", "emerson.blake@mail.example"));
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_ticketmaster, "http://www.ticketmaster.com", "Rowan Pierce", "rowan.pierce@mail.example"));	
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_underarmour, "http://www.underarmour.com", "Finley Marsh (Booth 121)", "finley.marsh@mail.example"));
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_ups, "http://www.ups.com", "Sasha Kent (Booth 105)", "sasha.kent@mail.example"));			
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_usa_today, "http://www.usatoday.com", "Blair Ingram", "blair.ingram@mail.example"));	
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_wilcox_sports, "http://www.wilcoxfinancial.com", "Devon Hart", "devon.hart@mail.example"));	
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_wwp, "http://www.woundedwarriorproject.org", "Ellis Grant (Chantilly Foyer)", ""));
		nacda_sponsors.add(new Sponsor(R.drawable.sponsor_xos_digital, "http://www.app-maker.example", "Kendall Moore (Booth 137)", "kendall.moore@mail.example"));	
		
		// Populate convention sponsors
		convention_sponsors.add(new Sponsor(R.drawable.sponsor_att, "http://www.attcottonbowl.com", "Shawn Ellery", "shawn.ellery@mail.example"));
		convention_sponsors.add(new Sponsor(R.drawable.sponsor_jmi, "http://www.jmisports.com", "Toby Radcliff", "toby.radcliff@mail.example"));
		convention_sponsors.add(new Sponsor(R.drawable.sponsor_csc, "http://www.csc-usa.com", "Lane Corbin (Booth 214)", "lane.corbin@mail.example"));
		convention_sponsors.add(new Sponsor(R.drawable.sponsor_miller_coors, "http://www.millercoors.com", "Noel Winters (Chantilly Foyer)", "noel.winters@mail.example"));	
		convention_sponsors.add(new Sponsor(R.drawable.sponsor_mutual_of_omaha, "http://www.mutualofomaha.com", "Arden Holt (Booth 106)", "arden.holt@mail.example"));
		convention_sponsors.add(new Sponsor(R.drawable.sponsor_neulion, "http://www.neulion.com", "Marley Stokes (Booth 309/Gossip Bar)","marley.stokes@mail.example"));
		convention_sponsors.add(new Sponsor(R.drawable.sponsor_nike, "http://www.nike.com", "Hayden Price", "hayden.price@mail.example"));	
		convention_sponsors.add(new Sponsor(R.drawable.sponsor_pinstripe_bowl, "http://www.pinstripebowl.com", "Jesse Lowell", "jesse.lowell@mail.example"));	
		convention_sponsors.add(new Sponsor(R.drawable.sponsor_premier_global_sports, "http://www.premieresports.com", "Peyton Ridge", "peyton.ridge@mail.example"));
		convention_sponsors.add(new Sponsor(R.drawable.sponsor_summit_america, "http://www.summitamerica-ins.com", "Sydney Carver (Booth 104)", "sydney.carver@mail.example"));	
		convention_sponsors.add(new Sponsor(R.drawable.sponsor_usoc, "http://www.teamusa.org", "Terry Vance (Chantilly Foyer)", "terry.vance@mail.example"));
		
		// With attachToRoot true, inflate returns the root, so v is the content frame itself and
		// the lookups below search the whole frame.
		View v = mInflater.inflate(R.layout.sponsors, contentFrame, true);

		// Populate NACDA sponsors
		ViewGroup sponsor_container = (ViewGroup)v.findViewById(R.id.nacda_sponsors_container);
		populateSponsorContainer(sponsor_container, nacda_sponsors);
										
		// Populate convention sponsors
		sponsor_container = (ViewGroup)v.findViewById(R.id.convention_sponsors_container);
		populateSponsorContainer(sponsor_container, convention_sponsors);
	}

	/**
	 * Holds a sponsor's drawable resource id, web address, contact name and email; the
	 * two-argument constructor leaves name and email null.
	 */
	public class Sponsor {
		
		/**
		 * A drawable resource id used for the logo image, not a view id.
		 */
		public int id;
		public String url;
		public String name;
		public String email;
		
		public Sponsor(int _id, String _url) {
			
			id = _id;
			url = _url;
		}
		
		public Sponsor(int _id, String _url, String _name, String _email) {
			
			id = _id;
			url = _url;
			name = _name;
			email = _email;
		}		
	}
	
	/**
	 * Adds one inflated row per sponsor to the container, in list order; an empty list adds
	 * nothing.
	 */
	public void populateSponsorContainer(ViewGroup container, ArrayList<Sponsor> sponsors) {
		
		for (Sponsor sponsor : sponsors) {
			
			// With a null root the row's own layout_ attributes are not applied, so addView below
			// gives it the container's default layout params.
			ViewGroup sponsorContainer = (ViewGroup)mInflater.inflate(R.layout.sponsor_item, null);			
						
			ImageView imageView = (ImageView)sponsorContainer.findViewById(R.id.image);
			imageView.setImageResource(sponsor.id);
			// The Sponsor tag is what onSponsorItemClick reads to find the URL to open.
			imageView.setTag(sponsor);		
			
			// Sponsors built without a name keep the layout's default text and get no tag on the
			// text view.
			if (sponsor.name != null) {
			
				TextView tv = (TextView)sponsorContainer.findViewById(R.id.text);				
			    SpannableString content = new SpannableString(sponsor.name);
			    content.setSpan(new UnderlineSpan(), 0, content.length(), 0);  
				tv.setText(content);
				// Tagged so onSponsorEmailClick can recover the Sponsor from the clicked text.
				tv.setTag(sponsor);
			}
			
			container.addView(sponsorContainer);					
		}		
	}
	
	/**
	 * Expects the clicked view to carry a Sponsor tag, as set in populateSponsorContainer, and
	 * offers a chooser so the user picks the mail app.
	 */
	public void onSponsorEmailClick(View v) {

		Sponsor s = (Sponsor)v.getTag();
		           			            		
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.setType("plain/text");
		// EXTRA_EMAIL takes an array of addresses, here holding only this sponsor's one.
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {s.email});

		startActivity(Intent.createChooser(emailIntent, "Send mail..."));					
	}
	
	/**
	 * Opens AdActivity for the sponsor's web address, passed under the "url" extra.
	 */
	public void onSponsorItemClick(View view) {
		
		Sponsor s = (Sponsor)view.getTag();

		Intent intent = new Intent(this, AdActivity.class);			
		intent.putExtra("url", s.url);
		startActivity(intent);	
	}
	
	/**
	 * Keeps every link the page follows inside the same WebView instead of handing it to another
	 * app.
	 */
	private class CustomWebViewClient extends WebViewClient {		
		 
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            
        	view.loadUrl(url);
            // Returning true tells the WebView that this client has already handled the load.
            return true;
        }
    }	
	
	/**
	 * Inflates a WebView into the frame and loads a page; callers empty the frame first, so the
	 * lookup below finds the newly added WebView.
	 */
	private void displayWebView(ViewGroup contentFrame, String localUrl, String remoteUrl) {

		mInflater.inflate(R.layout.webview, contentFrame, true);

		WebView webView = (WebView)contentFrame.findViewById(R.id.webview);				
		// JavaScript, DOM storage and zoom are enabled for every page shown this way, local or
		// remote.
		webView.getSettings().setJavaScriptEnabled(true);				
		webView.setWebViewClient(new CustomWebViewClient());
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setSupportZoom(true); 
		webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR); 
		
		// Fall back to the bundled copy when offline
		if (localUrl != null && !Network.isConnected(this)) {
			
			webView.loadUrl(localUrl);			
		} else {
			
			webView.loadUrl(remoteUrl);
		}
	}
}
