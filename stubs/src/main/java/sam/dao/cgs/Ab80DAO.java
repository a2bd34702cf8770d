// Stand-in for the core library's DAO of Ab80 (entities per company: customers, suppliers...; the general data is in Aa80, ab80ent).
package sam.dao.cgs;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab80;
import java.util.Date;
import java.util.List;

public class Ab80DAO extends RootDAO<Ab80> {

	private static Long empresa() {
		return RootDAO.idEmpresa(Ab80.class);
	}

	/**
	 * The company's entity record over the general entity (Aa80 id), as the logged user may see it: when the
	 * user's Ab80 records are restricted to their owners (Aa31), only one owned by nobody, by the user or by an
	 * owner linked to the user (Aa32).
	 */
	public Ab80 findByUniqueKey(Long idAa80) {
		Aa30 usuario = VariaveisDoSistemaVO.getInstance().getUsuarioLogado();
		Long idUsuario = usuario == null ? null : usuario.getAa30id();
		boolean restrito = idUsuario != null && UtilDAO.toLong(valor("SELECT count(*) FROM Aa31 WHERE aa30 = :usuario "
				+ "AND upper(aa31tabela) = 'AB80'", "usuario", idUsuario)) > 0;
		String dono = restrito ? " AND (ab80dn IS NULL OR ab80dn = :usuario OR ab80dn IN (SELECT aa32userdn FROM Aa32 WHERE aa32user = :usuario))" : "";
		if (restrito) {
			return unico("WHERE ab80ent = :aa80 AND " + UtilDAO.whereEmpresa(Ab80.class, null) + dono + " ORDER BY " + UtilDAO.ordemEmpresa(Ab80.class) + "ab80id",
					"aa80", idAa80, "empresa", empresa(), "usuario", idUsuario);
		}
		return findByUniqueKeySemDN(idAa80);
	}

	/** The company's entity record over the general entity (Aa80 id), whoever owns it. */
	public Ab80 findByUniqueKeySemDN(Long idAa80) {
		return unico("WHERE ab80ent = :aa80 AND " + UtilDAO.whereEmpresa(Ab80.class, null) + " ORDER BY " + UtilDAO.ordemEmpresa(Ab80.class) + "ab80id",
				"aa80", idAa80, "empresa", empresa());
	}

	/** Whether another entity record of the company (not the one given) already has the code. */
	public boolean jaExisteCodigo(String codigo, Long idExcluir) {
		Long qtd = UtilDAO.toLong(valor("SELECT count(*) FROM Ab80 WHERE ab80codigo = :codigo AND ab80id <> :id AND " + UtilDAO.whereEmpresa(Ab80.class, null),
				"codigo", codigo, "id", idExcluir == null ? -1L : idExcluir, "empresa", empresa()));
		return qtd != null && qtd > 0;
	}

	/** The highest entity code of the company that starts with the prefix, or null when there is none. */
	public String findProximoCodigo(String prefixo) {
		return UtilDAO.toStr(valor("SELECT max(ab80codigo) FROM Ab80 WHERE ab80codigo LIKE :prefixo AND " + UtilDAO.whereEmpresa(Ab80.class, null),
				"prefixo", prefixo + "%", "empresa", empresa()));
	}

	private static final String[] CAMPOS_PESQUISA = {"aa80na", "aa80nome", "ab80codigo", "ab80codaux", "aa80ni"};

	/**
	 * Entities whose chosen field holds every word typed (0 short name, 1 name, 2 code, 3 auxiliary code,
	 * 4 CPF/CNPJ), within the caller's filter, with address, city, UF, CEP and phone; by short name.
	 */
	public ListResultSet findByPalavras(String texto, ParametrosWhere where, int tipo) {
		String campo = CAMPOS_PESQUISA[tipo >= 0 && tipo < CAMPOS_PESQUISA.length ? tipo : 4];
		return UtilDAOPalavras.pesquisa((sql, p) -> consulta(sql, p),
				"SELECT ab80id, ab80codigo, ab80codaux, ab80cstr0, ab80cstr1, ab80cstr2, ab80cstr3, ab80cstr4, "
				+ "aa80na, aa80nome, aa80ni, aa80endereco, aa80numero, aa80complem, aa80bairro, aa80ddd, aa80fone, "
				+ "aa601nome, aa60uf, aa62cep FROM Ab80 INNER JOIN Aa80 ON aa80id = ab80ent "
				+ "LEFT JOIN Aa601 ON aa601id = aa80municipio LEFT JOIN Aa60 ON aa60id = aa601uf LEFT JOIN Aa62 ON aa62id = aa80cep",
				campo, texto, where, "aa80na, ab80codigo");
	}

