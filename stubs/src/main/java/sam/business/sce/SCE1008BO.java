// Stand-in for the core library's SCE1008BO: purchases against exits of the items in a period (Bc02).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1008BO extends ProcessoMultitec {

	/** Postings of the purchase and exit movement codes chosen in the period. */
	public JasperPrint getDadosRelatorio(int mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List<Integer> tipos, ParametrosWhere criterio, Date dataIni, Date dataFim, Set compras, Set saidas, boolean nomeAbreviado, boolean g1, boolean g2, boolean g3, boolean g4, boolean g5, int tipo, boolean semMovimentacao, boolean saldoZero, Map<String, Object> parametros) throws Exception {
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		Set<Object> movimentos = new HashSet<>();
		if (compras != null) movimentos.addAll(compras);
		if (saidas != null) movimentos.addAll(saidas);
		return SCEFiltro.lancamentos().itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).periodo("bc02data", dataIni, dataFim)
				.in("bc02codmov", compras == null && saidas == null ? null : movimentos).imprimir("SCE1008R1", parametros, "ab50codigo, bc02data, bc02id");
	}
}
