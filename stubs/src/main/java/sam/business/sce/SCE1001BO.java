// Stand-in for the core library's SCE1001BO: movement of the items in a period (summary, synthetic and analytic), from the stock postings (Bc02).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1001BO extends ProcessoMultitec {

	/** Postings of the period by item, with the item, status/local and lot/serial filters. */
	public JasperPrint getDadosRelatorioResumidoSintetico(int mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List<Integer> tipos, ParametrosWhere criterio, ParametrosWhere status, ParametrosWhere local, String loteIni, String loteFim, String serieIni, String serieFim, Date dataIni, Date dataFim, boolean g1, boolean g2, boolean g3, boolean g4, boolean g5, boolean nomeAbreviado, boolean semMovimentacao, boolean saldoZero, boolean resumida, Integer ordenacao, Map<String, Object> parametros) throws Exception {
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		return SCEFiltro.lancamentos().itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).armazenamento(status, local, "bc02", loteIni, loteFim, serieIni, serieFim)
				.periodo("bc02data", dataIni, dataFim).imprimir(resumida ? "SCE1001R1" : "SCE1001R2", parametros, "ab50codigo, bc02data, bc02id");
	}

	/** Each posting of the period, by item and date. */
	public JasperPrint getDadosRelatorioAnalitico(int mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List<Integer> tipos, ParametrosWhere criterio, ParametrosWhere status, ParametrosWhere local, String loteIni, String loteFim, String serieIni, String serieFim, Date dataIni, Date dataFim, boolean nomeAbreviado, boolean semMovimentacao, boolean saldoZero, Integer ordenacao, Map<String, Object> parametros) throws Exception {
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		return SCEFiltro.lancamentos().itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).armazenamento(status, local, "bc02", loteIni, loteFim, serieIni, serieFim)
				.periodo("bc02data", dataIni, dataFim).imprimir("SCE1001R3", parametros, "ab50codigo, bc02data, bc02id");
	}
}
