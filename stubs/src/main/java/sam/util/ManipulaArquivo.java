// Stand-in for the core library's sam.util.ManipulaArquivo: file helpers (zip of several files).
package sam.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ManipulaArquivo {

	private ManipulaArquivo() {
	}

	/**
	 * Writes a zip file holding the files (by their names; missing ones are skipped).
	 * @param nivelCompressao 0 (none) to 9 (best)
	 */
	public static void zipFiles(File[] arquivos, String arquivoZip, int nivelCompressao) throws IOException {
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(arquivoZip))) {
			zip.setLevel(Math.max(0, Math.min(9, nivelCompressao)));
			for (File f : arquivos) {
				if (f == null || !f.isFile()) continue;
				zip.putNextEntry(new ZipEntry(f.getName()));
				Files.copy(f.toPath(), zip);
				zip.closeEntry();
			}
		}
	}
}
