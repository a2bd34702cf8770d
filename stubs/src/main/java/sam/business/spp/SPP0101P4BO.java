// Stand-in for the core library's SPP0101P4BO: the import of the stock movements into the production plan (SPP0101P4) and the
// generation of the plan's lines that the other imports (SPP0101P3, P5, P6) share.
package sam.business.spp;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab76;
import sam.vo.spp.Ba01;
import sam.vo.spp.Ba011;

public class SPP0101P4BO extends ProcessoMultitec {

	/**
	 * The items (of the MPS kind, -1 any, and item range) with stock movements in the period and movement codes given, with their quantity: the
	 * exits minus the entries (apuracao 0) or the entries minus the exits (1); items whose result is not above zero are left out. Columns
	 * ps, codigo, descricao, unUso, form (the item's first formula), quantidade, idItem.
	 */
	public MultiMap obterLancamentosEstoque(int mps, ParametrosWhere itens, Date dtIni, Date dtFim, ParametrosWhere codigosMov, int apuracao) {
		ParametrosWhere w = new ParametrosWhere("1 = 1");
		if (mps >= 0) w.addWhere("AND", "ab50mps = :mps", "mps", mps);
		if (dtIni != null) w.addWhere("AND", "bc02data >= :dtIni", "dtIni", dtIni);
		if (dtFim != null) w.addWhere("AND", "bc02data <= :dtFim", "dtFim", dtFim);
		w.addWhere("AND", itens);
		w.addWhere("AND", codigosMov);
		String sinal = apuracao == 0 ? "CASE WHEN bc02mov = 0 THEN -bc02qt ELSE bc02qt END" : "CASE WHEN bc02mov = 0 THEN bc02qt ELSE -bc02qt END";
		String sql = "SELECT ab50id, ab50codigo, ab50mps, ab50umu, aa50na, SUM(" + sinal + ") AS quantidade FROM Bc02 INNER JOIN Ab50 ON bc02item = ab50id"
				+ " LEFT JOIN Aa50 ON ab50item = aa50id LEFT JOIN Ab59 ON bc02codmov = ab59id WHERE " + w.getWhere()
				+ " GROUP BY ab50id, ab50codigo, ab50mps, ab50umu, aa50na ORDER BY ab50codigo";
		ConsultaSQL c = new ConsultaSQL();
		ListResultSet rs = c.consultar(sql, new ParametrosWhere(sql, w.getParametros()));
		MultiMap m = new MultiMap("ps, codigo, descricao, unUso, form, quantidade, idItem");
		for (int i = 0; i < rs.size(); i++) {
			Decimal q = Decimal.paraDecimal(rs.getObject(i, "quantidade"));
			if (q == null || q.signum() <= 0) continue;
			m.addRow(ps(rs.getInteger(i, "ab50mps")), rs.getString(i, "ab50codigo"), rs.getString(i, "aa50na"), rs.getString(i, "ab50umu"),
					primeiraFormula(c, rs.getLong(i, "ab50id")), q, rs.getLong(i, "ab50id"));
		}
		return m;
	}

	static String ps(Integer mps) {
		return mps == null ? null : mps == 0 ? "M" : mps == 1 ? "P" : "S";
	}

	static Integer primeiraFormula(ConsultaSQL c, Long ab50id) {
		Object f = c.valorDe("SELECT MIN(ab76formula) FROM Ab76 WHERE ab76item = :item", "item", ab50id);
		return f == null ? null : ((Number) f).intValue();
	}

