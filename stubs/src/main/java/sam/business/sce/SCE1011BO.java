// Stand-in for the core library's SCE1011BO: items of third parties by document (Bc02 with a third-party document).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1011BO extends ProcessoMultitec {

	/** Postings up to the date with a third-party document in the ranges, of the movement codes chosen. */
	public JasperPrint getDadosRelatorio(ParametrosWhere tipoDoc3, Integer numIni, Integer numFim, Date data, Integer[] mps, ParametrosWhere itens, ParametrosWhere entidade, ParametrosWhere status, Set movimentos, boolean sintetico, boolean saldoZero, Map<String, Object> parametros) throws Exception {
		SCEFiltro f = SCEFiltro.lancamentos().mps(mps).where(itens).where(tipoDoc3).where(status).in("bc02codmov", movimentos).periodo("bc02data", null, data).cond("bc02tipo3 IS NOT NULL");
		if (numIni != null) f.cond("bc02num3 >= :numIni", "numIni", numIni);
		if (numFim != null) f.cond("bc02num3 <= :numFim", "numFim", numFim);
		return f.imprimir("SCE1011R1", parametros, "bc02tipo3, bc02num3, ab50codigo, bc02data");
	}
}
