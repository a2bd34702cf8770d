// Stand-in for the core library's DAO of Ab01 (parameters: code ab01ccp of an application ab01aplic, content as text, per company).
package sam.dao.cgs;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.vo.cgs.Ab01;

public class Ab01DAO extends RootDAO<Ab01> {

	/** The parameter (code, application) of the session's company, or the one kept for every company. */
	public Ab01 findByUniqueKey(String codigo, String aplicacao) {
		return unico("WHERE upper(ab01ccp) = upper(:ccp) AND upper(ab01aplic) = upper(:aplic) AND " + UtilDAO.whereEmpresa(Ab01.class, null)
				+ " ORDER BY " + UtilDAO.ordemEmpresa(Ab01.class) + "ab01id", "ccp", codigo, "aplic", aplicacao, "empresa", RootDAO.idEmpresa(Ab01.class));
	}

	/** The content of a parameter, or null when it is absent or empty. */
	public String findOneStringByCcp(String codigo, String aplicacao) {
		Ab01 ab01 = findByUniqueKey(codigo, aplicacao);
		if (ab01 == null || ab01.getAb01conteudo() == null || ab01.getAb01conteudo().trim().isEmpty()) return null;
		return ab01.getAb01conteudo();
	}

	/** The content of a parameter as a number, or null when it is absent, empty or not a number. */
	public Decimal findOneDecimalByCcp(String codigo, String aplicacao) {
		return UtilDAO.toDecimal(findOneStringByCcp(codigo, aplicacao));
	}

	/** The content of a parameter as a date (dd/MM/yyyy), or null when it is absent, empty or not a date. */
	public Date findOneDateByCcp(String codigo, String aplicacao) {
		return UtilDAO.toDate(findOneStringByCcp(codigo, aplicacao));
	}

	/** The contents of several parameters of an application, by the codes as asked; absent or empty ones are left out. */
	public Map<String, String> findStringByCcp(String[] codigos, String aplicacao) {
		Map<String, String> mapa = new HashMap<>();
		for (Ab01 ab01 : findParametrosByNomes(codigos, aplicacao)) {
			if (ab01.getAb01conteudo() == null || ab01.getAb01conteudo().trim().isEmpty()) continue;
			mapa.put(codigoPedido(codigos, ab01.getAb01ccp()), ab01.getAb01conteudo());
		}
		return mapa;
	}

	/** The contents as numbers of several parameters of an application, by the codes as asked; absent or non-numeric ones are left out. */
	public Map<String, Decimal> findDecimalByCcp(String[] codigos, String aplicacao) {
		Map<String, Decimal> mapa = new HashMap<>();
		for (Map.Entry<String, String> e : findStringByCcp(codigos, aplicacao).entrySet()) {
			Decimal d = UtilDAO.toDecimal(e.getValue());
			if (d != null) mapa.put(e.getKey(), d);
		}
		return mapa;
	}

	/** The parameters of an application among the codes given (the session company's first), in the order asked. */
	public List<Ab01> findParametrosByNomes(String[] codigos, String aplicacao) {
		List<Ab01> resultado = new ArrayList<>();
		if (codigos == null || codigos.length == 0) return resultado;
		List<String> nomes = new ArrayList<>();
		for (String c : codigos) if (c != null) nomes.add(c.toUpperCase());
		List<Ab01> todos = lista("WHERE upper(ab01ccp) IN (:ccps) AND upper(ab01aplic) = upper(:aplic) AND " + UtilDAO.whereEmpresa(Ab01.class, null)
				+ " ORDER BY " + UtilDAO.ordemEmpresa(Ab01.class) + "ab01id", "ccps", nomes, "aplic", aplicacao, "empresa", RootDAO.idEmpresa(Ab01.class));
		for (String nome : nomes) {
			for (Ab01 ab01 : todos) {
				if (ab01.getAb01ccp() != null && ab01.getAb01ccp().toUpperCase().equals(nome)) {
					resultado.add(ab01);
					break;
				}
			}
		}
		return resultado;
	}

	private static String codigoPedido(String[] codigos, String codigo) {
		for (String c : codigos) if (c != null && c.equalsIgnoreCase(codigo)) return c;
		return codigo;
	}

