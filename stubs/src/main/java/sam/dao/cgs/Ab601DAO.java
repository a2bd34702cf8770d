// Stand-in for the core library's Ab601DAO: queries of Ab601.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab601;
import java.util.Date;
import sam.dao.cas.UtilDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class Ab601DAO extends RootDAO<Ab601> {

	/** Rows per page of the price table's listings. */
	private static final int PAGINA = 500;

	private static final String COLUNAS = "SELECT ab601id, Ab601.ab50 AS ab601item, ab601preco, ab601precomin, ab601precomax, ab601precoprov, ab601qt, ab601txdesc, "
			+ "ab601txcom0, ab601txcom1, ab601txcom2, ab601txcom3, ab601txcom4, ab601dtalt, ab601dtvigi, ab601dtvigf, ab31codigo, ab31nome, "
			+ "ab601vlr00 AS ab601vlr0, ab601vlr01 AS ab601vlr1, ab601vlr02 AS ab601vlr2, ab601vlr03 AS ab601vlr3, ab601vlr04 AS ab601vlr4, ab601vlr05 AS ab601vlr5, "
			+ "ab601vlr06 AS ab601vlr6, ab601vlr07 AS ab601vlr7, ab601vlr08 AS ab601vlr8, ab601vlr09 AS ab601vlr9, ab601vlr10, ab601vlr11, ab601vlr12, ab601vlr13, "
			+ "ab601vlr14, ab601vlr15, ab601vlr16, ab601vlr17, ab601vlr18, ab601vlr19, ab50id, ab50mps, ab50codigo, ab50umv, ab50grupo, aa50descr ";

	private static FiltroSQL filtros(FiltroSQL f, ParametrosWhere criterio, boolean ativos, boolean dispVenda, boolean dispCompra, Date altInicial, Date altFinal) {
		f.e(criterio);
		if (ativos) f.e("ab50di IS NULL");
		if (dispVenda) f.e("ab50dispvenda = 1");
		if (dispCompra) f.e("ab50dispcompra = 1");
		// the last-change dates apply to existing prices: an item without one (no ab601id in the LEFT JOIN) passes
		if (altInicial != null) f.e("(ab601id IS NULL OR ab601dtalt >= :altini)", "altini", altInicial);
		if (altFinal != null) f.e("(ab601id IS NULL OR CAST(ab601dtalt AS date) <= CAST(:altfim AS date))", "altfim", altFinal);
		return f;
	}

	private ListResultSet pagina(FiltroSQL f, int pagina) {
		f.mais("ORDER BY ab50mps, ab50codigo, ab31codigo NULLS FIRST, ab601id LIMIT " + PAGINA + " OFFSET " + (pagina * PAGINA));
		return consulta(f.getSql(), f.getParametros());
	}

	/** One page of the price table's items (every item), within the criteria, by kind and code. */
	public ListResultSet findByTabelaPrecoCadastro(Long idAb60, ParametrosWhere criterio, boolean ativos, boolean dispVenda, boolean dispCompra,
			Date altInicial, Date altFinal, int pagina) {
		FiltroSQL f = new FiltroSQL(COLUNAS + "FROM Ab601 INNER JOIN Ab50 ON ab50id = Ab601.ab50 INNER JOIN Aa50 ON aa50id = ab50item "
				+ "LEFT JOIN Ab31 ON ab31id = Ab601.ab31 WHERE Ab601.ab60 = :tabela", "tabela", idAb60);
		return pagina(filtros(f, criterio, ativos, dispVenda, dispCompra, altInicial, altFinal), pagina);
	}

	/** One page of the price table's items of the kinds and item range, within the criteria. */
	public ListResultSet findByTabelaPrecoByBetweenItem(Long idAb60, Integer[] mps, ParametrosWhere whereAb50, ParametrosWhere criterio, boolean ativos,
			boolean dispVenda, boolean dispCompra, Date altInicial, Date altFinal, int pagina) {
		FiltroSQL f = new FiltroSQL(COLUNAS + "FROM Ab601 INNER JOIN Ab50 ON ab50id = Ab601.ab50 INNER JOIN Aa50 ON aa50id = ab50item "
				+ "LEFT JOIN Ab31 ON ab31id = Ab601.ab31 WHERE Ab601.ab60 = :tabela", "tabela", idAb60).mps("ab50mps", mps).e(whereAb50);
		return pagina(filtros(f, criterio, ativos, dispVenda, dispCompra, altInicial, altFinal), pagina);
	}

	/**
	 * One page of the company's items of the kinds and range with their price for the payment
	 * condition in the table: items without one come with a null ab601id.
	 */
	public ListResultSet findByMpsBetweenCodigoByTabelaPrecoCadastro(Integer[] mps, ParametrosWhere whereAb50, Long idAb60, Long idAb31, ParametrosWhere criterio,
			boolean ativos, boolean dispVenda, boolean dispCompra, Date altInicial, Date altFinal, int pagina) {
		FiltroSQL f = new FiltroSQL(COLUNAS + "FROM Ab50 INNER JOIN Aa50 ON aa50id = ab50item "
				+ "LEFT JOIN Ab601 ON Ab601.ab50 = ab50id AND Ab601.ab60 = :tabela AND Ab601.ab31 = :cond LEFT JOIN Ab31 ON ab31id = Ab601.ab31 WHERE "
				+ UtilDAO.whereEmpresa(Ab50.class, "Ab50"), "tabela", idAb60, "cond", idAb31, "empresa", RootDAO.idEmpresa(Ab50.class)).mps("ab50mps", mps).e(whereAb50);
		return pagina(filtros(f, criterio, ativos, dispVenda, dispCompra, altInicial, altFinal), pagina);
	}


	/** The items of the price table (for the payment condition when given): item id, kind, code, price and the price range. */
	public ListResultSet findItensByTabelaPrecoANDCondPagto(Long idAb60, Long idAb31) {
		return consulta("SELECT ab50 AS ab601item, ab50mps, ab50codigo, aa50na, ab601preco, ab601precomin, ab601precomax FROM Ab601 INNER JOIN Ab50 ON ab50 = ab50id "
				+ "INNER JOIN Aa50 ON ab50item = aa50id WHERE ab60 = :tab" + (idAb31 == null ? " AND ab31 IS NULL" : " AND ab31 = :cond") + " ORDER BY ab50mps, ab50codigo",
				"tab", idAb60, "cond", idAb31);
	}

	/** The price-table rows of the item, with their table and payment condition. */
	public ListResultSet findByItem(Long idAb50) {
		return consulta("SELECT Ab601.*, ab60codigo, ab60descr, ab60dtvcto, ab31codigo, ab31nome, CAST(NULL AS varchar) AS ab15codigo, CAST(NULL AS varchar) AS ab15nome"
				+ " FROM Ab601 INNER JOIN Ab60 ON Ab601.ab60 = ab60id LEFT JOIN Ab31 ON Ab601.ab31 = ab31id WHERE Ab601.ab50 = :item ORDER BY ab60codigo, ab31codigo",
				"item", idAb50);
	}

	/** The prices (ab601preco) of the item in the price table. */
	public ListResultSet findByTabelaPrecoANDItem(Long idAb60, Long idAb50) {
		return consulta("SELECT ab601id, ab601preco, Ab601.ab31 AS ab31id FROM Ab601 WHERE Ab601.ab60 = :tabela AND Ab601.ab50 = :item ORDER BY ab601id", "tabela", idAb60, "item", idAb50);
	}
}
