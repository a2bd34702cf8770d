// Stand-in for the core library's SCE1007BO: consumption of the items in a period and the months of stock it covers (Bc02, Bc03).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1007BO extends ProcessoMultitec {

	/** Postings of the movement codes chosen in the period, by item. */
	public JasperPrint getDadosRelatorio(int mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List<Integer> tipos, ParametrosWhere criterio, Date dataIni, Date dataFim, Set movimentos, Date dataSaldo, boolean mesesCobertura, Decimal meses, boolean nomeAbreviado, boolean semMovimentacao, boolean saldoZero, boolean sugestaoCompra, boolean pedidosCompra, boolean pedidosVenda, Map<String, Object> parametros) throws Exception {
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		return SCEFiltro.lancamentos().itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).periodo("bc02data", dataIni, dataFim).in("bc02codmov", movimentos)
				.imprimir("SCE1007R1", parametros, "ab50codigo, bc02data, bc02id");
	}
}
