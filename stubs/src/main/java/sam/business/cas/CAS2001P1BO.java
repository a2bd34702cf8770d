// Plain stand-in for the core library's CAS2001P1BO (eSocial periodic events S-1200/S-1210): builds the events through ESocialEventos.
package sam.business.cas;

import java.util.Date;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab92;

public class CAS2001P1BO extends ProcessoMultitec {

	/**
	 * For each worker of the range, one S-1200 (remuneration) and one S-1210 (payments) event of the month,
	 * naming the payroll items of dependants' deduction and net value. Refused while the month is closed
	 * (S-1299 without a later S-1298) or when no worker is in the range.
	 */
	public void gerarEventosPeriodicosDoESocial(ParametrosWhere whereAb83, Date mesRef, Ab92 caeDedDep, Ab92 caeVrLiq, int indRetif, int tpAmb) {
		if (mesRef == null) throw new ValidacaoException("Necessário informar o mês/ano de referência.");
		if (tpAmb < 1) throw new ValidacaoException("Necessário informar o tipo de ambiente.");
		ESocialEventos eventos = new ESocialEventos();
		String perApur = ESocialEventos.perApur(1, mesRef);
		if (eventos.periodoFechado(perApur)) throw new ValidacaoException("Os eventos periódicos de " + perApur + " estão fechados: reabra o período antes de gerar.");
		ListResultSet rs = eventos.registros(Ab83.class, whereAb83, null);
		if (rs.size() == 0) throw new ValidacaoException("Nenhum trabalhador encontrado para gerar os eventos periódicos.");
		String dedDep = caeDedDep == null ? null : caeDedDep.getAb92codigo();
		String vrLiq = caeVrLiq == null ? null : caeVrLiq.getAb92codigo();
		String retif = String.valueOf(indRetif < 1 ? 1 : indRetif);
		eventos.gerarPorRegistro("S-1200", ESocialEventos.INCLUSAO, tpAmb, Ab83.class, rs, "indRetif", retif, "indApuracao", "1", "perApur", perApur, "caeDedDep", dedDep);
		eventos.gerarPorRegistro("S-1210", ESocialEventos.INCLUSAO, tpAmb, Ab83.class, rs, "indRetif", retif, "perApur", perApur, "caeVrLiq", vrLiq);
	}
}
