// Stand-in helper of the core library's business layer: lists the record classes (sam.vo.<module>.Xxnn) present on the class path.
package sam.business.kernel;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ClassesDeRegistro {

	private static final Pattern CLASSE = Pattern.compile("sam/vo/([a-z0-9]+)/([A-Z][a-z][0-9]+)\\.class");
	private static TreeMap<String, String> classes;

	private ClassesDeRegistro() {
	}

	/** Simple names of the record classes in upper case (e.g. "AB50"). */
	public static synchronized Set<String> getNomes() {
		carrega();
		return Collections.unmodifiableSet(new TreeSet<>(classes.keySet()));
	}

	/** The record class of a table name (any case), or null. */
	public static synchronized Class<?> getClasse(String tabela) {
		carrega();
		String nome = tabela == null ? null : classes.get(tabela.trim().toUpperCase());
		if (nome == null) {
			return null;
		}
		try {
			return Class.forName(nome);
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	private static void carrega() {
		if (classes != null) {
			return;
		}
		classes = new TreeMap<>();
		try {
			ClassLoader cl = ClassesDeRegistro.class.getClassLoader();
			Enumeration<URL> urls = cl.getResources("sam/vo");
			while (urls.hasMoreElements()) {
				URL url = urls.nextElement();
				if ("file".equals(url.getProtocol())) {
					File raiz = new File(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8.name()));
					File[] modulos = raiz.listFiles(File::isDirectory);
					if (modulos == null) continue;
					for (File modulo : modulos) {
						String[] arquivos = modulo.list();
						if (arquivos == null) continue;
						for (String a : arquivos) {
							adiciona("sam/vo/" + modulo.getName() + "/" + a);
						}
					}
				} else if ("jar".equals(url.getProtocol())) {
					JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
					Enumeration<JarEntry> entradas = jar.entries();
					while (entradas.hasMoreElements()) {
						adiciona(entradas.nextElement().getName());
					}
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Erro ao listar as classes de registro (sam.vo)", e);
		}
	}

	private static void adiciona(String caminho) {
		Matcher m = CLASSE.matcher(caminho);
		if (m.matches()) {
			classes.put(m.group(2).toUpperCase(), "sam.vo." + m.group(1) + "." + m.group(2));
		}
	}
}