	/** The company's entities that deliver to the given one (ab80ententrega): ab80id, ab80codigo, aa80na. */
	public ListResultSet findEntidadesByIdEntEntrega(Long idAb80) {
		return consulta("SELECT ab80id, ab80codigo, aa80na FROM Ab80 INNER JOIN Aa80 ON aa80id = ab80ent "
				+ "WHERE ab80ententrega = :ab80 ORDER BY ab80codigo", "ab80", idAb80);
	}

	/** The id of the entity when it has the delivery entity given, or null. */
	public Long findIdEntidadeByIdAndIdEntEntrega(Long idAb80, Long idEntEntrega) {
		Object id = valor("SELECT ab80id FROM Ab80 WHERE ab80id = :id AND ab80ententrega = :eent", "id", idAb80, "eent", idEntEntrega);
		return id == null ? null : ((Number) id).longValue();
	}

	/** The entities (customers: tipo 1; suppliers: 0) whose registration number (aa80ni) starts with the text: ids and registration number. */
	public ListResultSet findIdsEntidadesAndNI(String inicioNI, int tipo) {
		return consulta("SELECT ab80id, aa80id, aa80ni FROM Ab80 INNER JOIN Aa80 ON ab80ent = aa80id WHERE aa80ni LIKE :ni" + (tipo == 1 ? " AND ab80cli = 1" : " AND ab80for = 1")
				+ RootDAO.getWherePadrao("AND", Ab80.class, null) + " ORDER BY ab80codigo", "ni", inicioNI + "%");
	}

	/** The entity of the session's company with the code, or null. */
	public Ab80 findByCodigo(String codigo) {
		return unico("WHERE ab80codigo = :codigo" + RootDAO.getWherePadrao("AND", Ab80.class, null) + " ORDER BY ab80id", "codigo", codigo);
	}


	/** The company's entities that the filter (codes or the ones chosen, unaliased ab80codigo / ab80id) selects, by code. */
	public java.util.List<Ab80> findBetweenEntidades(ParametrosWhere where) {
		String w = where == null || where.getWhere() == null || where.getWhere().trim().length() == 0 ? "1 = 1" : where.getWhere();
		return lista("WHERE " + w + RootDAO.getWherePadrao(" AND", Ab80.class, null) + " ORDER BY ab80codigo", where == null ? new ParametrosWhere() : where);
	}

	// sgc
	/** The first entity linked (Ab805) to the ledger account with the link kind (0 customer, 1 supplier), or null. */
	public Ab80 findByCtaContabil(Long ab21id, int tipo) {
		return unico("WHERE ab80id IN (SELECT ab80 FROM Ab805 WHERE ab21 = :cta AND COALESCE(ab805tipo, 0) = :tipo) ORDER BY ab80id", "cta", ab21id, "tipo", tipo);
	}

