// Stand-in for the core library's ConsultaCepBO: looks up a CEP (postal code) and stores addresses (Aa60, Aa601, Aa62).
package sam.business.kernel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ElementXML;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;

/**
 * consultarCep answers with the elements resultado, resultado_txt, uf, cidade, bairro,
 * tipo_logradouro and logradouro, as the CEP web service does. The addresses already stored
 * (Aa62 -> Aa601 -> Aa60) answer first; other CEPs are asked of the web service
 * (system property sam.cep.url, "{cep}" replaced by the CEP). A service that cannot be reached
 * fails with its error.
 */
public class ConsultaCepBO extends ProcessoMultitec {

	public static final String URL_PADRAO = "http://cep.republicavirtual.com.br/web_cep.php?cep={cep}&formato=xml";

	public ElementXML consultarCep(String cep) throws Exception {
		if (cep == null || cep.trim().length() == 0) {
			throw new sam.kernel.exceptions.ValidacaoException("Informe o CEP a ser consultado");
		}
		String numero = cep.replaceAll("[^0-9]", "");
		Map<String, String> valores = consultaLocal(numero);
		if (valores == null) {
			valores = consultaServico(numero);
		}
		return criaResultado(valores);
	}

	/** The stored address of the CEP, or null. The CEP is stored as the integer's text (no leading zeros). */
	private Map<String, String> consultaLocal(String numero) {
		String chave = numero.replaceFirst("^0+(?=.)", "");
		Aa62 aa62 = RootDAO.factory.getAa62DAO().findByUniqueKey(chave);
		if (aa62 == null && !chave.equals(numero)) {
			aa62 = RootDAO.factory.getAa62DAO().findByUniqueKey(numero);
		}
		if (aa62 == null) {
			return null;
		}
		Aa601 aa601 = aa62.getAa601();
		Aa60 aa60 = aa601 == null ? null : aa601.getAa60();
		Map<String, String> v = new LinkedHashMap<>();
		v.put("resultado", "1");
		v.put("resultado_txt", "sucesso - cep encontrado no cadastro");
		v.put("uf", aa60 == null ? null : aa60.getAa60uf());
		v.put("cidade", aa601 == null ? null : aa601.getAa601nome());
		v.put("bairro", aa62.getAa62bairro());
		v.put("tipo_logradouro", "");
		v.put("logradouro", aa62.getAa62endereco());
		return v;
	}

	private Map<String, String> consultaServico(String numero) throws Exception {
		String url = System.getProperty("sam.cep.url", URL_PADRAO).replace("{cep}", URLEncoder.encode(numero, "UTF-8"));
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		con.setConnectTimeout(15000);
		con.setReadTimeout(30000);
		byte[] corpo;
		try (InputStream in = con.getInputStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			corpo = out.toByteArray();
		} finally {
			con.disconnect();
		}
		if (corpo.length == 0) {
			throw new IOException("O serviço de consulta de CEP não retornou dados");
		}
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		Document doc = f.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(corpo));
		Map<String, String> v = new LinkedHashMap<>();
		for (String nome : new String[] { "resultado", "resultado_txt", "uf", "cidade", "bairro", "tipo_logradouro", "logradouro" }) {
			NodeList nl = doc.getElementsByTagName(nome);
			Node no = nl.getLength() > 0 ? nl.item(0) : null;
			String texto = no == null ? null : no.getTextContent();
			v.put(nome, texto == null || texto.trim().length() == 0 ? null : texto.trim());
		}
		// the service answers resultado 0 for an unknown CEP
		if ("0".equals(v.get("resultado")) && v.get("resultado_txt") == null) {
			v.put("resultado_txt", "CEP INVALIDO");
		}
		if (v.get("logradouro") != null && v.get("tipo_logradouro") != null) {
			v.put("logradouro", v.get("tipo_logradouro") + " " + v.get("logradouro"));
		}
		return v;
	}

	private static ElementXML criaResultado(Map<String, String> valores) {
		ElementXML raiz = new ElementXML("webservicecep");
		for (Map.Entry<String, String> e : valores.entrySet()) {
			raiz.addChild(e.getKey(), e.getValue());
		}
		return raiz;
	}

	public void gravarAa60(Aa60 aa60) {
		RootDAO.factory.getAa60DAO().saveOrUpdate(aa60);
	}

	public void gravarAa601(Aa601 aa601) {
		RootDAO.factory.getAa601DAO().saveOrUpdate(aa601);
	}

	public void gravarAa62(Aa62 aa62) {
		RootDAO.factory.getAa62DAO().saveOrUpdate(aa62);
	}
}
