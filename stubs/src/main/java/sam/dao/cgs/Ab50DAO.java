// Stand-in for the core library's DAO of Ab50 (items per company; the item's general data is in Aa50, ab50item).
package sam.dao.cgs;

import java.util.ArrayList;
import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;
import sam.types.Decimal;

public class Ab50DAO extends RootDAO<Ab50> {

	private static final String[] CAMPOS_PESQUISA = {"aa50na", "aa50descr", "ab50livre", "ab50codigo", "ab50ean"};

	private static Long empresa() {
		return RootDAO.idEmpresa(Ab50.class);
	}

	private static String empresaAb50() {
		return UtilDAO.whereEmpresa(Ab50.class, "Ab50");
	}

	/**
	 * Items whose chosen field holds every word typed (0 short name, 1 description, 2 free code, 3 code,
	 * 4 EAN), within the caller's filter: aa50na, aa50descr, aa50arqfig, ab50id, ab50codigo, ab50livre,
	 * ab50ean, ab50str0..4; by short name.
	 */
	public ListResultSet findByPalavras(String texto, ParametrosWhere where, int tipo) {
		String campo = CAMPOS_PESQUISA[tipo >= 0 && tipo < CAMPOS_PESQUISA.length ? tipo : 4];
		return UtilDAOPalavras.pesquisa((sql, p) -> consulta(sql, p),
				"SELECT ab50id, ab50codigo, ab50livre, ab50ean, ab50str0, ab50str1, ab50str2, ab50str3, ab50str4, "
				+ "aa50na, aa50descr, aa50arqfig FROM Ab50 INNER JOIN Aa50 ON aa50id = ab50item",
				campo, texto, where, "aa50na, ab50codigo");
	}

	/** The item (code within material 0 / product 1 / service 2) of the session's company. */
	public Ab50 findByUniqueKey(Integer mps, String codigo) {
		return unico("WHERE ab50mps = :mps AND ab50codigo = :codigo AND " + UtilDAO.whereEmpresa(Ab50.class, null) + " ORDER BY " + UtilDAO.ordemEmpresa(Ab50.class) + "ab50id",
				"mps", mps, "codigo", codigo, "empresa", empresa());
	}

	public Ab50 findByMpsAndCodigo(Integer mps, String codigo) {
		return findByUniqueKey(mps, codigo);
	}

	/** The group flag (ab50grupo) of the company's item of that kind and code; 0 when it is no group or does not exist. */
	public Integer findGrupoByMpsAndCodigo(Integer mps, String codigo) {
		Object v = valor("SELECT coalesce(ab50grupo, 0) FROM Ab50 WHERE ab50mps = :mps AND ab50codigo = :codigo AND " + UtilDAO.whereEmpresa(Ab50.class, null),
				"mps", mps, "codigo", codigo, "empresa", empresa());
		return v == null ? 0 : ((Number) v).intValue();
	}

	/** Whether the company already has an item of that kind (M/P/S) over the general item (Aa50 id). */
	public boolean findByItemAndMPS(Long idAa50, Integer mps) {
		Long qtd = UtilDAO.toLong(valor("SELECT count(*) FROM Ab50 WHERE ab50item = :aa50 AND ab50mps = :mps AND " + UtilDAO.whereEmpresa(Ab50.class, null),
				"aa50", idAa50, "mps", mps, "empresa", empresa()));
		return qtd != null && qtd > 0;
	}

	/** Another item (not the one being saved, id given or null) with that reduced code. */
	public Ab50 findByCodigoAndReduzido(Long idExcluir, Long reduzido) {
		return outro("ab50reduzido = :valor", idExcluir, reduzido);
	}

	/** Another item (not the one being saved) with that EAN. */
	public Ab50 findByCodigoAndEAN(Long idExcluir, String ean) {
		return outro("ab50ean = :valor", idExcluir, ean);
	}

	/** Another item (not the one being saved) with that free code. */
	public Ab50 findByCodigoAndLivre(Long idExcluir, String livre) {
		return outro("ab50livre = :valor", idExcluir, livre);
	}

