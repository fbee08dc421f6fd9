/*
 * Adapts an appcompat ActionMode onto an ActionBarContextView. Title, subtitle and custom view
 * calls go straight to that view, while menu events come back through a MenuBuilder that has this
 * object as its callback and are passed on to the supplied ActionMode.Callback. The menu is built
 * once in the constructor, so getMenu returns the same instance for the life of the mode.
 */
package actionmode;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuPresenter;

import java.lang.ref.WeakReference;

public class ContextActionMode extends ActionMode implements MenuBuilder
		.Callback {

	public Context context;
	public ActionBarContextView contextView;
	public ActionMode.Callback callback;
	public WeakReference<View> customViewRef;
	public MenuBuilder menu;

	// Set once finish() has run; later calls do nothing.
	public boolean finished;

	public ContextActionMode(Context context, ActionBarContextView actionBarContextView, ActionMode.Callback callback, boolean
			isFocusable) {
		this.context = context;
		contextView = actionBarContextView;
		this.callback = callback;
		// The menu uses the bar view's context rather than the context argument, and registering
		// this as its callback is what routes item selection and mode changes into this class.
		menu = new MenuBuilder(actionBarContextView.getContext()).setDefaultShowAsAction(1);
		menu.setCallback(this);
	}

	@Override
	public void invalidate() {
		callback.d(this, menu);
	}

	@Override
	public View getCustomView() {
		// Only a weak reference is held, so this can return null after the view has been collected
		// even though one was set.
		return customViewRef != null ? customViewRef.get() : null;
	}

	@Override
	public Menu getMenu() {
		return menu;
	}

	@Override
	public MenuInflater getMenuInflater() {
		// A new inflater is made on every call, built from the context view's context rather than
		// the context field.
		return new SupportMenuInflater(contextView.getContext());
	}

	@Override
	public CharSequence getSubtitle() {
		return contextView.getSubtitle();
	}

	@Override
	public CharSequence getTitle() {
		return contextView.getTitle();
	}

	@Override
	public void setCustomView(View view) {
		contextView.setCustomView(view);
		// Passing null clears the reference, so getCustomView then returns null.
		customViewRef = view != null ? new WeakReference<>(view) : null;
	}

	@Override
	public void finish() {
		if (finished) {
			return;
		}
		finished = true;
		// The finished flag makes sure the callback hears onDestroyActionMode at most once,
		// however often finish is called.
		callback.onDestroyActionMode(this);
	}

	@Override
	public void setSubtitle(CharSequence subtitle) {
		contextView.setSubtitle(subtitle);
	}

	@Override
	public void setTitle(CharSequence title) {
		contextView.setTitle(title);
	}

	@Override
	public void setSubtitle(int i) {
		// Resource ids are resolved with the context field, not the context view's context.
		String subtitle = context.getString(i);
		contextView.setSubtitle(subtitle);
	}

	@Override
	public void setTitle(int i) {
		String title = context.getString(i);
		contextView.setTitle(title);
	}

	@Override
	public boolean isTitleOptional() {
		return contextView.H;
	}

	@Override
	public void setTitleOptionalHint(boolean titleOptional) {
		// The hint is stored in g as well as passed to the view.
		g = titleOptional;
		contextView.setTitleOptional(titleOptional);
	}

	@Override
	public void onMenuModeChange(MenuBuilder menu) {
		// The callback's d call runs through invalidate before the presenter, when present, gets
		// its p call.
		invalidate();
		ActionMenuPresenter presenter = contextView.s;
		if (presenter != null) {
			presenter.p();
		}
	}

	@Override
	public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
		// The callback's result goes back to MenuBuilder as whether the selection was handled.
		return callback.onActionItemClicked(this, item);
	}
}