	/** The parameters of an application whose code lies between two codes, by code. */
	public List<Ab01> findBetweenCcp(String codigoInicial, String codigoFinal, String aplicacao) {
		return lista("WHERE upper(ab01ccp) BETWEEN upper(:ccp0) AND upper(:ccp1) AND upper(ab01aplic) = upper(:aplic) AND "
				+ UtilDAO.whereEmpresa(Ab01.class, null) + " ORDER BY ab01ccp, " + UtilDAO.ordemEmpresa(Ab01.class) + "ab01id", "ccp0", codigoInicial, "ccp1", codigoFinal,
				"aplic", aplicacao, "empresa", RootDAO.idEmpresa(Ab01.class));
	}

	/** The parameters kept by the session's company (or for every company), by application and code. */
	public List<Ab01> findByEmpresa() {
		return lista("WHERE " + UtilDAO.whereEmpresa(Ab01.class, null) + " ORDER BY ab01aplic, ab01ccp, " + UtilDAO.ordemEmpresa(Ab01.class) + "ab01id",
				"empresa", RootDAO.idEmpresa(Ab01.class));
	}

	/**
	 * The parameter (code, application) in force for each company given (ids), in their order: its own row, else the one kept for every company as a row of
	 * that company without id (not saved).
	 */
	public List<Ab01> findConteudoByParametroAndEmpresas(String codigo, String aplicacao, List idsEmpresas) {
		List<Ab01> resultado = new ArrayList<>();
		if (idsEmpresas == null || idsEmpresas.isEmpty()) return resultado;
		String empresa = UtilDAO.colunaEmpresa(Ab01.class);
		List<Ab01> linhas = lista("WHERE upper(ab01ccp) = upper(:ccp) AND upper(ab01aplic) = upper(:aplic) AND (" + empresa + " IN (:empresas) OR " + empresa
				+ " IS NULL) ORDER BY " + UtilDAO.ordemEmpresa(Ab01.class) + "ab01id", "ccp", codigo, "aplic", aplicacao, "empresas", idsEmpresas);
		for (Object id : idsEmpresas) {
			for (Ab01 ab01 : linhas) {
				if (ab01.getAa65() != null && !ab01.getAa65().getAa65id().equals(id)) continue;
				if (ab01.getAa65() == null) {
					Ab01 todas = ab01;
					ab01 = new Ab01();
					ab01.setAa65(RootDAO.factory.getAa65DAO().get((Long) id));
					ab01.setAb01aplic(todas.getAb01aplic());
					ab01.setAb01ccp(todas.getAb01ccp());
					ab01.setAb01conteudo(todas.getAb01conteudo());
				}
				resultado.add(ab01);
				break;
			}
		}
		return resultado;
	}

	// sgc
	/** The contents as dates of several parameters of an application, by the codes as asked; absent ones are left out. */
	public Map<String, Date> findDateByCcp(String[] codigos, String aplicacao) {
		Map<String, Date> mapa = new HashMap<>();
		for (Map.Entry<String, String> e : findStringByCcp(codigos, aplicacao).entrySet()) {
			Date d = UtilDAO.toDate(e.getValue());
			if (d != null) mapa.put(e.getKey(), d);
		}
		return mapa;
	}

	/** The content of a parameter of the given company (not the session's), or null when absent or empty. */
	public String findStringByCcpAndEmpresa(String codigo, String aplicacao, Long idEmpresa) {
		Ab01 ab01 = unico("WHERE upper(ab01ccp) = upper(:ccp) AND upper(ab01aplic) = upper(:aplic) AND (" + UtilDAO.colunaEmpresa(Ab01.class) + " = :emp OR "
				+ UtilDAO.colunaEmpresa(Ab01.class) + " IS NULL) ORDER BY " + UtilDAO.ordemEmpresa(Ab01.class) + "ab01id", "ccp", codigo, "aplic", aplicacao, "emp", idEmpresa);
		if (ab01 == null || ab01.getAb01conteudo() == null || ab01.getAb01conteudo().trim().isEmpty()) return null;
		return ab01.getAb01conteudo();
	}

	public Decimal findDecimalByCcpAndEmpresa(String codigo, String aplicacao, Long idEmpresa) {
		return UtilDAO.toDecimal(findStringByCcpAndEmpresa(codigo, aplicacao, idEmpresa));
	}

	public Date findDateByCcpAndEmpresa(String codigo, String aplicacao, Long idEmpresa) {
		return UtilDAO.toDate(findStringByCcpAndEmpresa(codigo, aplicacao, idEmpresa));
	}

	/** The content of one parameter of an application, or null (findOneStringByCcp). */
	public String findStringByCcp(String codigo, String aplicacao) {
		return findOneStringByCcp(codigo, aplicacao);
	}
}