	private Ab50 outro(String condicao, Long idExcluir, Object valor) {
		return unico("WHERE " + condicao + " AND ab50id <> :id AND " + UtilDAO.whereEmpresa(Ab50.class, null) + " ORDER BY ab50id",
				"valor", valor, "id", idExcluir == null ? -1L : idExcluir, "empresa", empresa());
	}

	/** The items below a group code (codes that start with it and are longer), of that kind: ab50id, ab50item. */
	public ListResultSet findIdGrausInferioresByMPSAndCodigo(Integer mps, String codigo) {
		return consulta("SELECT ab50id, ab50item FROM Ab50 WHERE ab50mps = :mps AND ab50codigo LIKE :prefixo "
				+ "AND length(ab50codigo) > :tamanho AND " + UtilDAO.whereEmpresa(Ab50.class, null) + " ORDER BY length(ab50codigo) DESC, ab50codigo",
				"mps", mps, "prefixo", codigo + "%", "tamanho", codigo.length(), "empresa", empresa());
	}

	/** The next reduced code free in the company: the highest plus one. */
	public Long findProxReduzido() {
		Long maior = UtilDAO.toLong(valor("SELECT max(ab50reduzido) FROM Ab50 WHERE " + UtilDAO.whereEmpresa(Ab50.class, null), "empresa", empresa()));
		return maior == null ? 1L : maior + 1;
	}

	/** How many other company items (not this Ab50) use the same general item (Aa50). */
	public Integer findRegistrosUtilizantesByIdAa50(Long idAb50, Long idAa50) {
		Integer qtd = UtilDAO.toInteger(valor("SELECT count(*) FROM Ab50 WHERE ab50item = :aa50 AND ab50id <> :ab50",
				"aa50", idAa50, "ab50", idAb50 == null ? -1L : idAb50));
		return qtd == null ? 0 : qtd;
	}

	/** Ids of the items of a kind (0 material, 1 product, 2 service, other both M and P) in a code range, of the types given (null: all), leaving out groups. */
	public List<Long> findIdsByMPSBetweenCodigoAndTipoItem(Integer mps, ParametrosWhere where, List<Integer> tipos) {
		return ids(mps, where, tipos, false);
	}

	/** As above, also within the item criteria chosen (a where that starts with its own AND, or null). */
	public List<Long> findIdsByMPSBetweenCodigoAndTipoItem(Integer mps, ParametrosWhere where, List<Integer> tipos, ParametrosWhere criterios) {
		return ids(mps, where, tipos, false, criterios);
	}

	/** As findIdsByMPSBetweenCodigoAndTipoItem, only the items kept in inventory (ab50inv = 1). */
	public List<Long> findIdsByMPSBetweenCodigoAndTipoItemAndInventariaveis(int mps, ParametrosWhere where, List<Integer> tipos) {
		return ids(mps, where, tipos, true);
	}

	private List<Long> ids(Integer mps, ParametrosWhere where, List<Integer> tipos, boolean inventariaveis) {
		return ids(mps, where, tipos, inventariaveis, null);
	}

	private List<Long> ids(Integer mps, ParametrosWhere where, List<Integer> tipos, boolean inventariaveis, ParametrosWhere criterios) {
		List<Object> p = new ArrayList<>();
		StringBuilder sql = new StringBuilder("SELECT ab50.ab50id FROM Ab50 ab50 WHERE coalesce(ab50.ab50grupo, 0) = 0 AND "
				+ UtilDAO.whereEmpresa(Ab50.class, "ab50"));
		p.add("empresa");
		p.add(empresa());
		if (mps != null && mps >= 0 && mps <= 2) {
			sql.append(" AND ab50.ab50mps = :mps");
			p.add("mps");
			p.add(mps);
		}
		if (tipos != null && !tipos.isEmpty()) {
			sql.append(" AND ab50.ab50tipo IN (:tipos)");
			p.add("tipos");
			p.add(tipos);
		}
		if (inventariaveis) sql.append(" AND ab50.ab50inv = 1");
		String condicao = UtilDAO.condicao(where);
		if (condicao != null) {
			sql.append(" AND (").append(condicao).append(")");
			for (Object o : UtilDAO.parametros(where)) p.add(o);
		}
		String criterio = UtilDAO.condicao(criterios);
		if (criterio != null) {
			sql.append(" AND (").append(criterio).append(")");
			for (Object o : UtilDAO.parametros(criterios)) p.add(o);
		}
		sql.append(" ORDER BY ab50.ab50mps, ab50.ab50codigo");
		return UtilDAO.colunaLong(consulta(sql.toString(), p.toArray()), "ab50id");
	}

