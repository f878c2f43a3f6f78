/*
 * Releases a screen's view hierarchy when it is torn down. It detaches background drawable
 * callbacks, empties view groups, clears the document's component and item lists, and then
 * requests a garbage collection. destroySystem handles only the system screen's outer layout.
 * destroy also walks the document's two data layouts, its registered components, and its edit and
 * view item lists. Both methods print and swallow any exception, so a failure in teardown never
 * reaches the caller.
 */
package com.tallarix.android.document;

import android.view.View;
import android.view.ViewGroup;

import com.tallarix.android.ActivitySystem;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.util.Components;
import com.tallarix.android.view.R;
import com.tallarix.android.view.components.IncrItemsEdit;
import com.tallarix.android.view.components.IncrItemsView;
import com.tallarix.android.view.data.IComponent;

import java.util.List;

public class CommandDocumentDestroy {

    public static void destroySystem(ActivitySystem activitySystem) {
        try {
            // pick up the outer layout, try to release its components
            final View viewMain = activitySystem.findViewById(R.id.relativeLayoutOuter);
            // The outer layout may be missing from this content view, so a null result is skipped.
            if(viewMain!=null) unbindDrawables(viewMain);
            // collect garbage
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void destroy(VisionActivityDocument activityDocument, boolean pFull) {
        try {
            // find views
            final View viewMain = activityDocument.findViewById(R.id.relativeLayoutOuter);
            if(viewMain!=null) unbindDrawables(viewMain);
            // flush down
            unbindDrawables(activityDocument.getLinearLayoutDocumentData());
            unbindDrawables(activityDocument.getLinearLayoutDocumentItemsData());
            // controls
            final Components components = activityDocument.getComponents();
            if (components!=null) {
                final List<IComponent> listComponent = components.getListComponent();
                if (listComponent!=null) {
                    for (final IComponent iComponent : listComponent) {
                        // Only components that are also Views have drawables to release. Every
                        // other entry is simply dropped when the list is cleared.
                        if (iComponent instanceof View) {
                            final View view = (View)iComponent;
                            unbindDrawables(view);
                        }
                    }
                    listComponent.clear();
                }
            }
            // null
            activityDocument.setComponents(null);
            activityDocument.setControlComponents(null);
            // items
            final List<IncrItemsEdit> listItemsEdit = activityDocument.getListItemsEdit();
            if (listItemsEdit!=null) {
                for (final IncrItemsEdit incrItemsEdit : listItemsEdit) {
                    unbindDrawables(incrItemsEdit);
                }
                listItemsEdit.clear();
            }
            final List<IncrItemsView> listItemsView = activityDocument.getListItemsView();
            if (listItemsView!=null) {
                for (final IncrItemsView incrItemsView : listItemsView) {
                    unbindDrawables(incrItemsView);
                }
                listItemsView.clear();
            }
            // collect garbage
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recursive, depth-first walk. All children are unbound before their parent's removeAllViews
     * runs, because removing first would leave the loop with no children to visit.
     */
    private static void unbindDrawables(View view) {
        if(view != null) {
            // detach the background drawable so the view can be released
            if (view.getBackground() != null) {
                // Clearing the callback removes the drawable's link back to the view that owns it.
                view.getBackground().setCallback(null);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    unbindDrawables(((ViewGroup) view).getChildAt(i));
                }
                // Failures from removeAllViews are ignored, so one view group cannot stop the rest
                // of the walk.
                try {
                    ((ViewGroup) view).removeAllViews();
                } catch (Exception e) {
                }
            }
        }
    }
}
