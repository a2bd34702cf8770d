// Stand-in for the core library's SCE1018BO: the item's stock sheet: its postings in a period (Bc02).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1018BO extends ProcessoMultitec {

	/** Postings of the period of the movement codes chosen, by item and date. */
	public JasperPrint getDadosRelatorio(Integer[] mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List tipos, ParametrosWhere criterio, Date dataIni, Date dataFim, Set movimentos, ParametrosWhere status, ParametrosWhere local, String loteIni, String loteFim, String serieIni, String serieFim, Date dataSaldo, boolean mensal, boolean niveis, boolean precos, boolean nomeAbreviado, boolean semMovimentacao, Map<String, Object> parametros) throws Exception {
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		return SCEFiltro.lancamentos().itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).armazenamento(status, local, "bc02", loteIni, loteFim, serieIni, serieFim)
				.periodo("bc02data", dataIni, dataFim).in("bc02codmov", movimentos).imprimir("SCE1018R1", parametros, "ab50codigo, bc02data, bc02id");
	}
}
