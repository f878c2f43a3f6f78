package com.garritia.android.thememusicians;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallarix.android.ActivityStart;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * Drives the app in Robolectric as a user would: starts the launcher activity, lets its background work
 * finish, reads the visible screen, taps a view by its text, follows the activities a tap starts and goes back.
 */
public class AppDriver {
	/**
	 * The head is the activity in front; iteration runs from the head down, so clearTop finds the
	 * nearest instance first.
	 */
	private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
	/** Intents that left the app (market, share chooser, browser), newest last. */
	public final List<Intent> external = new ArrayList<>();
	private String lastToast;

	/** Starts ActivityStart the way the launcher does. */
	public static AppDriver start() {
		AppDriver driver = new AppDriver();
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		driver.open(ActivityStart.class, intent);
		return driver;
	}

	/**
	 * Makes the device one with no other apps (no store, no browser): from now on an intent that leaves the
	 * app finds no activity, and startActivity throws ActivityNotFoundException as a device does.
	 */
	public static void withoutOtherApps() {
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
	}

	public Activity current() {
		// Throws NullPointerException once the stack is empty, that is, after the app has closed.
		return stack.peek().get();
	}

	private void open(Class<? extends Activity> clazz, Intent intent) {
		open(clazz, intent, true);
	}

	/** Opens an activity over the stack; the one below is paused first unless it is stopped already. */
	private void open(Class<? extends Activity> clazz, Intent intent, boolean pauseTop) {
		// pauseTop is false when the one below was already stopped, so it is not paused twice.
		if (!stack.isEmpty() && pauseTop) {
			stack.peek().pause().stop();
		}
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(clazz, intent);
		stack.push(controller);
		// setup runs create through resume and makes the window visible, so roots() sees it at
		// once.
		controller.setup();
		settle();
	}