	/**
	 * Items (not groups) in inventory (inventariaveis 1) or not (0) that are in no inventory group (Bc201):
	 * ab50id, ab50mps, ab50codigo, aa50na, ab50umu, ab50fcui, ab50umi, ab10codigo, ab10nome, bc20codigo, bc20descr (empty).
	 */
	public ListResultSet findItensInventariaveisOrNaoAndNaoAgrupados(int inventariaveis) {
		return consulta("SELECT ab50id, ab50mps, ab50codigo, aa50na, aa50descr, ab50umu, ab50fcui, ab50umi, ab10codigo, ab10nome, "
				+ "CAST(NULL AS varchar) AS bc20codigo, CAST(NULL AS varchar) AS bc20descr "
				+ "FROM Ab50 INNER JOIN Aa50 ON aa50id = ab50item LEFT JOIN Ab10 ON ab10id = ab50ncm "
				+ "WHERE coalesce(ab50grupo, 0) = 0 AND coalesce(ab50inv, 0) = :inv AND " + empresaAb50()
				+ " AND NOT EXISTS (SELECT 1 FROM Bc201 WHERE Bc201.ab50 = ab50id) ORDER BY ab50mps, ab50codigo",
				"inv", inventariaveis, "empresa", empresa());
	}

	/** The items of the company over the general item (Aa50), by kind and code. */
	public List<Ab50> findAllByAa50(Long idAa50) {
		return lista("WHERE ab50item = :aa50 AND " + UtilDAO.whereEmpresa(Ab50.class, null) + " ORDER BY ab50mps, ab50codigo", "aa50", idAa50, "empresa", empresa());
	}

	private static final String ITENS = " FROM Ab50 INNER JOIN Aa50 ON aa50id = ab50item WHERE ";

	private ListResultSet itens(String colunas, Integer[] mps, ParametrosWhere whereAb50, ParametrosWhere criterio, String condicao, Object... nomeValor) {
		FiltroSQL f = new FiltroSQL("SELECT ab50id, ab50mps, ab50codigo, aa50descr, ab50umu, " + colunas + ITENS + empresaAb50(), "empresa", empresa())
				.mps("ab50mps", mps).e(whereAb50).e(criterio);
		if (condicao != null) f.e(condicao, nomeValor);
		return consulta(f.mais("ORDER BY ab50mps, ab50codigo").getSql(), f.getParametros());
	}

	/** The company's items of the kinds and range, within the criteria: inactivation date and the flags CGS0614 edits. */
	public ListResultSet findDadosItensBetweenInicialFinal(Integer[] mps, ParametrosWhere whereAb50, ParametrosWhere criterio) {
		return itens("ab50di, coalesce(ab50movest, 0) AS ab50movest, coalesce(ab50dispvenda, 0) AS ab50dispvenda, coalesce(ab50dispcompra, 0) AS ab50dispcompra, "
				+ "coalesce(ab50inv, 0) AS ab50inv, coalesce(ab50itemterc, 0) AS ab50itemterc, coalesce(ab50incentivo, 0) AS ab50incentivo", mps, whereAb50, criterio, null);
	}

	/** The company's items of the kinds and range whose stock levels are calculated as chosen (ab50calcniveis 0 or 1), with the levels. */
	public ListResultSet findDadosNiveisEstoqueBetweenInicialFinal(Integer[] mps, ParametrosWhere whereAb50, Integer calcNiveis) {
		return itens("ab50estmax, ab50estmin, ab50estseg, ab50ptoped, ab50calcniveis", mps, whereAb50, null, "coalesce(ab50calcniveis, 0) = :calc", "calc", calcNiveis);
	}

