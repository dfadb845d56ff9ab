/*
 * The steps of the start command, each the user's (or another app's) part of an action:
 *   tap:<id or text>            tap a view, a list row or a menu item
 *   type:<id or text>=<text>    type into a field
 *   select:<spinner id>=<item>  pick a spinner item by its text or position
 *   scroll:<id or text>         scroll the view into the screen
 *   back                        press the back key
 *   widget:<provider>:<id>      tap a view in the widget of that provider (class name or its end)
 *   broadcast:<action>[,k=v]... deliver a broadcast with string extras
 *   wait:<ms>                   let time pass
 */
package start;

import android.content.Intent;

final class Steps {

    private Steps() {
    }

    static void run(Phone phone, String step) {
        // Only the first colon separates the verb from its argument, so "widget:Provider:id" keeps
        // its second colon in arg. A step with no colon, such as "back", gets an empty arg.
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "tap":
                phone.tap(arg);
                break;
            case "type": {
                int eq = arg.indexOf('=');
                // The split is at the first '=', so the typed text may itself contain '='. With no
                // '=', indexOf gives -1 and substring throws.
                phone.type(arg.substring(0, eq), arg.substring(eq + 1));
                break;
            }
            case "select": {
                int eq = arg.indexOf('=');
                phone.select(arg.substring(0, eq), arg.substring(eq + 1));
                break;
            }
            case "scroll":
                phone.scrollTo(arg);
                break;
            case "back":
                phone.back();
                break;
            case "widget": {
                int sep = arg.indexOf(':');
                // The provider is everything before the argument's first colon, and the view id is
                // everything after it.
                phone.tapWidget(arg.substring(0, sep), arg.substring(sep + 1));
                break;
            }
            case "broadcast": {
                // The split is on every comma, so extra values cannot contain commas. For example,
                // "broadcast:a.B,k=v,x=1=2" sends action a.B with k="v" and x="1=2".
                String[] parts = arg.split(",");
                Intent intent = new Intent(parts[0]);
                for (int i = 1; i < parts.length; i++) {
                    int eq = parts[i].indexOf('=');
                    intent.putExtra(parts[i].substring(0, eq), parts[i].substring(eq + 1));
                }
                phone.broadcast(intent);
                break;
            }
            case "wait":
                // A wait value that is not a number throws NumberFormatException.
                phone.waitFor(Long.parseLong(arg));
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }
}