	/** Runs the main looper until the screen has stopped changing and no background work is left. */
	public void settle() {
		String last = null;
		int quiet = 0;
		// A screen that never settles ends the wait after 20 s. Each round takes about 100 ms (50
		// idle plus 50 sleep), so 8 quiet rounds mean at least about 0.8 s unchanged.
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end && quiet < 8) {
			// Moves the looper clock 50 ms ahead, running posts that fall due by then.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (!stack.isEmpty()) {
				for (View root : roots()) {
					computeScroll(root);
				}
			}
			followStarted();
			String now = screen();
			// Any change, or any running app thread, starts the quiet count again.
			quiet = now.equals(last) && !busy() ? quiet + 1 : 0;
			last = now;
			try {
				// Real time for background threads, which the looper clock does not move.
				Thread.sleep(50);
			} catch (InterruptedException e) {
				// Keeps the interrupt flag for the caller and stops settling.
				Thread.currentThread().interrupt();
				return;
			}
		}
	}

	/** What a drawing pass does for scrolls: moves each view along its running scroll, e.g. a pager to its page. */
	private static void computeScroll(View view) {
		view.computeScroll();
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				computeScroll(group.getChildAt(i));
			}
		}
	}

	/** Threads of the JVM and the test harness, which run whether the app works or not. */
	private static final List<String> IDLE_THREADS = Arrays.asList("main", "Reference Handler", "Finalizer",
			"Signal Dispatcher", "Notification Thread", "Common-Cleaner", "Attach Listener", "HTTP-Dispatcher");

	/** True while a thread of the app (its slow work, image loads) or of the stand-in is still running. */
	private static boolean busy() {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			String name = thread.getName();
			if (thread != Thread.currentThread() && thread.getState() == Thread.State.RUNNABLE
					&& !IDLE_THREADS.contains(name) && !name.startsWith("surefire") && !name.startsWith("Time-limited")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Opens the activity the current one started; an intent that leaves the app is recorded. An activity that
	 * finishes and starts another (a restart) is replaced by it, without resuming the one below in between.
	 */
	private void followStarted() {
		if (stack.isEmpty()) {
			return;
		}
		// A start from a non-activity context lands on the application, so that is checked second.
		Intent intent = shadowOf(current()).getNextStartedActivity();
		if (intent == null) {
			Application application = RuntimeEnvironment.getApplication();
			intent = shadowOf(application).getNextStartedActivity();
		}
		ComponentName component = intent == null ? null : intent.getComponent();
		// Only an explicit component in the app's package counts as internal; an implicit intent
		// is external.
		boolean internal = component != null && component.getPackageName().equals(current().getPackageName());
		boolean popped = false;
		// Only the first activity popped is still running; those below it were stopped when the
		// next one opened over them.
		while (!stack.isEmpty() && current().isFinishing()) {
			ActivityController<? extends Activity> done = stack.pop();
			(popped ? done : done.pause().stop()).destroy();
			popped = true;
		}
		// Checked first so that a CLEAR_TOP start reuses the instance in the stack instead of
		// pushing a second one.
		if (internal && clearTop(intent, popped)) {
			return;
		}
		if (internal) {
			try {
				open(Class.forName(component.getClassName()).asSubclass(Activity.class), intent, !popped);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
			return;
		}
		if (intent != null) {
			external.add(intent);
		}
		// The revealed activity is resumed only when nothing new opened over it.
		if (popped && !stack.isEmpty()) {
			stack.peek().restart().resume();
		}
	}

	/**
	 * FLAG_ACTIVITY_CLEAR_TOP, as Android does it: when an activity of the started class is in the stack, the ones
	 * above it close; with FLAG_ACTIVITY_SINGLE_TOP it gets the intent and resumes, else it is started anew.
	 * False when none is in the stack or the flag is not set.
	 */
	private boolean clearTop(Intent intent, boolean popped) {
		ActivityController<? extends Activity> target = null;
		for (ActivityController<? extends Activity> each : stack) {
			if (target == null && each.get().getClass().getName().equals(intent.getComponent().getClassName())) {
				target = each;
			}
		}
		if (target == null || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0) {
			return false;
		}
		// Ends, since target was found in the stack.
		while (stack.peek() != target) {
			ActivityController<? extends Activity> above = stack.pop();
			(popped ? above : above.pause().stop()).destroy();
			popped = true;
		}
		if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
			(popped ? target.restart() : target.pause()).newIntent(intent).resume();
		} else {
			(popped ? stack.pop() : stack.pop().pause().stop()).destroy();
			// false: the activity now below was stopped when target opened over it.
			open(target.get().getClass(), intent, false);
		}
		return true;
	}

	/** The root views of the current activity's windows (its own, dialogs, popups), bottom first. */
	public List<View> roots() {
		List<View> roots = new ArrayList<>();
		// Every window of the process, from all activities, hence the filter to the current one.
		List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
		for (View root : views) {
			// A dialog's context may wrap the activity, so the wrappers are unwound to find its
			// owner.
			boolean own = root == current().getWindow().getDecorView() || owner(root.getContext()) == current();
			if (own && root.isShown()) {
				roots.add(root);
			}
		}
		return roots;
	}

	private static Activity owner(Context context) {
		while (context instanceof ContextWrapper) {
			if (context instanceof Activity) {
				return (Activity) context;
			}
			context = ((ContextWrapper) context).getBaseContext();
		}
		return null;
	}

	/** The visible screen: each visible view's class, id name and text (a web view: its address), in tree order. */
	public String screen() {
		StringBuilder out = new StringBuilder();
		if (stack.isEmpty()) {
			return "(the app has closed)\n";
		}
		out.append("== ").append(current().getClass().getSimpleName()).append('\n');
		for (View root : roots()) {
			print(root, 0, out);
		}
		String toast = ShadowToast.getTextOfLatestToast();
		// screen() alone does not move lastToast, so settle keeps seeing the same toast line until
		// show() is called.
		if (toast != null && !toast.equals(lastToast)) {
			out.append("toast: ").append(toast).append('\n');
		}
		return out.toString();
	}

	/** Prints the screen and remembers the toast shown, so that the next screen shows only a new one. */
	public String show() {
		String screen = screen();
		lastToast = ShadowToast.getTextOfLatestToast();
		return screen;
	}

	private void print(View view, int depth, StringBuilder out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		for (int i = 0; i < depth; i++) {
			out.append("  ");
		}
		out.append(view.getClass().getSimpleName());
		String id = idName(view);
		if (id != null) {
			out.append(" #").append(id);
		}
		CharSequence text = text(view);
		if (text != null && text.length() > 0) {
			out.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
		}
		if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
			out.append(" [image]");
		}
		out.append('\n');
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), depth + 1, out);
			}
		}
	}

	/** The id name of the view, or null when it has none. */
	private static String idName(View view) {
		try {
			// Ids made at run time have no resource entry and throw here; they print as having no
			// id.
			return view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
		} catch (RuntimeException e) {
			return null;
		}
	}

	/** A view's text; for a web view, the address it loaded. */
	private static CharSequence text(View view) {
		if (view instanceof WebView) {
			return shadowOf((WebView) view).getLastLoadedUrl();
		}
		if (view instanceof TextView) {
			return ((TextView) view).getText();
		}
		return view.getContentDescription();
	}

	/**
	 * The visible view, topmost window first, whose text or description is the label, or "#" and its id name; of
	 * two in one window, one across the screen's width (not on a pager's other page) before one beside it, then the upper.
	 */
	public View find(String label) {
		List<View> roots = roots();
		for (int i = roots.size() - 1; i >= 0; i--) {
			View upper = null;
			// Only the topmost window with any match counts; a dialog hides the matches in the
			// activity beneath it.
			for (View found : find(roots.get(i), label, new ArrayList<>())) {
				if (upper == null || rank(found) < rank(upper)) {
					upper = found;
				}
			}
			if (upper != null) {
				return upper;
			}
		}
		return null;
	}

	private static List<View> find(View view, String label, List<View> found) {
		if (!view.isShown()) {
			return found;
		}
		CharSequence text = text(view);
		// A matching view's children are not searched, so the outermost match is returned.
		if ((text != null && label.equals(text.toString().trim())) || label.equals("#" + idName(view))) {
			found.add(view);
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				find(group.getChildAt(i), label, found);
			}
		}
		return found;
	}

	private static long rank(View view) {
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		boolean beside = location[0] + view.getWidth() <= 0 || location[0] >= view.getRootView().getWidth();
		// 1L << 32 is larger than any y, so every on-screen view beats every off-screen one: y =
		// 1200 on screen ranks 1200, y = 100 beside it ranks 4294967396.
		return (beside ? 1L << 32 : 0) + location[1];
	}

	/**
	 * Taps the view with that label (or "#IdName") and follows what it starts. "back" presses the back key; "menu:Title"
	 * picks an options menu entry; "type:label=text" puts the text into that text field.
	 */
	public void tap(String label) {
		if (label.equals("back")) {
			back();
		} else if (label.startsWith("menu:")) {
			menu(label.substring(5));
		} else if (label.startsWith("type:") && label.contains("=")) {
			// "type:Name=Ann" types "Ann" into "Name". The split is at the first '=', so the text
			// may contain '=' but the label may not.
			type(label.substring(5, label.indexOf('=')), label.substring(label.indexOf('=') + 1));
		} else {
			View view = find(label);
			if (view == null) {
				throw new AssertionError("no visible view \"" + label + "\" on\n" + screen());
			}
			click(view);
		}
		settle();
	}

	/** Presses the back key: a key down and a key up, as the device sends them, so onKeyDown sees it first. */
	private void back() {
		Activity activity = current();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** A label in a row or button is often a child of the view that takes the click, or a row of a list. */
	private static void click(View view) {
		View clicked = view;
		// Climbs to the first ancestor with a click listener; a row of an AdapterView gets an item
		// click at its position instead.
		while (!clicked.hasOnClickListeners() && clicked.getParent() instanceof View) {
			View parent = (View) clicked.getParent();
			if (parent instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) parent;
				int position = list.getPositionForView(clicked);
				list.performItemClick(clicked, position, list.getItemIdAtPosition(position));
				return;
			}
			clicked = parent;
		}
		(clicked.hasOnClickListeners() ? clicked : view).performClick();
	}

	private void menu(String title) {
		Activity activity = current();
		// A fresh menu each time, built and prepared as the activity would for display.
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onPrepareOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			if (title.equals(String.valueOf(item.getTitle()))) {
				activity.onOptionsItemSelected(item);
				return;
			}
		}
		throw new AssertionError("no menu entry \"" + title + "\"");
	}

	/** Puts the text into the visible text field with that label (or "#IdName"), as typing it would. */
	public void type(String label, String text) {
		View view = find(label);
		if (!(view instanceof TextView)) {
			throw new AssertionError("no visible text field \"" + label + "\" on\n" + screen());
		}
		((TextView) view).setText(text);
	}

	/** The intent that last left the app, or null. */
	public Intent lastExternal() {
		return external.isEmpty() ? null : external.get(external.size() - 1);
	}
}