	/** The company's items of the kinds and range, within the criteria, with their free prices. */
	public ListResultSet findDadosPrecoLivreBetweenInicialFinal(Integer[] mps, ParametrosWhere whereAb50, ParametrosWhere criterio) {
		return itens("ab50precolivre, ab50precolivre1", mps, whereAb50, criterio, null);
	}

	/** The value of one of the item's number columns (e.g. ab50custo, ab50precolivre); null when the column is not one of Ab50's. */
	public Decimal findValorColunaDecimalByIdItem(Long idAb50, String coluna) {
		if (coluna == null || !coluna.matches("ab50[a-z0-9]+")) return null;
		try {
			if (Ab50.class.getDeclaredField(coluna).getType() != Decimal.class) return null;
		} catch (NoSuchFieldException e) {
			return null;
		}
		return UtilDAO.toDecimal(valor("SELECT " + coluna + " FROM Ab50 WHERE ab50id = :id", "id", idAb50));
	}


	/** The id of the item of this kind (mps) and code, or null. */
	public Long findIdByMpsAndCodigo(Integer mps, String codigo) {
		Object id = valor("SELECT ab50id FROM Ab50 WHERE ab50mps = :mps AND ab50codigo = :codigo" + RootDAO.getWherePadrao("AND", Ab50.class, null) + " ORDER BY ab50id", "mps", mps, "codigo", codigo);
		return id == null ? null : ((Number) id).longValue();
	}

	/** The item of the session's company whose code (campo 0), EAN (1) or free code (2) is the text, or null. */
	public Ab50 findByCodigo(String texto, int campo) {
		String col = campo == 1 ? "ab50ean" : campo == 2 ? "ab50livre" : "ab50codigo";
		return unico("WHERE " + col + " = :t" + RootDAO.getWherePadrao("AND", Ab50.class, null) + " ORDER BY ab50mps, ab50id", "t", texto);
	}

	/** The item whose short name (aa50na) is the text, not the one with id idExcluir; or null. */
	public Ab50 findByCodigoAndNA(Long idExcluir, String na) {
		return unico("INNER JOIN Aa50 ON ab50item = aa50id WHERE UPPER(aa50na) = UPPER(:na)" + (idExcluir == null ? "" : " AND ab50id <> :id")
				+ RootDAO.getWherePadrao("AND", Ab50.class, null) + " ORDER BY ab50mps, ab50id", "na", na, "id", idExcluir);
	}

	/** The ids of the items of the kinds (mps: 0 material, 1 product, 2 service; all when null or empty) in the range of the where. */
	public java.util.Set<Long> findIdsBetweenInicialFinal(Integer[] mps, sam.types.ParametrosWhere where) {
		String tipos = mps == null || mps.length == 0 ? "" : " AND ab50mps IN (:mps)";
		sam.types.ParametrosWhere w = new sam.types.ParametrosWhere("1 = 1" + tipos + RootDAO.getWherePadrao("AND", Ab50.class, null));
		if (tipos.length() > 0) w.addParametroToWhere("mps", java.util.Arrays.asList(mps));
		if (where != null && where.getWhere() != null && where.getWhere().trim().length() > 0) w.addWhere("AND", where);
		sam.types.ListResultSet rs = consulta("SELECT ab50id FROM Ab50 INNER JOIN Aa50 ON ab50item = aa50id WHERE " + w.getWhere(), w);
		java.util.Set<Long> ids = new java.util.TreeSet<Long>();
		for (int i = 0; i < rs.size(); i++) ids.add(rs.getLong(i, "ab50id"));
		return ids;
	}

	/** The id of the company's item of the kind and code, or null. */
	public Long findIdByMpsAndCodigo(int mps, String codigo) {
		return UtilDAO.toLong(valor("SELECT ab50id FROM Ab50 WHERE ab50mps = :mps AND ab50codigo = :codigo AND " + UtilDAO.whereEmpresa(Ab50.class, null), "mps", mps,
				"codigo", codigo, "empresa", empresa()));
	}

