/*
 * Contract for a component that can reload its data when asked.
 */
package com.tallarix.android.view.data;

public interface IComponent {
    void reloadData();
}
