/*
 * Walks the file system one directory at a time, keeping the current directory and its
 * subdirectories. init starts at the root, getListFileNames builds a list whose entry 0 is "..",
 * and goTo turns a chosen index back into a directory.
 */
package com.garritia.android.filechooser;

import java.io.File;
import java.io.FileFilter;

public class ControlFileChooser {

    private File file;
    private File[] listFile;

    public void init() {

	File fileItem = new File("/");
	init(fileItem);
    }

    private void init(File fileItem) {

	this.file = fileItem;

	FileFilter filter = new FileFilter() {
	    @Override
	    public boolean accept(File pathname) {
		return pathname.isDirectory();
	    }
	};

	listFile = file.listFiles(filter);

	// listFiles returns null for unreadable paths or non-directories; an empty array keeps
	// getListFileNames and goTo working.
	if (listFile == null) {
	    listFile = new File[0];
	}
    }

    public File getFile() {
	return file;
    }

    /**
     * Only file changes here, so listFile keeps describing the old directory until init or goTo
     * runs.
     */
    public void setFile(File file) {
	this.file = file;
    }

    public File[] getListFile() {
	return listFile;
    }

    public String[] getListFileNames() {

	int size = listFile.length + 1;

	String[] list = new String[size];

	list[0] = "..";
	int index1 = 1;
	for (File fileItem : listFile) {
	    list[index1++] = fileItem.getName();
	}

	return list;
    }

    public void goTo(int index) {

	if (index == 0) {

	    // return to parent
	    File fileParent = file.getParentFile();

	    if (fileParent != null) {
		init(fileParent);
	    } else {
		// At the root the parent is null, so the current directory is simply listed again.
		init(file);
	    }

	} else {

	    // enter child node
	    File fileNew = listFile[index - 1];
	    // Index i maps to listFile[i - 1] because of the leading ".." entry, so index 1 opens the
	    // first subdirectory.
	    init(fileNew);
	}
    }
}
