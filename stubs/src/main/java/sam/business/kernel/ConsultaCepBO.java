// Stand-in for the core library's ConsultaCepBO: looks up a CEP (postal code) and stores addresses (Aa60, Aa601, Aa62).
package sam.business.kernel;

import java.util.LinkedHashMap;
import java.util.Map;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ElementXML;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;

/**
 * consultarCep answers with the elements resultado, resultado_txt, uf, cidade, bairro,
 * tipo_logradouro and logradouro, as the CEP web service does, from the addresses stored
 * (Aa62 -> Aa601 -> Aa60); the web service itself is not here, so another CEP is not found.
 */
public class ConsultaCepBO extends ProcessoMultitec {

	public ElementXML consultarCep(String cep) throws Exception {
		if (cep == null || cep.trim().length() == 0) {
			throw new sam.kernel.exceptions.ValidacaoException("Informe o CEP a ser consultado");
		}
		String numero = cep.replaceAll("[^0-9]", "");
		Map<String, String> valores = consultaLocal(numero);
		if (valores == null) {
			valores = naoEncontrado();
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

	/** A CEP that no stored address has: the lookup service of the original is not here. */
	private static Map<String, String> naoEncontrado() {
		Map<String, String> v = new LinkedHashMap<>();
		v.put("resultado", "0");
		v.put("resultado_txt", "CEP INVALIDO");
		for (String nome : new String[] { "uf", "cidade", "bairro", "tipo_logradouro", "logradouro" }) {
			v.put(nome, null);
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
