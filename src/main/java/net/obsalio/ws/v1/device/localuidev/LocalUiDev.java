package net.obsalio.ws.v1.device.localuidev;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.localuidev.widgets.WidgetCapabilities;

public class LocalUiDev extends StructureTypeBase
{
	/**
	 * Determines how logout from the device should occur
	 */
	public LogoutPolicy logoutPolicy;
	
	/**
	 * Logout timer
	 */
	public Integer logoutTimer;
	// Logout timer value limits
	public static final long LOGOUTTIMER_LOW_BOUND = 1;
	/**
	 * Both timers are passed the range 1 to 7200 at visit time, so 0 is outside it. Both fields
	 * are Integer and may be null.
	 */
	public static final long LOGOUTTIMER_HIGH_BOUND = 7200;
	
	/**
	 * Inactivity timer after which home page (welcome page) is displayed
	 */
	public Integer homeTimer;
	// Inactivity timer limits
	public static final long HOMETIMER_LOW_BOUND = 1;
	public static final long HOMETIMER_HIGH_BOUND = 7200;
	
	/**
	 * Local UI language
	 */
	public String luiLanguage;
	// Language string length limit
	public static final long LUILANGUAGE_MAX_LENGTH = 32;
	
	/**
	 * Hardware keyboard layout
	 */
	public KeyboardLayout keyboardLayout;
	
	/**
	 * Home page. It is a reference to the EntryPoint data object that represents
	 * the page that is shown by default when the Home key is pressed.
	 */
	public EntryPointRef homePage;
	
	/**
	 * Hard key definitions on devices with hard keys
	 */
	@Features({})
	public List<HardKeyDef> hardKeyDefs;
	
	/**
	 * LocalUi widgets library
	 */
	public WidgetCapabilities widgetCap;
	
	/**
	 * Display and its details
	 */
	public DisplayDetails displayDetails;
	
	/**
	 * LocalUiDev capabilities
	 */
	public LocalUiDevCaps caps;	
	
	public LocalUiDev(){
		super();
	}

	public static LocalUiDev create(DataTypeCreator creator, Object context, String name)
	{
		LocalUiDev p = new LocalUiDev();
		p.extraFields = creator.populateCompoundObject(context, p, name);
		return p;
	}
	
	/**
	 * Never returns null. A missing list is replaced by an empty one stored in the field, so
	 * additions through the returned list persist. visitFields may assign a different list to the
	 * field later.
	 */
	public List<HardKeyDef> getHardKeyDefs(){
		if(hardKeyDefs == null){
			hardKeyDefs = new ArrayList<HardKeyDef>();
		}
		return hardKeyDefs;
	}
		
	@Override
	public void visitFields(FieldVisitor v, Object context) 
	{
		// When the override reports that it handled this class, the superclass fields and every
		// field below are left unvisited.
		if(FieldVisitorOverride.visitFields(this, LocalUiDev.class, v, context)) return;
		super.visitFields(v, context);
		logoutPolicy = v.visitField(context, "logoutPolicy", logoutPolicy, LogoutPolicy.class, false);
		logoutTimer = v.visitField(context, "logoutTimer", logoutTimer, Integer.class, false, LOGOUTTIMER_LOW_BOUND, LOGOUTTIMER_HIGH_BOUND);
		homeTimer = v.visitField(context, "homeTimer", homeTimer, Integer.class, false, HOMETIMER_LOW_BOUND, HOMETIMER_HIGH_BOUND);
		luiLanguage = v.visitField(context, "luiLanguage", luiLanguage, String.class, false, LUILANGUAGE_MAX_LENGTH);
		keyboardLayout = v.visitField(context, "keyboardLayout", keyboardLayout, KeyboardLayout.class, false);
		homePage = v.visitField(context, "homePage", homePage, EntryPointRef.class, false);
		// The only field visited with true, matching it being a List. The element type HardKeyDef
		// is passed rather than List.
		hardKeyDefs = v.visitField(context, "hardKeyDefs", hardKeyDefs, HardKeyDef.class, true);
		widgetCap = v.visitField(context, "widgetCap", widgetCap, WidgetCapabilities.class, false);
		displayDetails = v.visitField(context, "displayDetails", displayDetails, DisplayDetails.class, false);
		caps = v.visitField(context, "caps", caps, LocalUiDevCaps.class, false);
	}
}
