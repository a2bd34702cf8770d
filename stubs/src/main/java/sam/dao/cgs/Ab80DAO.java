// Stand-in for the core library's DAO of Ab80 (entities per company: customers, suppliers...; the general data is in Aa80, ab80ent).
package sam.dao.cgs;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab80;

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

	/** The id of the company's entity whose SAM user (ab80ruser) is the user, the agent of the point of sale; null when none. */
	public Long findByUsuarioSamRepresentante(Long idAa30) {
		Ab80 ab80 = unico("WHERE ab80ruser = :user" + RootDAO.getWherePadrao("AND", Ab80.class, null) + " ORDER BY ab80codigo", "user", idAa30);
		return ab80 == null ? null : ab80.getAb80id();
	}
}