	/**
	 * The ids of the entities (alias ab80entidade) of the ranges of entity, region, municipality, state and representatives (aliases rep0-rep4),
	 * whose last sale (ab80cuvda) is in the period when given (with no start, also those with no sale), and the criteria.
	 */
	public List<Long> findEntidadesId(ParametrosWhere whereEnt, ParametrosWhere whereAa64, ParametrosWhere whereAa601, ParametrosWhere whereAa60, ParametrosWhere whereRep0,
			ParametrosWhere whereRep1, ParametrosWhere whereRep2, ParametrosWhere whereRep3, ParametrosWhere whereRep4, Date vendaIni, Date vendaFin,
			ParametrosWhere criterio) {
		ParametrosWhere w = new ParametrosWhere("1 = 1" + RootDAO.getWherePadrao("AND", Ab80.class, "ab80entidade", null));
		for (ParametrosWhere o : new ParametrosWhere[] { whereEnt, whereAa64, whereAa601, whereAa60, criterio })
			if (o != null && o.getWhere() != null && o.getWhere().trim().length() > 0) w.addWhere("AND", o);
		ParametrosWhere rep = null;
		for (ParametrosWhere r : new ParametrosWhere[] { whereRep0, whereRep1, whereRep2, whereRep3, whereRep4 }) {
			if (r == null || r.getWhere() == null || r.getWhere().trim().length() == 0) continue;
			if (rep == null) rep = new ParametrosWhere("(" + r.getWhere() + ")", r.getParametros());
			else rep.addWhere("OR", r);
		}
		if (rep != null) w.addWhere("AND", new ParametrosWhere("(" + rep.getWhere() + ")", rep.getParametros()));
		if (vendaIni != null)
			w.addWhere("AND", "ab80entidade.ab80cuvda >= CAST(:vi AS timestamp)", "vi", vendaIni);
		if (vendaFin != null)
			w.addWhere("AND", "(ab80entidade.ab80cuvda <= CAST(:vf AS timestamp)" + (vendaIni == null ? " OR ab80entidade.ab80cuvda IS NULL)" : ")"), "vf", vendaFin);
		sam.types.ListResultSet rs = consulta("SELECT DISTINCT ab80entidade.ab80id FROM Ab80 ab80entidade INNER JOIN Aa80 ON ab80entidade.ab80ent = aa80id"
				+ " LEFT JOIN Aa64 ON aa80regiao = aa64id LEFT JOIN Aa601 ON aa80municipio = aa601id LEFT JOIN Aa60 ON aa601uf = aa60id"
				+ " LEFT JOIN Ab80 rep0 ON ab80entidade.ab80crep0 = rep0.ab80id LEFT JOIN Ab80 rep1 ON ab80entidade.ab80crep1 = rep1.ab80id"
				+ " LEFT JOIN Ab80 rep2 ON ab80entidade.ab80crep2 = rep2.ab80id LEFT JOIN Ab80 rep3 ON ab80entidade.ab80crep3 = rep3.ab80id"
				+ " LEFT JOIN Ab80 rep4 ON ab80entidade.ab80crep4 = rep4.ab80id WHERE " + w.getWhere() + " ORDER BY ab80entidade.ab80id", w);
		List<Long> ids = new java.util.ArrayList<>();
		for (int i = 0; i < rs.size(); i++) ids.add(rs.getLong(i, "ab80id"));
		return ids;
	}

	/** The id of the company's entity whose SAM user (ab80ruser) is the user, the agent of the point of sale; null when none. */
	public Long findByUsuarioSamRepresentante(Long idAa30) {
		Ab80 ab80 = unico("WHERE ab80ruser = :user" + RootDAO.getWherePadrao("AND", Ab80.class, null) + " ORDER BY ab80codigo", "user", idAa30);
		return ab80 == null ? null : ab80.getAb80id();
	}

	/** The entities of the range whose customer (receber) or supplier account (Ab805 kind 0 or 1, of the sequence when given) is the account, by code. */
	public List<Ab80> findEntidadesByCtaContabil(ParametrosWhere whereAb80, Long ab21id, boolean receber, Integer seq) {
		ParametrosWhere w = new ParametrosWhere("EXISTS (SELECT 1 FROM Ab805 WHERE Ab805.ab80 = ab80id AND Ab805.ab21 = :cta AND ab805tipo = :tipoConta"
				+ " AND (CAST(:seqConta AS integer) IS NULL OR ab805seq = CAST(:seqConta AS integer)))", new String[] { "cta", "tipoConta", "seqConta" },
				new Object[] { ab21id, receber ? 0 : 1, seq });
		if (whereAb80 != null && whereAb80.getWhere() != null && whereAb80.getWhere().trim().length() > 0) w.addWhere("AND", whereAb80);
		return lista("WHERE " + w.getWhere() + " ORDER BY ab80codigo", w);
	}
}
