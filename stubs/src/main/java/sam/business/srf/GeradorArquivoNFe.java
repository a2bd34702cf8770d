// PLAIN STAND-IN (not the tax authority's NF-e layout) for the core library's NF-e file generation (SRF0205BO_3G/_4G): writes the document's own data as XML.
package sam.business.srf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.EntidadeMultitec;

/**
 * The real generator writes the XML layout of the tax authority (NF-e 3.10 / 4.00), which no
 * served package holds. This stand-in writes, for the action asked (1 issue, 2 correction letter,
 * 3 cancellation, 5 voiding, 6 consumer invoice), an XML file with the document's fields, its
 * referenced records (id and code) and its item lists, the value fields of each (getValor(n):
 * quantity, unit price, total...) as {@code <ea011vlrN nome="...">} named by their value names (NOMEVALORnnn), plus the action's own data (cancellation
 * date and time, justification, e-mail), into the SRF parameter PATHNFEREM (or the temporary
 * directory). Its result is the file's path, as the transmitter expects.
 */
final class GeradorArquivoNFe {

	private final String versaoLayout;

	GeradorArquivoNFe(String versaoLayout) {
		this.versaoLayout = versaoLayout;
	}

	String gerar(int action, EntidadeMultitec documento, int modelo, Calendar dataHora, String justificativa, String email) throws Exception {
		if (documento == null || documento.getValorId() == null) {
			throw new ValidacaoException("Documento não informado para a geração do arquivo da NF-e");
		}
		if ((action == 3 || action == 5) && (justificativa == null || justificativa.trim().length() < 15)) {
			throw new ValidacaoException("A justificativa deve ter no mínimo 15 caracteres");
		}
		String dir = RootDAO.factory.getAb01DAO().findOneStringByCcp("PATHNFEREM", "SRF");
		File diretorio = new File(dir == null || dir.trim().length() == 0 ? System.getProperty("java.io.tmpdir") : dir.trim());
		diretorio.mkdirs();
		if (!diretorio.isDirectory()) {
			throw new ValidacaoException("Diretório de remessa da NF-e inválido (parâmetro PATHNFEREM): " + diretorio.getPath());
		}
		String tabela = documento.getClass().getSimpleName().toLowerCase();
		File arquivo = new File(diretorio, tabela + "_" + documento.getValorId() + "_" + action + "_"
				+ new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + ".xml");
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		xml.append("<documentoNFe versao=\"").append(versaoLayout).append("\" acao=\"").append(action)
				.append("\" modelo=\"").append(modelo).append("\" layout=\"stand-in\">\n");
		if (dataHora != null) {
			elemento(xml, 1, "dataHora", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(dataHora.getTime()));
		}
		elemento(xml, 1, "justificativa", justificativa);
		elemento(xml, 1, "email", email);
		registro(xml, 1, tabela, documento, true, nomesValores());
		xml.append("</documentoNFe>\n");
		try (Writer w = new OutputStreamWriter(new FileOutputStream(arquivo), StandardCharsets.UTF_8)) {
			w.write(xml.toString());
		}
		return arquivo.getCanonicalPath();
	}

