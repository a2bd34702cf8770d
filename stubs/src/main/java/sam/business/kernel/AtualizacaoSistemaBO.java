// Stand-in for the core library's AtualizacaoSistemaBO: applies the update files found in the local update directory.
package sam.business.kernel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import sam.kernel.ConfiguracaoInicial;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.VariaveisDoSistemaVO;

/**
 * The update files are downloaded by DownloadAtualizacoesLBO (FTP) into the update directory of
 * config/SAM.xml (DiretorioRaizAtualizacao):
 * - "SAMnnnnnnn.ATS" (14 characters): a zip with the client's files, extracted into the
 *   installation directory (the working directory);
 * - "SAMDIC*": the data dictionary update (*.dds), applied by SamDicBO;
 * - any other file: a library, copied to ./lib when it is missing there or older.
 * When the directory is not set or holds nothing new, there is no update.
 */
public class AtualizacaoSistemaBO extends ProcessoMultitec {

	/** The client's version, as MenuPrincipal shows it (3.1.463). */
	private static final String VERSAO_ATUAL = "31463";

	private static final File DIRETORIO_INSTALACAO = new File(".");
	private static final File DIRETORIO_BIBLIOTECAS = new File("lib");

	/** Name of the newest client update file newer than this version, or null. */
	public String getArquivoSistemaParaAtualizacao() {
		String escolhido = null;
		for (File f : listaArquivos()) {
			if (isArquivoSistema(f.getName()) && isVersaoMaior(f.getName(), VERSAO_ATUAL)
					&& (escolhido == null || isVersaoMaior(f.getName(), escolhido))) {
				escolhido = f.getName();
			}
		}
		return escolhido;
	}

	/** Names of the libraries in the update directory that are missing from ./lib or newer than there. */
	public List<String> getArquivosBibliotecaParaAtualizacao() {
		List<String> libs = new ArrayList<>();
		for (File f : listaArquivos()) {
			String nome = f.getName();
			if (isArquivoSistema(nome) || isArquivoSamDic(nome) || isTemporario(nome)) {
				continue;
			}
			File local = new File(DIRETORIO_BIBLIOTECAS, nome);
			if (!local.exists() || local.lastModified() < f.lastModified()) {
				libs.add(nome);
			}
		}
		return libs;
	}

	/** Full path of the data dictionary update file in the update directory, or null. */
	public String getArquivoSamDic() {
		File escolhido = null;
		for (File f : listaArquivos()) {
			if (isArquivoSamDic(f.getName()) && !isTemporario(f.getName())
					&& (escolhido == null || f.lastModified() > escolhido.lastModified())) {
				escolhido = f;
			}
		}
		try {
			return escolhido == null ? null : escolhido.getCanonicalPath();
		} catch (IOException e) {
			return escolhido.getAbsolutePath();
		}
	}

