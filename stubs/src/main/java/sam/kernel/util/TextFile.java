// Stand-in for the core library's sam.kernel.util.TextFile: reads a text file line by line, by fixed positions (getSubString) or by separator (getCampo).
package sam.kernel.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import sam.kernel.exceptions.MultitecRuntimeException;

public class TextFile {

	public enum TipoArquivo {
		LEITURA
	}

	/** Bank, payroll and tax files are single-byte Latin-1, so a position is a character. */
	private static final Charset CHARSET = Charset.forName("ISO-8859-1");

	private final BufferedReader leitor;
	private final boolean incluiLinhasEmBranco;
	private final String separador;
	private String linha;
	private List<String> campos;
	private int numeroLinha;

	public TextFile(File arquivo, TipoArquivo tipo) {
		this(arquivo, true, null, tipo);
	}

	public TextFile(String arquivo, TipoArquivo tipo) {
		this(new File(arquivo), true, null, tipo);
	}

	/** @param incluiLinhasEmBranco false skips the blank lines */
	public TextFile(File arquivo, boolean incluiLinhasEmBranco, TipoArquivo tipo) {
		this(arquivo, incluiLinhasEmBranco, null, tipo);
	}

	public TextFile(String arquivo, boolean incluiLinhasEmBranco, TipoArquivo tipo) {
		this(new File(arquivo), incluiLinhasEmBranco, null, tipo);
	}

	public TextFile(String arquivo, boolean incluiLinhasEmBranco, String separador, TipoArquivo tipo) {
		this(new File(arquivo), incluiLinhasEmBranco, separador, tipo);
	}

	/**
	 * @param incluiLinhasEmBranco false skips the blank lines
	 * @param separador the field separator for getCampo, or null
	 */
	public TextFile(File arquivo, boolean incluiLinhasEmBranco, String separador, TipoArquivo tipo) {
		this.incluiLinhasEmBranco = incluiLinhasEmBranco;
		this.separador = separador == null || separador.length() == 0 ? null : separador;
		try {
			this.leitor = new BufferedReader(new InputStreamReader(new FileInputStream(arquivo), CHARSET));
		} catch (IOException e) {
			throw new MultitecRuntimeException("N\u00e3o foi poss\u00edvel abrir o arquivo " + arquivo + ": " + e.getMessage(), e);
		}
	}

	/** Moves to the next line; false at the end of the file. */
	public boolean nextLine() {
		try {
			while (true) {
				linha = leitor.readLine();
				campos = null;
				if (linha == null) {
					return false;
				}
				numeroLinha++;
				if (incluiLinhasEmBranco || linha.trim().length() > 0) {
					return true;
				}
			}
		} catch (IOException e) {
			throw new MultitecRuntimeException("Erro ao ler o arquivo: " + e.getMessage(), e);
		}
	}

	/** The current line without its line break. */
	public String getLinha() {
		return linha;
	}

	public int getNumeroLinha() {
		return numeroLinha;
	}

	/** The characters from inicio (inclusive, from 0) to fim (exclusive) of the current line; a short line gives what it has. */
	public String getSubString(int inicio, int fim) {
		if (linha == null) return "";
		int i = Math.max(0, Math.min(inicio, linha.length()));
		int f = Math.max(i, Math.min(fim, linha.length()));
		return linha.substring(i, f);
	}

	/** The field at the index (from 0) of the current line split by the separator; "" when the line has fewer fields. */
	public String getCampo(int indice) {
		if (campos == null) {
			campos = new ArrayList<String>();
			if (linha != null) {
				if (separador == null) {
					campos.add(linha);
				} else {
					int inicio = 0;
					int pos;
					while ((pos = linha.indexOf(separador, inicio)) >= 0) {
						campos.add(linha.substring(inicio, pos));
						inicio = pos + separador.length();
					}
					campos.add(linha.substring(inicio));
				}
			}
		}
		return indice >= 0 && indice < campos.size() ? campos.get(indice) : "";
	}

	public int getQuantidadeCampos() {
		getCampo(0);
		return campos.size();
	}

	public void close() {
		try {
			leitor.close();
		} catch (IOException e) {
			throw new MultitecRuntimeException("Erro ao fechar o arquivo: " + e.getMessage(), e);
		}
	}
}
