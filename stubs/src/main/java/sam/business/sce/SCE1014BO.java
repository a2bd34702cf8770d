// Stand-in for the core library's SCE1014BO: postings of a period in up to three columns of movement codes (Bc02).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1014BO extends ProcessoMultitec {

	/** Postings of the period whose movement code is in one of the columns. */
	public JasperPrint getDadosRelatorio(int mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List<Integer> tipos, ParametrosWhere criterio, Date dataIni, Date dataFim, Set col1, boolean soma1, boolean imprimir1, Set col2, boolean soma2, boolean imprimir2, Set col3, boolean soma3, boolean imprimir3, boolean nomeAbreviado, boolean g1, boolean g2, boolean g3, boolean g4, boolean g5, boolean quantidades, Map<String, Object> parametros) throws Exception {
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		Set<Object> movimentos = new HashSet<>();
		for (Set s : new Set[] {col1, col2, col3}) if (s != null) movimentos.addAll(s);
		return SCEFiltro.lancamentos().itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).periodo("bc02data", dataIni, dataFim)
				.in("bc02codmov", movimentos.isEmpty() ? null : movimentos).imprimir("SCE1014R1", parametros, "ab50codigo, bc02data, bc02id");
	}
}