	/**
	 * The items (not groups) of the kinds and range with their balances and the opening quantity (bc031qtdsdo of year 0, month 0): the columns of the opening
	 * balance screen (ab50codigo, ab50mps, aa50descr, ab50umu, ab50pmant, ab50icmsstant, ab50bcicmsstant, bc03id, bc03item, bc03stat, bc03local,
	 * bc03lote, bc03serie, bc03num, bc032id, bc032tipo, bc032ent).
	 */
	public ListResultSet findSaldoInicialAllItensNaoGrupo(Integer[] mps, ParametrosWhere where) {
		List<Object> p = new ArrayList<>();
		StringBuilder sql = new StringBuilder("SELECT ab50codigo, ab50mps, aa50descr, ab50umu, ab50pmant, ab50icmsstant, ab50bcicmsstant, bc03id, ab50id AS bc03item, "
				+ "Bc03.ab54 AS bc03stat, Bc03.ab19 AS bc03local, bc03lote, bc03serie, coalesce(bc03num, 0) AS bc03num, bc032id, Bc032.ab15 AS bc032tipo, Bc032.ab80 AS bc032ent, "
				+ "(SELECT bc031qtdsdo FROM Bc031 WHERE Bc031.bc031 = bc03id AND bc031ano = 0 AND bc031mes = 0 LIMIT 1) AS bc031qtdsdo "
				+ "FROM Ab50 LEFT JOIN Aa50 ON aa50id = ab50item LEFT JOIN Bc03 ON Bc03.ab50 = ab50id LEFT JOIN Bc032 ON Bc032.bc03 = bc03id "
				+ "WHERE coalesce(ab50grupo, 0) = 0 AND " + UtilDAO.whereEmpresa(Ab50.class, "Ab50"));
		p.add("empresa");
		p.add(empresa());
		if (mps != null) {
			sql.append(mps.length == 0 ? " AND 1 = 0" : " AND ab50mps IN (:mps)");
			p.add("mps");
			p.add(new ArrayList<Object>(java.util.Arrays.asList(mps)));
		}
		String c = UtilDAO.condicao(where);
		if (c != null) {
			sql.append(" AND (").append(c).append(")");
			for (Object o : UtilDAO.parametros(where)) p.add(o);
		}
		return consulta(sql.append(" ORDER BY ab50mps, ab50codigo").toString(), p.toArray());
	}

	/** The items (not groups; id, kind, code, unit, names) of the kind, range and types whose last inventory (ab50dtultinv) is up to the date, or who never had one. */
	public ListResultSet findBetweenItensAndDataMenorIgualUltimoInventario(int mps, ParametrosWhere where, List<Integer> tipos, java.util.Date data) {
		List<Long> ids = ids(mps, where, tipos, false);
		if (ids.isEmpty()) return consulta("SELECT ab50id FROM Ab50 WHERE 1 = 0");
		return consulta("SELECT ab50id, ab50mps, ab50codigo, ab50umu, aa50na, aa50descr FROM Ab50 LEFT JOIN Aa50 ON aa50id = ab50item WHERE ab50id IN (:ids) "
				+ "AND (ab50dtultinv IS NULL OR ab50dtultinv <= :data) ORDER BY ab50mps, ab50codigo", "ids", ids, "data", data);
	}

	/** The value of the item's integer column named (ab50...), or null. */
	public Integer findValorColunaIntegerByIdItem(Long idAb50, String coluna) {
		if (coluna == null || !coluna.matches("ab50[a-z0-9]+")) return null;
		try {
			if (Ab50.class.getDeclaredField(coluna).getType() != Integer.class) return null;
		} catch (NoSuchFieldException e) {
			return null;
		}
		Object v = valor("SELECT " + coluna + " FROM Ab50 WHERE ab50id = :id", "id", idAb50);
		return v == null ? null : ((Number) v).intValue();
	}
}