	/** Copies the named libraries from the update directory to ./lib. */
	public void atualizarBibliotecas(List<String> bibliotecas) throws IOException {
		if (bibliotecas == null || bibliotecas.isEmpty()) {
			return;
		}
		File dir = getDiretorioAtualizacao();
		if (dir == null) {
			throw new ValidacaoException("Diretório de atualização não informado no arquivo de configuração (SAM.xml)");
		}
		DIRETORIO_BIBLIOTECAS.mkdirs();
		for (String nome : bibliotecas) {
			File origem = new File(dir, nome);
			if (!origem.isFile()) {
				throw new ValidacaoException("Biblioteca não encontrada para atualização: " + origem.getPath());
			}
			setMensagem("Atualizando biblioteca " + nome);
			File destino = new File(DIRETORIO_BIBLIOTECAS, origem.getName());
			Files.copy(origem.toPath(), destino.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
		}
	}

	/**
	 * Extracts the client update file (a zip) into the installation directory. A null file does
	 * nothing (only the libraries were updated). Outside the manual mode the file must carry a
	 * version newer than this client's.
	 */
	public void atualizarSistemaCliente(String arquivo, boolean manual) throws IOException {
		if (arquivo == null || arquivo.trim().length() == 0) {
			return;
		}
		File file = new File(arquivo);
		if (!file.isAbsolute() && !file.exists() && getDiretorioAtualizacao() != null) {
			file = new File(getDiretorioAtualizacao(), arquivo);
		}
		if (!file.isFile()) {
			throw new ValidacaoException("Arquivo de atualização não encontrado: " + file.getPath());
		}
		if (!manual && !isVersaoMaior(file.getName(), VERSAO_ATUAL)) {
			throw new ValidacaoException("O arquivo " + file.getName() + " não contém uma versão mais nova que a versão atual do sistema");
		}
		setMensagem("Atualizando sistema cliente com o arquivo " + file.getName());
		String raiz = DIRETORIO_INSTALACAO.getCanonicalPath() + File.separator;
		int arquivos = 0;
		try (ZipInputStream zip = new ZipInputStream(new FileInputStream(file))) {
			ZipEntry entrada;
			while ((entrada = zip.getNextEntry()) != null) {
				File destino = new File(DIRETORIO_INSTALACAO, entrada.getName());
				if (!destino.getCanonicalPath().startsWith(raiz)) {
					throw new ValidacaoException("O arquivo de atualização contém um caminho inválido: " + entrada.getName());
				}
				if (entrada.isDirectory()) {
					destino.mkdirs();
					continue;
				}
				destino.getParentFile().mkdirs();
				setMensagem("Atualizando " + entrada.getName());
				copia(zip, destino);
				if (entrada.getTime() > 0) {
					destino.setLastModified(entrada.getTime());
				}
				arquivos++;
			}
		}
		if (arquivos == 0) {
			throw new ValidacaoException("O arquivo " + file.getName() + " não é um arquivo de atualização válido");
		}
	}

	private static void copia(InputStream in, File destino) throws IOException {
		try (OutputStream out = new FileOutputStream(destino)) {
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
		}
	}

	private File getDiretorioAtualizacao() {
		ConfiguracaoInicial cfg = VariaveisDoSistemaVO.getInstance().getArquivoInicializacaoSelecionado();
		if (cfg == null || cfg.getDiretorioRaizAtualizacao() == null || cfg.getDiretorioRaizAtualizacao().trim().length() == 0) {
			return null;
		}
		File dir = new File(cfg.getDiretorioRaizAtualizacao().trim());
		return dir.isDirectory() ? dir : null;
	}

	private List<File> listaArquivos() {
		File dir = getDiretorioAtualizacao();
		if (dir == null) {
			return new ArrayList<>();
		}
		File[] files = dir.listFiles(File::isFile);
		if (files == null) {
			return new ArrayList<>();
		}
		List<File> lista = new ArrayList<>(Arrays.asList(files));
		lista.sort((a, b) -> a.getName().compareTo(b.getName()));
		return lista;
	}

	private static boolean isArquivoSamDic(String nome) {
		return nome.toUpperCase().startsWith("SAMDIC");
	}

	private static boolean isArquivoSistema(String nome) {
		String n = nome.toUpperCase();
		return n.startsWith("SAM") && !isArquivoSamDic(nome) && n.length() == 14 && (n.endsWith(".ATS") || n.endsWith(".ZIP"));
	}

	private static boolean isTemporario(String nome) {
		String n = nome.toUpperCase();
		return n.endsWith(".TMP") || n.endsWith(".LOCK");
	}

	/** Compares the digits of the name with a version's digits, aligned on the left (3.1.464 > 3.1.463). */
	private static boolean isVersaoMaior(String nome, String versao) {
		String a = nome.replaceAll("[^0-9]", "");
		String b = versao.replaceAll("[^0-9]", "");
		if (a.length() == 0) {
			return false;
		}
		int tam = Math.max(a.length(), b.length());
		StringBuilder sa = new StringBuilder(a);
		StringBuilder sb = new StringBuilder(b);
		while (sa.length() < tam) sa.append('0');
		while (sb.length() < tam) sb.append('0');
		return sa.toString().compareTo(sb.toString()) > 0;
	}
}
