/*
 * Opens streams on files at the root of the device's external storage, resolving each name against
 * Environment.getExternalStorageDirectory(); the caller owns every stream and must close it.
 */
package com.quadatec.juego.android;

import android.os.Environment;

import com.quadatec.juego.framework.FileIO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files in the device's external storage, where they outlive the app.
 */
public class AndroidFileIO implements FileIO
{
	@Override
	public InputStream readFile(String fileName) throws IOException
	{
		// A missing file throws FileNotFoundException, which is an IOException, so callers handle
		// it with the other read errors.
		return new FileInputStream(new File(Environment.getExternalStorageDirectory(), fileName));
	}

	@Override
	public OutputStream writeFile(String fileName) throws IOException
	{
		// FileOutputStream creates the file, or empties one that already exists, before anything
		// is written.
		return new FileOutputStream(new File(Environment.getExternalStorageDirectory(), fileName));
	}
}
