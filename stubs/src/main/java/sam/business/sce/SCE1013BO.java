// Stand-in for the core library's SCE1013BO: balances on a date of the items not moved in the days before it (Bc03, Bc02).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1013BO extends ProcessoMultitec {

	/**
	 * Balances on the date by item, local, status, lot and serial (by item alone when sintetica) of the items not moved in the days, each
	 * valued at the item's registered price chosen (saldo, as SCE1002's) and named by its short name or description (nomeAbreviado).
	 */
	public JasperPrint getDadosRelatorio(Integer[] mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List<Integer> tipos, ParametrosWhere criterio, ParametrosWhere status, ParametrosWhere local, String loteIni, String loteFim, String serieIni, String serieFim, Date data, boolean nomeAbreviado, boolean saldoZero, boolean sintetica, Integer saldo, Set movimentos, Integer dias, Map<String, Object> parametros) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data do saldo.");
		SCEFiltro f = SCEFiltro.saldos(data).itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).armazenamento(status, local, "bc03", loteIni, loteFim, serieIni, serieFim);
		if (dias != null) {
			// not moved in the days: no posting of the item (of the movement codes chosen) in the dias days up to the date
			String sql = "NOT EXISTS (SELECT 1 FROM Bc02 mov WHERE mov.bc02item = Bc03.ab50 AND mov.bc02data >= :naoMovDesde AND mov.bc02data < :naoMovAte";
			Date desde = SCEFiltro.inicioDia(data, 1 - dias.intValue()), ate = SCEFiltro.inicioDia(data, 1);
			if (movimentos != null && !movimentos.isEmpty()) f.cond(sql + " AND mov.bc02codmov IN (:naoMovCodigos))", "naoMovDesde", desde, "naoMovAte", ate, "naoMovCodigos", new ArrayList<Object>(movimentos));
			else f.cond(sql + ")", "naoMovDesde", desde, "naoMovAte", ate);
		}
		return SCE1002BO.saldos(f, data, sintetica, false, saldo, false, 0, 0, nomeAbreviado, saldoZero, new boolean[0], null, "SCE1013R1", parametros);
	}
}