	/**
	 * Adds to the plan one line per row of itens (idItem, form, quantidade, ab80id, dataEntrega and, when present, ea011ids, lote, serie),
	 * as SPP0101 computes a line: gross need = the quantity; the finished product's stock (estoquePA: the item's balances of an available
	 * status); the minimum (nivelEstoque 1) or maximum (2) stock; the item's production documents planned (statuses 0 and 1) and in
	 * process (2); the other planned plans' net need of the composition; net need = gross - stock - documents - plans + min/max, not below
	 * zero. A line whose net need is zero is left out unless gravarNLZero. When the plan already has a line of the composition the row
	 * is left out, unless importarItensJaConstantes, when its quantity is added to that line. The origin goes to the line's note; the document
	 * items (ea011ids) are linked to the line.
	 */
	public void gerarPlanoProducao(Ba01 ba01, MultiMap itens, boolean agrupar, boolean estoquePA, int nivelEstoque, boolean dpPlanejados, boolean dpEmProcesso,
			boolean planoPlanejados, boolean importarItensJaConstantes, boolean gravarNLZero, String origem) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		sql.beginTransaction();
		try {
			int linha = ((Number) sql.valorDe("SELECT COALESCE(MAX(ba011linha), 0) FROM Ba011 WHERE ba011plano = :plano", "plano", ba01.getBa01id())).intValue();
			// the lines already in the plan; each row given makes a line of its own (individualised units, document items)
			int ultima = linha;
			for (int i = 0; itens != null && i < itens.size(); i++) {
				verificaCancelamento();
				Object id = itens.getValueAt(i, "idItem");
				if (id == null) continue;
				Long ab50id = ((Number) id).longValue();
				Ab50 item = sql.unicoDe(Ab50.class, "WHERE ab50id = :id", "id", ab50id);
				Integer formula = itens.getValorInteger(i, "form");
				if (formula == null || formula == 0) throw new ValidacaoException("Necessário informar a fórmula do item " + item.getAb50codigo() + ".");
				Ab76 comp = sam.dao.kernel.RootDAO.factory.getAb76DAO().findByUniqueKey(ab50id, formula);
				if (comp == null) throw new ValidacaoException("Não foi encontrada a composição do item " + item.getAb50codigo() + " com a fórmula " + formula + ".");
				Decimal nb = valor(itens.getValorDecimal(i, "quantidade"));
				Decimal se = estoquePA ? valor(Decimal.paraDecimal(sql.valorDe("SELECT SUM(bc03qtdatu) FROM Bc03 WHERE ab50 = :item AND ab54 IN (SELECT ab54id FROM Ab54 WHERE ab54disp = 1)",
						"item", ab50id))) : new Decimal(0);
				Decimal em = nivelEstoque == 1 ? valor(item.getAb50estmin()) : nivelEstoque == 2 ? valor(item.getAb50estmax()) : new Decimal(0);
				sam.dao.spp.Ba10DAO ba10Dao = sam.dao.kernel.RootDAO.factory.getBa10DAO();
				Decimal dp1 = dpPlanejados ? valor(ba10Dao.findSomaDocProducao(ab50id, new Integer[] {0, 1})) : new Decimal(0);
				Decimal dp2 = dpEmProcesso ? valor(ba10Dao.findSomaDocProducao(ab50id, new Integer[] {2})) : new Decimal(0);
				Decimal pl0 = planoPlanejados ? valor(sam.dao.kernel.RootDAO.factory.getBa011DAO().findSomaNecLiqByItemPlanoPlanejado(ba01.getBa01id(), comp.getAb76id()))
						: new Decimal(0);
				Ba011 existente = sql.unicoDe(Ba011.class, "WHERE ba011plano = :plano AND ab76 = :comp AND ba011linha <= :ultima ORDER BY ba011linha", "plano", ba01.getBa01id(),
						"comp", comp.getAb76id(), "ultima", ultima);
				if (existente != null && !importarItensJaConstantes) continue;
				Ba011 l = existente;
				if (l == null) {
					l = new Ba011();
					l.setBa011linha(++linha);
					l.setAb76(comp);
					l.setBa011destprod(new Decimal(0));
					l.setBa011rp(new Decimal(0));
				} else {
					nb = nb.sum(valor(l.getBa011nb()));
				}
				Decimal nl = nb.subtract(se).subtract(valor(l.getBa011rp())).subtract(dp1).subtract(dp2).subtract(pl0).sum(em);
				if (nl.signum() < 0) nl = new Decimal(0);
				if (nl.signum() == 0 && !gravarNLZero && existente == null) continue;
				l.setBa011nb(nb);
				l.setBa011se(se);
				l.setBa011em(em);
				l.setBa011dp1(dp1);
				l.setBa011dp2(dp2);
				l.setBa011pl0(pl0);
				l.setBa011nl(nl);
				l.setBa011obs(origem);
				if (itens.containsColuna("dataEntrega") && itens.getValueAt(i, "dataEntrega") != null) l.setBa011entrega(itens.getValorDate(i, "dataEntrega"));
				Object ent = itens.getValueAt(i, "ab80id");
				if (ent != null) l.setAb80(sql.unicoDe(sam.vo.cgs.Ab80.class, "WHERE ab80id = :id", "id", ((Number) ent).longValue()));
				if (itens.containsColuna("lote") && itens.getValueAt(i, "lote") != null) l.setBa011lote(itens.getValorString(i, "lote"));
				if (itens.containsColuna("serie") && itens.getValueAt(i, "serie") != null) l.setBa011serie(itens.getValorString(i, "serie"));
				l.setBa01(ba01);
				sql.saveOrUpdate(l);
				Object ea011ids = itens.containsColuna("ea011ids") ? itens.getValueAt(i, "ea011ids") : null;
				if (ea011ids instanceof java.util.Collection && !((java.util.Collection<?>) ea011ids).isEmpty())
					sql.executar("UPDATE Ea011 SET ba011 = :linha WHERE ea011id IN (:ids)", "linha", l.getBa011id(), "ids", ea011ids);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	private static Decimal valor(Decimal d) {
		return d == null ? new Decimal(0) : d;
	}
}
