/*
 * Opens named files as streams; the caller closes each stream and handles IOException.
 */
package com.quadatec.juego.framework;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files on the device's storage.
 */
public interface FileIO
{
	public InputStream readFile(String fileName) throws IOException;

	public OutputStream writeFile(String fileName) throws IOException;
}
