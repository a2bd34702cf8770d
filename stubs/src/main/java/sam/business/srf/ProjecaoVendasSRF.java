// Stand-in helper of the core library's sales projection BOs (SRF0102 and its dialogs): reading and storing the projections (Ea20) of the session's company.
package sam.business.srf;

import java.util.List;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea20;

/** A projection is one per year, month, representative, entity and item; a month is also counted as year * 12 + month. */
final class ProjecaoVendasSRF {

	private final ConsultaSQL sql = new ConsultaSQL();

	/** The filter's text without a leading AND, its parameters added to w (null or empty: "true"). */
	static String condicao(ParametrosWhere w, ParametrosWhere filtro) {
		if (filtro == null || filtro.getWhere() == null || filtro.getWhere().trim().length() == 0) return "true";
		for (Map.Entry<String, Object> e : filtro.getParametros().entrySet()) w.addParametroToWhere(e.getKey(), e.getValue());
		return "(" + filtro.getWhere().trim().replaceFirst("(?i)^AND\\s", "") + ")";
	}

	static Object[] pares(ParametrosWhere w) {
		Object[] p = new Object[w.getParametros().size() * 2];
		int i = 0;
		for (Map.Entry<String, Object> e : w.getParametros().entrySet()) {
			p[i++] = e.getKey();
			p[i++] = e.getValue();
		}
		return p;
	}

	/** The projections of the months (year * 12 + month) between ini and fim whose representative the filter selects (alias rep). */
	List<Ea20> projecoes(int ini, int fim, ParametrosWhere whereRep) {
		ParametrosWhere w = new ParametrosWhere("ea20ano * 12 + ea20mes BETWEEN :ini AND :fim" + RootDAO.getWherePadrao("AND", Ea20.class, "Ea20", null), "ini", ini, "fim", fim);
		String rep = condicao(w, whereRep);
		return sql.listar(Ea20.class, "LEFT JOIN Ab80 rep ON ea20rep = rep.ab80id WHERE " + w.getWhere() + " AND (ea20rep IS NULL AND " + rep.equals("true")
				+ " OR ea20rep IN (SELECT ab80id FROM Ab80 WHERE " + rep.replace("rep.", "") + ")) ORDER BY ea20ano, ea20mes, ea20id", pares(w));
	}

	Ea20 existente(int ano, int mes, Long rep, Long ent, Long item) {
		return sql.unicoDe(Ea20.class, "WHERE ea20ano = :ano AND ea20mes = :mes AND COALESCE(ea20rep, 0) = COALESCE(:rep, 0) AND COALESCE(ea20ent, 0) = COALESCE(:ent, 0) "
				+ "AND ea20item = :item" + RootDAO.getWherePadrao("AND", Ea20.class, null) + " ORDER BY ea20id", "ano", ano, "mes", mes, "rep", rep, "ent", ent, "item", item);
	}

	/** Stores the projection of the month (replacing the one there is); a zero quantity and value deletes it. */
	void grava(Ea20 atual, int ano, int mes, Long rep, Long ent, Long item, Decimal qtde, Decimal valor) {
		Ea20 e = atual != null && atual.getEa20id() != null ? atual : existente(ano, mes, rep, ent, item);
		boolean zero = (qtde == null || qtde.signum() == 0) && (valor == null || valor.signum() == 0);
		if (zero) {
			if (e != null) sql.executar("DELETE FROM Ea20 WHERE ea20id = :id", "id", e.getEa20id());
			return;
		}
		if (e == null) {
			e = new Ea20();
			e.setAa65(VariaveisDoSistemaVO.getInstance().getEmpresaAtiva());
		}
		e.setEa20ano(ano);
		e.setEa20mes(mes);
		e.setAb80ByEa20rep(rep == null ? null : sql.unicoDe(Ab80.class, "WHERE ab80id = :id", "id", rep));
		e.setAb80ByEa20ent(ent == null ? null : sql.unicoDe(Ab80.class, "WHERE ab80id = :id", "id", ent));
		e.setAb50(sql.unicoDe(Ab50.class, "WHERE ab50id = :id", "id", item));
		e.setEa20qtde(qtde == null ? new Decimal(0) : qtde);
		e.setEa20valor(valor == null ? new Decimal(0) : valor);
		sql.saveOrUpdate(e);
	}

	ConsultaSQL sql() {
		return sql;
	}
}