	private static void registro(StringBuilder xml, int nivel, String nome, EntidadeMultitec e, boolean comFilhos, Map<Integer, String> nomesValores) throws Exception {
		xml.append(recuo(nivel)).append('<').append(nome).append(" id=\"").append(e.getValorId()).append("\">\n");
		for (Map.Entry<String, Method> p : propriedades(e.getClass()).entrySet()) {
			Object v = p.getValue().invoke(e);
			if (v == null) continue;
			if (v instanceof EntidadeMultitec) {
				EntidadeMultitec ref = (EntidadeMultitec) v;
				xml.append(recuo(nivel + 1)).append('<').append(p.getKey()).append(" id=\"").append(ref.getValorId()).append('"');
				Object codigo = codigo(ref);
				if (codigo != null) xml.append(" codigo=\"").append(escapa(codigo.toString())).append('"');
				xml.append("/>\n");
			} else if (v instanceof Collection) {
				if (!comFilhos) continue;
				for (Object filho : (Collection<?>) v) {
					if (filho instanceof EntidadeMultitec) {
						registro(xml, nivel + 1, filho.getClass().getSimpleName().toLowerCase(), (EntidadeMultitec) filho, false, nomesValores);
					}
				}
			} else if (!(v instanceof Map)) {
				elemento(xml, nivel + 1, p.getKey(), formata(v));
			}
		}
		Method valor = metodoValor(e.getClass());
		for (int n = 0; valor != null && n < 130; n++) {
			Object v = valor.invoke(e, n);
			String campo = nome + "vlr" + n;
			if (v != null) xml.append(recuo(nivel + 1)).append('<').append(campo).append(nomesValores.containsKey(n) ? " nome=\"" + escapa(nomesValores.get(n)) + "\"" : "")
					.append('>').append(formata(v)).append("</").append(campo).append(">\n");
		}
		xml.append(recuo(nivel)).append("</").append(nome).append(">\n");
	}

	/** The value fields that have a name (CAS parameter NOMEVALORnnn): number -> name. */
	private static Map<Integer, String> nomesValores() {
		Map<Integer, String> m = new TreeMap<>();
		for (sam.vo.cgs.Ab01 p : RootDAO.factory.getAb01DAO().findBetweenCcp("NOMEVALOR000", "NOMEVALOR129", "CAS")) {
			if (p.getAb01conteudo() != null && p.getAb01conteudo().trim().length() > 0 && p.getAb01ccp().length() == 12)
				m.putIfAbsent(Integer.valueOf(p.getAb01ccp().substring(9)), p.getAb01conteudo().trim());
		}
		return m;
	}

	/** The record's value fields' getter (getValor(n)), or null when it has none. */
	private static Method metodoValor(Class<?> c) {
		try {
			return c.getMethod("getValor", int.class);
		} catch (NoSuchMethodException ex) {
			return null;
		}
	}

	private static Object codigo(EntidadeMultitec e) {
		try {
			Method m = e.getClass().getMethod("get" + e.getClass().getSimpleName() + "codigo");
			return m.invoke(e);
		} catch (Exception ex) {
			return null;
		}
	}

	private static Map<String, Method> propriedades(Class<?> c) {
		Map<String, Method> m = new TreeMap<>();
		for (Method mt : c.getMethods()) {
			if (mt.getParameterCount() == 0 && mt.getName().startsWith("get") && !Modifier.isStatic(mt.getModifiers())
					&& mt.getDeclaringClass() == c && mt.getName().length() > 3) {
				m.put(mt.getName().substring(3).toLowerCase(), mt);
			}
		}
		return m;
	}

	private static String formata(Object v) {
		if (v instanceof Date) return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format((Date) v);
		return v.toString();
	}

	private static void elemento(StringBuilder xml, int nivel, String nome, String valor) {
		if (valor == null) return;
		xml.append(recuo(nivel)).append('<').append(nome).append('>').append(escapa(valor)).append("</").append(nome).append(">\n");
	}

	private static String recuo(int nivel) {
		return "  ".repeat(nivel);
	}

	private static String escapa(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/** Moves the written file into the folder (when given and a folder) and returns its new path; else the path as it is. */
	static String moverPara(String pasta, String caminho) throws Exception {
		if (pasta == null || pasta.trim().length() == 0) return caminho;
		File dir = new File(pasta.trim());
		if (!dir.isDirectory()) throw new ValidacaoException("Pasta inválida: " + pasta);
		File origem = new File(caminho);
		File destino = new File(dir, origem.getName());
		java.nio.file.Files.move(origem.toPath(), destino.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		return destino.getCanonicalPath();
	}
}
