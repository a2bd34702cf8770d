// Stand-in for the core library's SCE1003BO: postings of the items in a period by status, local, lot and serial (Bc02).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1003BO extends ProcessoMultitec {

	/** Postings of the period with the storage filters. */
	public JasperPrint getDadosRelatorio(int mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List<Integer> tipos, ParametrosWhere criterio, ParametrosWhere status, ParametrosWhere local, String loteIni, String loteFim, String serieIni, String serieFim, Date dataIni, Date dataFim, boolean nomeAbreviado, boolean semMovimentacao, boolean saldoZero, Map<String, Object> parametros) throws Exception {
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		return SCEFiltro.lancamentos().itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).armazenamento(status, local, "bc02", loteIni, loteFim, serieIni, serieFim)
				.periodo("bc02data", dataIni, dataFim).imprimir("SCE1003R1", parametros, "ab19codigo, ab54codigo, ab50codigo, bc02data, bc02id");
	}
}
