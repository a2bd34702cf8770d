// Stand-in for the core library's DAO of Ab21 (ledger accounts per company).
package sam.dao.cgs;

import java.util.ArrayList;
import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;

public class Ab21DAO extends RootDAO<Ab21> {

	/** Code and name (ab21codigo, ab21nome) of the company's accounts within the range where (null: all), by code. */
	public ListResultSet findCodigoNomeBetweenCtaContabil(ParametrosWhere where) {
		List<Object> p = new ArrayList<>();
		StringBuilder sql = new StringBuilder("SELECT ab21id, ab21codigo, ab21nome FROM Ab21 WHERE " + UtilDAO.whereEmpresa(Ab21.class, "Ab21"));
		p.add("empresa");
		p.add(RootDAO.idEmpresa(Ab21.class));
		String condicao = UtilDAO.condicao(where);
		if (condicao != null) {
			sql.append(" AND (").append(condicao).append(")");
			for (Object o : UtilDAO.parametros(where)) p.add(o);
		}
		sql.append(" ORDER BY ab21codigo");
		return consulta(sql.toString(), p.toArray());
	}

	/** Deletes the company's account of the code and every account below it. */
	public void deletaFamilia(String codigo) {
		FamiliaCodigo.deletaFamilia(Ab21.class, codigo);
	}

	/** The company's account of the code, or null. */
	public Ab21 findByUniqueKey(String codigo) {
		return unico("WHERE ab21codigo = :codigo AND " + UtilDAO.whereEmpresa(Ab21.class, null) + " ORDER BY " + UtilDAO.ordemEmpresa(Ab21.class) + "ab21id",
				"codigo", codigo, "empresa", RootDAO.idEmpresa(Ab21.class));
	}

	/** How many other accounts of the company (code other than the given one) have the reduced code. */
	public int findCodigoReduzido(String codigo, Integer reduzido) {
		Long n = UtilDAO.toLong(valor("SELECT count(*) FROM Ab21 WHERE ab21reduzido = :reduzido AND ab21codigo <> :codigo AND " + UtilDAO.whereEmpresa(Ab21.class, null),
				"reduzido", reduzido, "codigo", codigo, "empresa", RootDAO.idEmpresa(Ab21.class)));
		return n == null ? 0 : n.intValue();
	}

	/** The name of the company's account with the code, or null. */
	public String findNomeByCodigo(String codigo) {
		return FamiliaCodigo.nomeByCodigo(Ab21.class, codigo);
	}

	/** The highest code below the code (the code itself when it has none). */
	public String findProxCodigo(String codigo) {
		return FamiliaCodigo.maxCodigo(Ab21.class, codigo);
	}

	/** The highest reduced code of the company's accounts, or null. */
	public Integer findUltReduzido() {
		return UtilDAO.toInteger(valor("SELECT max(ab21reduzido) FROM Ab21 WHERE " + UtilDAO.whereEmpresa(Ab21.class, null), "empresa", RootDAO.idEmpresa(Ab21.class)));
	}

	// sgc
	private static final String ANALITICA = "NOT EXISTS (SELECT 1 FROM Ab21 f WHERE f.ab21codigo LIKE Ab21.ab21codigo || '_%' AND f.aa65 IS NOT DISTINCT FROM Ab21.aa65)";

	/** The company's analytic accounts (those with no account below them) but the provisional one (by its reduced code), by code. */
	public List<Ab21> findByReduzidoAndICC(String ctaProvisoria) {
		return lista("WHERE " + ANALITICA + " AND COALESCE(CAST(ab21reduzido AS varchar), '') <> COALESCE(:prov, '#') AND " + UtilDAO.whereEmpresa(Ab21.class, "Ab21")
				+ " ORDER BY ab21codigo", "prov", ctaProvisoria, "empresa", RootDAO.idEmpresa(Ab21.class));
	}

	/** Id, code and name (ab21id, ab21codigo, ab21nome) of the company's accounts, by code. */
	public ListResultSet findCodigoAndNome() {
		return consulta("SELECT ab21id, ab21codigo, ab21nome FROM Ab21 WHERE " + UtilDAO.whereEmpresa(Ab21.class, null) + " ORDER BY ab21codigo", "empresa", RootDAO.idEmpresa(Ab21.class));
	}

	/** The codes of the company's analytic (fifth-grade) accounts, by code. */
	public List<String> findQuintoGrauDoCodigo() {
		List<String> l = new ArrayList<>();
		ListResultSet rs = consulta("SELECT ab21codigo FROM Ab21 WHERE " + ANALITICA + " AND " + UtilDAO.whereEmpresa(Ab21.class, "Ab21") + " ORDER BY ab21codigo",
				"empresa", RootDAO.idEmpresa(Ab21.class));
		for (int i = 0; i < rs.size(); i++) l.add(rs.getString(i, "ab21codigo"));
		return l;
	}

	/** Whether the account has no account below it. */
	public boolean isAnalitica(String codigo) {
		return valor("SELECT ab21id FROM Ab21 WHERE ab21codigo = :c AND " + ANALITICA + " AND " + UtilDAO.whereEmpresa(Ab21.class, "Ab21"), "c", codigo, "empresa",
				RootDAO.idEmpresa(Ab21.class)) != null;
	}

	/**
	 * The analytic accounts (with a reduced code) of the range that are the customer (receber) or supplier account (Ab805 kind 0 or
	 * 1, of the sequence when given) of an entity of the entities' range, by code.
	 */
	public List<Ab21> findAnaliticasByInicialFinalAndEntidades(ParametrosWhere whereAb21, ParametrosWhere whereAb80, boolean receber, Integer seq) {
		ParametrosWhere w = new ParametrosWhere("COALESCE(ab21reduzido, 0) > 0" + RootDAO.getWherePadrao("AND", Ab21.class, "Ab21", null));
		if (whereAb21 != null && whereAb21.getWhere() != null && whereAb21.getWhere().trim().length() > 0) w.addWhere("AND", whereAb21);
		String ent = whereAb80 != null && whereAb80.getWhere() != null && whereAb80.getWhere().trim().length() > 0 ? " AND (" + whereAb80.getWhere() + ")" : "";
		if (ent.length() > 0) w.getParametros().putAll(whereAb80.getParametros());
		w.addWhere("AND", "EXISTS (SELECT 1 FROM Ab805 INNER JOIN Ab80 ON ab80id = Ab805.ab80 WHERE Ab805.ab21 = ab21id AND ab805tipo = :tipoConta"
				+ " AND (CAST(:seqConta AS integer) IS NULL OR ab805seq = CAST(:seqConta AS integer))" + ent + ")", new String[] { "tipoConta", "seqConta" },
				new Object[] { receber ? 0 : 1, seq });
		return lista("WHERE " + w.getWhere() + " ORDER BY ab21codigo", w);
	}
}
