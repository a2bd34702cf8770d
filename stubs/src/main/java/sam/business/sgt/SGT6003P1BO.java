// Stand-in for the core library's SGT6003P1BO: removal of the IR launches of workers (Ed09 with their Ed091 values) of a period, worker range and retention range.
package sam.business.sgt;

import java.util.Date;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.sgt.Ed09;
import sam.vo.sgt.Ed091;

public class SGT6003P1BO extends LancamentosIR {

	/** Deletes the company's launches of the period whose worker (Ab83) and retention code (Ab19) pass the filters; the period is required. */
	public void excluirLancamentos(Date dataIni, Date dataFin, ParametrosWhere whereAb83, ParametrosWhere whereAb19) throws Exception {
		if (dataIni == null || dataFin == null) throw new ValidacaoException("Necessário informar o período.");
		if (dataIni.after(dataFin)) throw new ValidacaoException("A data inicial não pode ser maior que a data final.");
		ParametrosWhere w = filtro(whereAb83, whereAb19, dataIni, dataFin);
		String ids = "SELECT Ed09.ed09id FROM Ed09 INNER JOIN Ab83 ab83 ON ab83.ab83id = Ed09.ed09trab INNER JOIN Ab19 ab19 ON ab19.ab19id = Ed09.ed09cr WHERE " + w.getWhere();
		setMensagem("Excluindo lançamentos...");
		ConsultaSQL sql = new ConsultaSQL();
		sql.executar("DELETE FROM Ed091 WHERE " + ConsultaSQL.colunaDono(Ed09.class, Ed091.class) + " IN (" + ids + ")", pares(w));
		sql.executar("DELETE FROM Ed09 WHERE ed09id IN (" + ids + ")", pares(w));
	}

	/** The company's workers' launches (Ed09) of the period (either end may be missing) within the worker and retention ranges. */
	static ParametrosWhere filtro(ParametrosWhere whereAb83, ParametrosWhere whereAb19, Date dataIni, Date dataFin) {
		ParametrosWhere w = new ParametrosWhere(UtilDAO.whereEmpresa(Ed09.class, "Ed09"), "empresa", RootDAO.idEmpresa(Ed09.class));
		if (dataIni != null) w.addWhere("AND", new ParametrosWhere("Ed09.ed09data >= :dataIni", "dataIni", dataIni));
		if (dataFin != null) w.addWhere("AND", new ParametrosWhere("Ed09.ed09data <= :dataFim", "dataFim", dataFin));
		for (ParametrosWhere r : new ParametrosWhere[] {whereAb83, whereAb19}) {
			if (r != null && r.getWhere() != null && !r.getWhere().trim().isEmpty()) w.addWhere("AND", r);
		}
		return w;
	}

	private static Object[] pares(ParametrosWhere w) {
		java.util.List<Object> l = new java.util.ArrayList<>();
		for (Map.Entry<String, Object> e : w.getParametros().entrySet()) {
			l.add(e.getKey());
			l.add(e.getValue());
		}
		return l.toArray();
	}
}
