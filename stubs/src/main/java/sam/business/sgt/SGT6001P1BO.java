// Stand-in for the core library's SGT6001P1BO: removal of the IR launches of entities (Ed10 with their Ed101 values) of a period, entity range and retention range.
package sam.business.sgt;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.sgt.Ed10;
import sam.vo.sgt.Ed101;

public class SGT6001P1BO extends LancamentosIR {

	/** Deletes the company's launches of the period whose entity (Ab80) and retention code (Ab19) pass the filters; the period is required. */
	public void excluirLancamentos(Date dataIni, Date dataFin, ParametrosWhere whereAb80, ParametrosWhere whereAb19) throws Exception {
		if (dataIni == null || dataFin == null) throw new ValidacaoException("Necessário informar o período.");
		if (dataIni.after(dataFin)) throw new ValidacaoException("A data inicial não pode ser maior que a data final.");
		Filtro f = new Filtro("Ed10").e(whereAb80).e(whereAb19).periodo(dataIni, dataFin);
		String ids = "SELECT Ed10.ed10id FROM Ed10 INNER JOIN Ab80 ab80 ON ab80.ab80id = Ed10.ed10ent INNER JOIN Ab19 ab19 ON ab19.ab19id = Ed10.ed10cr WHERE " + f.where;
		setMensagem("Excluindo lançamentos...");
		ConsultaSQL sql = new ConsultaSQL();
		sql.executar("DELETE FROM Ed101 WHERE " + ConsultaSQL.colunaDono(Ed10.class, Ed101.class) + " IN (" + ids + ")", f.parametros());
		sql.executar("DELETE FROM Ed10 WHERE ed10id IN (" + ids + ")", f.parametros());
	}
}
