// The phone's part: opens Screen2, taps Button1, lets Clock1 tick, taps Button1 again.

import com.calsanix.titatito18ys.free.Screen2;
import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;

public class Phone
{
    /**
     * Each step prints Button1's Enabled state and the active screen. The first tap finds Button1
     * disabled and does nothing, the tick enables it, and the second tap opens ScreenPrivacy.
     */
    public static void main (String[] args)
    {
        Screen2 screen = new Screen2();
        screen.onCreate();
        show("opened Screen2", screen);
        screen.Button1.Click();
        show("tapped Button1", screen);
        screen.Clock1.Timer();
        show("Clock1 ticked", screen);
        screen.Button1.Click();
        show("tapped Button1", screen);
    }

    private static void show (String step, Screen2 screen)
    {
        // The active screen is read afresh each time, so after the last tap it is ScreenPrivacy,
        // while screen.Button1 is still Screen2's button.
        Form active = Form.getActiveForm();
        System.out.println(step + ": Button1 Enabled " + runtime.getProperty$1(screen.Button1, "Enabled")
            + "; active screen " + active.getClass().getSimpleName() + ", Title \"" + runtime.getProperty$1(active, "Title") + "\"");
    }
}
